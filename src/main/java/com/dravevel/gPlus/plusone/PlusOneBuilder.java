/*
 * Builds a Google +1 button wrapped in a FrameLayout, adds it on top of the activity's content,
 * and starts it at inline annotation, standard size and origin. Position, width and height are
 * applied to and read from the wrapper, while annotation, size and initialize go to the button
 * itself. remove detaches the wrapper, after which the setters act on views no longer on screen.
 */
package com.dravevel.gPlus.plusone;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.google.android.gms.plus.PlusOneButton;

public class PlusOneBuilder {

	FREContext $context;
	PlusOneButton plusOneButton;
	FrameLayout frameLayout;
	
	public PlusOneBuilder(FREContext $context) 
	{
		this.$context = $context;
		
		plusOneButton = new PlusOneButton($context.getActivity());
		// The wrapper uses the application context while the button itself uses the activity.
		frameLayout = new FrameLayout($context.getActivity().getApplicationContext());
		frameLayout.addView(plusOneButton);
		
		FrameLayout.LayoutParams buttonALP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// addContentView adds the wrapper above the existing content, so the button floats over
		// the activity's layout.
		$context.getActivity().addContentView(frameLayout, buttonALP);

		setAnnotation_Inline();
		setSize_Standard();
		setCoordinates(0, 0);
	}
	
	public void remove()
	{
		try {
			// Empties the wrapper and takes the wrapper itself off the activity.
			frameLayout.removeAllViews();
			((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
		} catch (Exception e) { }
	}
	
	public void initialize(String URL, int activityRequestCode) {
		plusOneButton.initialize(URL, activityRequestCode);
	}
	
	public void setCoordinates(float x, float y) {
		// View.setX and setY set a translation from the layout position, which for a wrap-content
		// child of the content frame starts at its top-left corner.
		frameLayout.setX(x);
		frameLayout.setY(y);
	}
	
	public float getX() {
		return frameLayout.getX();
	}
	
	public float getY() {
		return frameLayout.getY();
	}
	
	public int getWidth() {
		return frameLayout.getWidth();
	}
	
	public int getHeight() {
		return frameLayout.getHeight();
	}
	
	public void setAnnotation_Bubble() {
		plusOneButton.setAnnotation(PlusOneButton.ANNOTATION_BUBBLE);
	}
	
	public void setAnnotation_Inline() {
		plusOneButton.setAnnotation(PlusOneButton.ANNOTATION_INLINE);
	}
	
	public void setAnnotation_None() {
		plusOneButton.setAnnotation(PlusOneButton.ANNOTATION_NONE);
	}
	
	public void setSize_Small() {
		plusOneButton.setSize(PlusOneButton.SIZE_SMALL);
	}
	
	public void setSize_Medium() {
		plusOneButton.setSize(PlusOneButton.SIZE_MEDIUM);
	}
	
	public void setSize_Standard() {
		plusOneButton.setSize(PlusOneButton.SIZE_STANDARD);
	}
	
	public void setSize_Tall() {
		plusOneButton.setSize(PlusOneButton.SIZE_TALL);
	}
	
}
