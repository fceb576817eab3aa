// Stand-in for Google Play services' +1 button (a sign-in-bound Google service no registry serves):
// a solid red box with the word "+1", each size its own height and each annotation its own width;
// once initialized, a click opens the URL for result with the given request code.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class PlusOneButton extends TextView {

	public static final int ANNOTATION_NONE = 0;
	public static final int ANNOTATION_BUBBLE = 1;
	public static final int ANNOTATION_INLINE = 2;
	public static final int SIZE_SMALL = 0;
	public static final int SIZE_MEDIUM = 1;
	public static final int SIZE_TALL = 2;
	public static final int SIZE_STANDARD = 3;

	public PlusOneButton(Context $context) {
		super($context);
		setText("+1");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(204, 51, 34));
		setGravity(Gravity.CENTER);
	}

	public void setSize(int $size) {
		setHeight(new int[] { 15, 20, 50, 24 }[$size]);
	}

	public void setAnnotation(int $annotation) {
		setWidth(new int[] { 32, 80, 200 }[$annotation]);
	}

	public void initialize(final String $url, final int $activityRequestCode) {
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View $view) {
				((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse($url)), $activityRequestCode);
			}
		});
	}
}
