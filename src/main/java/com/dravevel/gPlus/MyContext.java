/*
 * Gives the AIR host one function, registered as "AirCommand", and on dispose passes that
 * command's plusOneBuilder to RemoveItem.remove.
 */
package com.dravevel.gPlus;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.dravevel.gPlus.plusone.RemoveItem;

import java.util.HashMap;
import java.util.Map;

public class MyContext extends FREContext {
	
	/**
	 * Created once per context, so builder state persists between calls.
	 */
	AirCommand airCommand = new AirCommand();
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("AirCommand", airCommand);
		return functions;
	}
	
	@Override
	public void dispose() {
		RemoveItem.remove(airCommand.plusOneBuilder);
	}
	
}
