/*
 * Calls remove on a builder, ignoring any exception, including from a null builder.
 */
package com.dravevel.gPlus.plusone;

public class RemoveItem {
	
	public static void remove(PlusOneBuilder pls)
	{
		try {
			pls.remove();
		} catch (Exception e) { }
	}
	
}
