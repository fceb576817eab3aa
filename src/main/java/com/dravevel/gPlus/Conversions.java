/*
 * Static helpers convert values between Java and the AIR runtime's FREObject types, catching the
 * runtime's exceptions so callers see failure as a result rather than a throw. Scalar readers and
 * writers return null on failure, except AS3toJavaBoolean, which returns false. Array readers keep
 * unreadable elements as nulls. Bitmap conversions copy raw pixel bytes through ByteBuffers and
 * swap red and blue on the way.
 */
package com.dravevel.gPlus;

import android.graphics.Bitmap;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Conversions {
	
	public static FREObject JavatoAS3String(String $value)
	{
		// Stays null when the runtime refuses to create the object, such as when called off its
		// thread.
		FREObject toReturn = null;
		
		try {
			toReturn = FREObject.newObject($value);
		} catch (FREWrongThreadException e) {
			
		}
	
		return toReturn;
	}
	
	public static FREObject JavatoAS3Boolean(Boolean $value)
	{
		FREObject toReturn = null;
		
		try {
			// $value must be non-null, since unboxing null throws an uncaught
			// NullPointerException.
			toReturn = FREObject.newObject($value.booleanValue());
		} catch (FREWrongThreadException e) {
			
		}
	
		return toReturn;
	}
	
	public static FREObject JavatoAS3Integer(int $value)
	{
		FREObject toReturn = null;
		
		try {
			toReturn = FREObject.newObject($value);
		} catch (FREWrongThreadException e) {
			
		}
	
		return toReturn;
	}
	
	public static FREObject JavatoAS3Double(double $value)
	{
		FREObject toReturn = null;
		
		try {
			toReturn = FREObject.newObject($value);
		} catch (FREWrongThreadException e) {
			
		}
	
		return toReturn;
	}
	
	public static FREArray JavatoAS3Array_type_String(ArrayList<String> $value)
	{
		FREArray arr = null;
		// $value must be non-null; its size also fixes the new array's length.
		int lng = $value.size();
		
		try 
		{
			arr = FREArray.newArray(lng);
			
			for (int i = 0; i < lng; i++) 
			{
				FREObject currStr = FREObject.newObject($value.get(i));
				
				try {
					// An element that can't be stored is skipped and the loop goes on with the
					// next index.
					arr.setObjectAt(i, currStr);
				} catch (FREInvalidObjectException e) {
				
				} catch (FRETypeMismatchException e) {
				
				}
			}
			
		} catch (IllegalStateException e) {
			
		} catch (FREASErrorException e) {
			
		} catch (FREWrongThreadException e) {

		}
		
		return arr;
	}
	
	public static  String AS3toJavaString(FREObject $value)
	{
		String msg = null;
		
		try {
			msg = $value.getAsString();
		} catch (IllegalStateException e) {
		
		} catch (FRETypeMismatchException e) {
		
		} catch (FREInvalidObjectException e) {
		
		} catch (FREWrongThreadException e) {
		
		}
		
		return msg;
	}
	
	public static  Integer AS3toJavaInteger(FREObject $value)
	{
		// Stays null on any failure, so callers check for null before unboxing to int.
		Integer value = null;
		
		try {
			value = $value.getAsInt();
		} catch (IllegalStateException e) {
		
		} catch (FRETypeMismatchException e) {
		
		} catch (FREInvalidObjectException e) {
		
		} catch (FREWrongThreadException e) {
		
		}
		
		return value;
	}
	
	public static  Double AS3toJavaDouble(FREObject $value)
	{
		Double value = null;
		
		try {
			// Stays null on failure, like the Integer conversion.
			value = $value.getAsDouble();
		} catch (IllegalStateException e) {
		
		} catch (FRETypeMismatchException e) {
		
		} catch (FREInvalidObjectException e) {
		
		} catch (FREWrongThreadException e) {
		
		}
		
		return value;
	}
	
	public static  Boolean AS3toJavaBoolean(FREObject $value)
	{
		// Starts as false, so a failed read can't be told apart from a real false.
		Boolean result = false;
		
		try {
			result = $value.getAsBool();
		} catch (IllegalStateException e) {
		
		} catch (FRETypeMismatchException e) {
		
		} catch (FREInvalidObjectException e) {
		
		} catch (FREWrongThreadException e) {
		
		}
		
		return result;
	}
	
	public static ArrayList<String> AS3toJavaArray_type_String(FREObject $value)
	{
		// Throws an uncaught ClassCastException when the value is not an array.
		FREArray array = (FREArray) $value;
		
		ArrayList<String> arr = new ArrayList<String>();
			
		try 
		{
			for (int i = 0; i < array.getLength(); i++)
			{
				FREObject obj = array.getObjectAt(i);
				// An unreadable element is added as null, keeping indices aligned: a source of "a"
				// and the number 5 gives "a", null, because getAsString rejects a number.
				String str = AS3toJavaString(obj);
				arr.add(str);
			}
		} catch (FREWrongThreadException e) {

		} catch (FREInvalidObjectException e) {
			
		}
		
		return arr;
	}
	
	public static ArrayList<Integer> AS3toJavaArray_type_Integer(FREObject $value)
	{
		FREArray array = (FREArray) $value;
		
		ArrayList<Integer> arr = new ArrayList<Integer>();
			
		try 
		{
			for (int i = 0; i < array.getLength(); i++)
			{
				FREObject obj = array.getObjectAt(i);
				// As with strings, an unreadable element becomes a null entry at the same index.
				Integer value = AS3toJavaInteger(obj);
				arr.add(value);
			}
		} catch (FREWrongThreadException e) {

		} catch (FREInvalidObjectException e) {
			
		}
		
		return arr;
	}
	
	public static FREBitmapData javaToAs3Bitmap(Bitmap bitmap)
	{
		FREBitmapData freBitmapData = null;
		
		 try{
			  ByteArrayOutputStream stream = new ByteArrayOutputStream();
			  bitmap.compress(Bitmap.CompressFormat.PNG,
			    100, stream);
			  Byte[] color = { 15, 15, 15, 15 };
			  freBitmapData = FREBitmapData.newBitmapData(bitmap.getWidth(), bitmap.getHeight(), true, color);
			  // The bitmap must be acquired before getBits and is released even when the copy fails.
			  freBitmapData.acquire();
			  try {
				  ByteBuffer bits = freBitmapData.getBits();
				  // Writes four bytes per pixel; a buffer too small for the bitmap throws, and the
				  // outer catch turns that into a null result.
				  bitmap.copyPixelsToBuffer(bits);
				  swapRedAndBlue(bits);
			  } finally {
				  freBitmapData.release();
			  }
			  
		 } catch (Exception ex) {
			 // Any failure, including from the pixel copy, yields null instead of a partly filled
			 // bitmap.
			 freBitmapData = null;
		 }
		 
		 return freBitmapData;
	}
	
	public static Bitmap AS3toJavaBitmap(FREObject $value)
	{
		
		 Bitmap bitmap = null;
		 
		 try 
		 {
			 FREBitmapData inputValue = (FREBitmapData) $value;
			 inputValue.acquire();

			 int srcWidth = inputValue.getWidth();
			 int srcHeight = inputValue.getHeight();

			 inputValue.release();

			 inputValue.acquire();

			 // Copied, so that the runtime's own pixels keep their order.
			 ByteBuffer bits = inputValue.getBits();
			 ByteBuffer inPixels = ByteBuffer.allocate(bits.remaining()).put(bits);
			 swapRedAndBlue(inPixels);
			 // put advanced the position to the end, so without the rewind copyPixelsFromBuffer
			 // would find no bytes left to read.
			 inPixels.rewind();
			  
			 bitmap = Bitmap.createBitmap(srcWidth,srcHeight,android.graphics.Bitmap.Config.ARGB_8888 );
			 // The new bitmap is ARGB_8888, which matches the four bytes per pixel in the copied
			 // buffer.
			 bitmap.copyPixelsFromBuffer(inPixels);


			 inputValue.release();
			 
		 } catch (IllegalStateException e) {
			 e.printStackTrace();
		 } catch (FREInvalidObjectException e) {
			 e.printStackTrace();
		 } catch (FREWrongThreadException e) {
			 e.printStackTrace();
		 } catch (Exception e) {
			
		 }
		
		return bitmap;
	}
	
	// The runtime holds each pixel as an ARGB int in little-endian order (bytes B, G, R, A), while an
	// ARGB_8888 bitmap's buffer holds bytes R, G, B, A; swapping red and blue converts either way.
	private static void swapRedAndBlue(ByteBuffer $bits)
	{
		// The i + 3 test skips a trailing partial pixel: with limit 10, pixels start at 0 and 4,
		// and bytes 8 and 9 are left alone. Absolute get and put leave the buffer's position
		// unchanged.
		for (int i = 0; i + 3 < $bits.limit(); i += 4) {
			byte red = $bits.get(i);
			$bits.put(i, $bits.get(i + 2));
			$bits.put(i + 2, red);
		}
	}
	
}
