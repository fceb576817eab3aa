/*
 * The PlusOneBuilder field is shared across calls, so "buildPlusOneButton" must run before any
 * other command; until then the field is null and the other branches dereference it. Setters and
 * "remove" echo the command name. The four geometry getters return the number instead, widened
 * from float or int to double.
 */
package com.dravevel.gPlus;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dravevel.gPlus.plusone.PlusOneBuilder;
import com.dravevel.gPlus.plusone.RemoveItem;

/**
 * Entry point for all ActionScript calls: $params[0] names the command and any further params are
 * its arguments; the command name is echoed back as the result, or null when its arguments can't be
 * read.
 */
public class AirCommand implements FREFunction {
	
	/**
	 * Null until the first "buildPlusOneButton"; each rebuild replaces it, and "remove" leaves it
	 * pointing at the detached builder.
	 */
	PlusOneBuilder plusOneBuilder;
	
	public AirCommand () {}
	
	@Override
	public FREObject call(FREContext $context, FREObject[] $params) {
		
		FREObject returnObj			= null;
		String command				= Conversions.AS3toJavaString($params[0]);
		
		if (command.equals("buildPlusOneButton")) {
			// The previous button is detached before a new one is made; on the first call the
			// field is null and RemoveItem swallows the resulting exception.
			RemoveItem.remove(plusOneBuilder);
			plusOneBuilder = new PlusOneBuilder($context);
			returnObj = Conversions.JavatoAS3String(command);
		}else if (command.equals("initialize")) {
			
			// The URL is passed on unchecked, even when it could not be read and is null.
			String URL = Conversions.AS3toJavaString($params[1]);
			// The conversion returns null on failure; the button is then left as it was.
			Integer activityRequestCode = Conversions.AS3toJavaInteger($params[2]);
			if (activityRequestCode != null) {
				plusOneBuilder.initialize(URL, activityRequestCode);
				returnObj = Conversions.JavatoAS3String(command);
			}
			
			
		}else if (command.equals("setCoordinates")) {
			
			Double x = Conversions.AS3toJavaDouble($params[1]);
			Double y = Conversions.AS3toJavaDouble($params[2]);
			// Both coordinates must convert; if either is null nothing moves and null is returned.
			if (x != null && y != null) {
				// Narrowed to float for the view's position, so large or very precise values lose
				// precision.
				plusOneBuilder.setCoordinates(x.floatValue(), y.floatValue());
				returnObj = Conversions.JavatoAS3String(command);
			}
			
			
		}else if (command.equals("getX")) {
			
			// Reports the wrapper's position rather than the button's own.
			float x = plusOneBuilder.getX();
			returnObj = Conversions.JavatoAS3Double(x);
			
			
		}else if (command.equals("getY")) {
			
			float y = plusOneBuilder.getY();
			returnObj = Conversions.JavatoAS3Double(y);
			
			
		}else if (command.equals("getWidth")) {
			
			// Platform views report 0 width and height until they have been laid out, so an early
			// call returns 0.
			float width = plusOneBuilder.getWidth();
			returnObj = Conversions.JavatoAS3Double(width);
			
			
		}else if (command.equals("getHeight")) {
			
			float height = plusOneBuilder.getHeight();
			returnObj = Conversions.JavatoAS3Double(height);
			
			
		}else if (command.equals("setAnnotation_Inline")) {
			plusOneBuilder.setAnnotation_Inline();
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}else if (command.equals("setAnnotation_Bubble")) {
			plusOneBuilder.setAnnotation_Bubble();
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}else if (command.equals("setAnnotation_None")) {
			plusOneBuilder.setAnnotation_None();
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}else if (command.equals("setSize_Small")) {
			plusOneBuilder.setSize_Small();
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}else if (command.equals("setSize_Medium")) {
			plusOneBuilder.setSize_Medium();
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}else if (command.equals("setSize_Standard")) {
			plusOneBuilder.setSize_Standard();
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}else if (command.equals("setSize_Tall")) {
			plusOneBuilder.setSize_Tall();
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}else if (command.equals("remove")) {
			// The field is kept, so a later remove or rebuild removes again; that second removal
			// fails inside PlusOneBuilder and is swallowed there.
			RemoveItem.remove(plusOneBuilder);
			returnObj = Conversions.JavatoAS3String(command);
			
			
		}
		
		// Stays null for an unknown command or unreadable arguments, and the caller receives no value.
		return returnObj;
		
	}
		
}
