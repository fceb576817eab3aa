// Stand-in for the AIR runtime's FREObject (the AIR runtime is the host): holds one ActionScript
// value; reading it as another type throws FRETypeMismatchException.
package com.adobe.fre;

/**
 * In this stub, newObject and the getters never throw FREWrongThreadException, unlike the AIR
 * runtime, which throws it when they are called off the calling thread.
 */
public class FREObject {

	final Object value;

	FREObject(Object $value) {
		value = $value;
	}

	public static FREObject newObject(String $value) throws FREWrongThreadException {
		return new FREObject($value);
	}

	public static FREObject newObject(boolean $value) throws FREWrongThreadException {
		return new FREObject($value);
	}

	public static FREObject newObject(int $value) throws FREWrongThreadException {
		return new FREObject($value);
	}

	public static FREObject newObject(double $value) throws FREWrongThreadException {
		return new FREObject($value);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(String.class);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Integer.class);
	}

	public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Double.class);
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Boolean.class);
	}

	private <T> T as(Class<T> $type) throws FRETypeMismatchException {
		if (!$type.isInstance(value)) {
			throw new FRETypeMismatchException();
		}
		return $type.cast(value);
	}
}
