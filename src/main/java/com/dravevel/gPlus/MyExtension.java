/*
 * Creates a new context on each request and keeps only the latest in a static field; dispose
 * releases and clears it.
 */
package com.dravevel.gPlus;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MyExtension implements FREExtension {
	
	public static FREContext AS3_CONTEXT;
	
	@Override
	public void initialize() { }
	
	@Override
	public FREContext createContext(String contextType) {
		AS3_CONTEXT = new MyContext();
		return AS3_CONTEXT;
	}
	
	@Override
	public void dispose() {
		AS3_CONTEXT.dispose();
		AS3_CONTEXT = null;
	}
	
}
