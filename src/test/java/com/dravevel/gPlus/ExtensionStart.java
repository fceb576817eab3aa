/*
 * Drives each command through one context in the order ActionScript would. It builds the button,
 * initializes it with a URL and request code, moves and resizes it, and reads back its position
 * and size. Then it removes the button, sends an unknown command, disposes the extension and
 * prints every answer.
 */
package com.dravevel.gPlus;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the AIR runtime's part, loading the extension over MainActivity and calling
 * what ActionScript calls. Run with: mvn -q test -Dtest=ExtensionStart
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionStart {
	
	@Test
	public void start() throws Exception {
		// setup takes the activity through create, start and resume, so its content view exists
		// before the button is built.
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MyExtension extension = new MyExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		FREFunction airCommand = context.getFunctions().get("AirCommand");
		
		Object[][] calls = {
			{ "buildPlusOneButton" },
			{ "initialize", FREObject.newObject("https://example.com/"), FREObject.newObject(1) },
			{ "setCoordinates", FREObject.newObject(40.0), FREObject.newObject(25.0) },
			{ "setSize_Tall" }, { "setAnnotation_Bubble" },
			{ "getX" }, { "getY" }, { "getWidth" }, { "getHeight" },
			{ "remove" }, { "unknownCommand" } };
		for (Object[] call : calls) {
			FREObject[] params = new FREObject[call.length];
			// Element 0 is always the command name as a string; the remaining arguments follow
			// unchanged.
			params[0] = FREObject.newObject((String) call[0]);
			for (int i = 1; i < call.length; i++) {
				params[i] = (FREObject) call[i];
			}
			// Runs the main-thread work queued so far before each call, so a command sees the view
			// changes the previous one posted.
			ShadowLooper.idleMainLooper();
			FREObject answer = airCommand.call(context, params);
			// get commands are read as doubles, the others as strings; a null answer is printed as
			// null.
			Object shown = answer == null ? null : ((String) call[0]).startsWith("get") ? answer.getAsDouble() : answer.getAsString();
			System.out.println(call[0] + " -> " + shown);
		}
		extension.dispose();
		System.out.println("disposed");
	}
	
}
