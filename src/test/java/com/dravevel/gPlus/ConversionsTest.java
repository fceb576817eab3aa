/*
 * Exercises Conversions between AIR FREObjects and Java values. It covers scalar round trips and
 * null, or false, when an FREObject holds another type. It also covers String and Integer arrays,
 * where a mismatched element becomes null, and a Bitmap copied into BitmapData and back pixel for
 * pixel.
 */
package com.dravevel.gPlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversionsTest {
	
	@Test
	public void scalarsGoBothWays() {
		assertEquals("plus", Conversions.AS3toJavaString(Conversions.JavatoAS3String("plus")));
		assertEquals(true, Conversions.AS3toJavaBoolean(Conversions.JavatoAS3Boolean(true)));
		assertEquals(Integer.valueOf(-3), Conversions.AS3toJavaInteger(Conversions.JavatoAS3Integer(-3)));
		assertEquals(Double.valueOf(2.5), Conversions.AS3toJavaDouble(Conversions.JavatoAS3Double(2.5)));
	}
	
	@Test
	public void aTypeMismatchGivesNullOrFalse() {
		FREObject text = Conversions.JavatoAS3String("x");
		// An int read as a string, or a string read as an int or a double, gives null; the Boolean
		// reader gives false instead.
		assertNull(Conversions.AS3toJavaString(Conversions.JavatoAS3Integer(1)));
		assertNull(Conversions.AS3toJavaInteger(text));
		assertNull(Conversions.AS3toJavaDouble(text));
		assertFalse(Conversions.AS3toJavaBoolean(text));
	}
	
	@Test
	public void arraysGoBothWays() throws Exception {
		ArrayList<String> strings = new ArrayList<String>(Arrays.asList("a", "b", "c"));
		assertEquals(strings, Conversions.AS3toJavaArray_type_String(Conversions.JavatoAS3Array_type_String(strings)));
		
		// Built by hand so one element can hold a string; the reader keeps the length of 2 and
		// puts null at index 1.
		FREArray ints = FREArray.newArray(2);
		ints.setObjectAt(0, FREObject.newObject(4));
		ints.setObjectAt(1, FREObject.newObject("not an int"));
		assertEquals(Arrays.asList(4, null), Conversions.AS3toJavaArray_type_Integer(ints));
	}
	
	@Test
	public void bitmapPixelsGoThroughBitmapDataAndBack() throws Exception {
		// 3 by 2, so width and height differ and a swapped axis would fail; pixel (2,1) is the
		// last one, which checks the row stride.
		Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(0, 0, Color.RED);
		bitmap.setPixel(2, 1, Color.BLUE);
		// The stub's getBits throws unless acquired, so passing this shows Conversions acquires
		// the data before writing and before reading.
		FREBitmapData data = Conversions.javaToAs3Bitmap(bitmap);
		assertEquals(3, data.getWidth());
		Bitmap back = Conversions.AS3toJavaBitmap(data);
		assertEquals(2, back.getHeight());
		assertEquals(Color.RED, back.getPixel(0, 0));
		assertEquals(Color.BLUE, back.getPixel(2, 1));
		// Pixel (1,0) was never set, and a new ARGB_8888 bitmap starts at 0, so untouched pixels
		// must stay 0 after both copies.
		assertEquals(0, back.getPixel(1, 0));
	}
	
}
