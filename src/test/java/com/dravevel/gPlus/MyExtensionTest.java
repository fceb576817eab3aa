/*
 * Each test loads the extension over a freshly set-up MainActivity and sends commands through
 * call, which puts the command name first. call then runs queued main-thread work, so view changes
 * land before any assertion. The button sits inside a wrapper that is a child of the activity's
 * content view, reached through wrapper(index). The tests cover building and rebuilding,
 * initializing and clicking, coordinates, sizes and annotations, removal, unknown commands,
 * dispose, and the launcher entry.
 */
package com.dravevel.gPlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.plus.PlusOneButton;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

// The host's calls through MyExtension, MyContext and AirCommand.
@RunWith(RobolectricTestRunner.class)
public class MyExtensionTest {
	
	Activity activity;
	/**
	 * JUnit makes a new test object per method, so each test gets its own extension.
	 */
	MyExtension extension = new MyExtension();
	FREFunction airCommand;
	
	@Before
	public void load() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		airCommand = context.getFunctions().get("AirCommand");
	}
	
	/**
	 * Calls through MyExtension.AS3_CONTEXT, the extension's static context, not the local one
	 * from load. get commands answer as doubles, the others as strings, and failures and unknown
	 * commands as null.
	 */
	Object call(String $command, FREObject... $args) throws Exception {
		FREObject[] params = new FREObject[$args.length + 1];
		params[0] = FREObject.newObject($command);
		System.arraycopy($args, 0, params, 1, $args.length);
		FREObject answer = airCommand.call(MyExtension.AS3_CONTEXT, params);
		// Idles after the call, so UI work posted by the command runs before the caller asserts.
		ShadowLooper.idleMainLooper();
		return answer == null ? null : $command.startsWith("get") ? answer.getAsDouble() : answer.getAsString();
	}
	
	/**
	 * ViewGroup.getChildAt gives null for an index past the last child; the rebuild and dispose
	 * tests rely on this.
	 */
	ViewGroup wrapper(int $index) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (ViewGroup) content.getChildAt($index);
	}
	
	@Test
	public void buildLaysOneButtonOverTheStageAndASecondBuildReplacesTheFirst() throws Exception {
		assertEquals("buildPlusOneButton", call("buildPlusOneButton"));
		assertTrue(wrapper(0).getChildAt(0) instanceof PlusOneButton);
		assertEquals(0.0, call("getX"));
		assertEquals(0.0, call("getY"));
		Object width = call("getWidth"), height = call("getHeight");
		// Width and height stay the same after setting the inline annotation and standard size, so
		// the built button already has that size and annotation.
		call("setAnnotation_Inline");
		call("setSize_Standard");
		assertEquals(width, call("getWidth"));
		assertEquals(height, call("getHeight"));
		
		ViewGroup first = wrapper(0);
		call("buildPlusOneButton");
		// The old wrapper is emptied and a new wrapper holding one button takes index 0; no second
		// wrapper is added.
		assertEquals(0, first.getChildCount());
		assertEquals(1, wrapper(0).getChildCount());
		assertNull(wrapper(1));
	}
	
	@Test
	public void initializedButtonOpensTheUrlForTheRequestCode() throws Exception {
		call("buildPlusOneButton");
		// A string request code makes initialize answer null; the retry with the int 7 succeeds.
		assertNull(call("initialize", FREObject.newObject("https://example.com/page"), FREObject.newObject("seven")));
		assertEquals("initialize", call("initialize", FREObject.newObject("https://example.com/page"), FREObject.newObject(7)));
		// The click runs the listener that the stub's initialize set, which starts a VIEW intent
		// for result.
		wrapper(0).getChildAt(0).performClick();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		assertEquals("https://example.com/page", started.intent.getDataString());
		assertEquals(7, started.requestCode);
	}
	
	@Test
	public void coordinatesMoveTheWrapper() throws Exception {
		call("buildPlusOneButton");
		assertEquals("setCoordinates", call("setCoordinates", FREObject.newObject(12.5), FREObject.newObject(40.0)));
		assertEquals(12.5, call("getX"));
		assertEquals(40.0, call("getY"));
		// A string x makes setCoordinates answer null and leaves the earlier x of 12.5 in place.
		assertNull(call("setCoordinates", FREObject.newObject("left"), FREObject.newObject(1.0)));
		assertEquals(12.5, call("getX"));
	}
	
	@Test
	public void eachSizeAndAnnotationGivesItsOwnLaidOutSize() throws Exception {
		call("buildPlusOneButton");
		Set<Object> heights = new HashSet<Object>();
		// The stub sets heights of 15, 20, 24 and 50 for small, medium, standard and tall, and
		// widths of 200, 80 and 32 for inline, bubble and none.
		for (String size : new String[] { "setSize_Small", "setSize_Medium", "setSize_Standard", "setSize_Tall" }) {
			assertEquals(size, call(size));
			heights.add(call("getHeight"));
		}
		Set<Object> widths = new HashSet<Object>();
		for (String annotation : new String[] { "setAnnotation_Inline", "setAnnotation_Bubble", "setAnnotation_None" }) {
			assertEquals(annotation, call(annotation));
			widths.add(call("getWidth"));
		}
		// Four distinct heights and three distinct widths, none of them 0, show that each command
		// reached the button and was laid out.
		assertEquals(4, heights.size());
		assertEquals(3, widths.size());
		assertTrue(!heights.contains(0.0) && !widths.contains(0.0));
	}
	
	@Test
	public void removeEmptiesTheWrapperAndKeepsTheBuilder() throws Exception {
		call("buildPlusOneButton");
		ViewGroup wrapper = wrapper(0);
		assertEquals("remove", call("remove"));
		assertEquals(0, wrapper.getChildCount());
		// The wrapper is empty, yet setSize_Tall still answers its name, so the builder outlives
		// remove.
		assertEquals("setSize_Tall", call("setSize_Tall"));
	}
	
	@Test
	public void unknownCommandAnswersNull() throws Exception {
		assertNull(call("jump"));
	}
	
	@Test
	public void disposeRemovesTheButton() throws Exception {
		call("buildPlusOneButton");
		extension.dispose();
		// Disposing the extension takes the wrapper out of the content view and clears the static
		// context.
		assertNull(wrapper(0));
		assertNull(MyExtension.AS3_CONTEXT);
	}
	
	@Test
	public void mainActivityIsTheLauncherAndOpens() {
		// Resolved from the package's launcher entry, which must name MainActivity.
		Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		assertTrue(!activity.isFinishing());
	}
	
}
