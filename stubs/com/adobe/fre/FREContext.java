// Stand-in for the AIR runtime's FREContext (the AIR runtime is the host): the host hands it the
// activity the stage lives in and calls its functions by name.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

	private Activity activity;

	public Activity getActivity() {
		return activity;
	}

	// The host's part: the activity the AIR stage lives in.
	public void setActivity(Activity $activity) {
		activity = $activity;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
