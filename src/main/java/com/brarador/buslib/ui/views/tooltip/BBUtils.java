/*
 * Static helpers that give a view's bounds as a rectangle in window or screen coordinates, sized
 * by its measured width and height, and convert between dp and pixels using the system display
 * density.
 */
package com.brarador.buslib.ui.views.tooltip;

import android.content.res.Resources;
import android.graphics.RectF;
import android.view.View;

/**
 * A class supplying helper methods.
 */
final class BBUtils {

	/** Calculation is done within a window */
	public static RectF calculateRectInWindow(final View view) {
		final int[] location = new int[2];
		view.getLocationInWindow(location);
		// The size comes from the last measure pass, so before layout the rectangle has zero width
		// and height at the view's position.
		return new RectF(location[0], location[1],
				location[0] + view.getMeasuredWidth(), location[1]
						+ view.getMeasuredHeight());
	}

	/** Calculation is done on the screen */
	public static RectF calculateRectOnScreen(final View view) {
		final int[] location = new int[2];
		view.getLocationOnScreen(location);
		return new RectF(location[0], location[1],
				location[0] + view.getMeasuredWidth(), location[1]
						+ view.getMeasuredHeight());
	}

	public static float dpToPx(final float dp) {
		// With a density of 2.0, 10 dp becomes 20 px; pxToDp divides by the same factor.
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}

	public static float pxToDp(final float px) {
		return px / Resources.getSystem().getDisplayMetrics().density;
	}
}
