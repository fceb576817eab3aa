/*
 * An activity that adds nothing beyond the platform's default creation steps.
 */
package com.dravevel.gPlus;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
