// Stand-in for the AIR runtime's FREArray (the AIR runtime is the host): an ActionScript Array
// holding its elements.
package com.adobe.fre;

public class FREArray extends FREObject {

	private FREArray(int $numElements) {
		super(new FREObject[$numElements]);
	}

	public static FREArray newArray(int $numElements) throws FREASErrorException, FREWrongThreadException {
		return new FREArray($numElements);
	}

	public long getLength() throws FREInvalidObjectException, FREWrongThreadException {
		return ((FREObject[]) value).length;
	}

	public FREObject getObjectAt(long $index) throws FREInvalidObjectException, FREWrongThreadException {
		return ((FREObject[]) value)[(int) $index];
	}

	public void setObjectAt(long $index, FREObject $value) throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException {
		((FREObject[]) value)[(int) $index] = $value;
	}
}
