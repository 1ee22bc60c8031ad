package com.brarador.buslib.ui.views.tooltip;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

/**
 * Helper for accessing features in {@link ViewTreeObserver} in a backwards
 * compatible fashion.
 * 
 */
public final class BBViewTreeObserverCompat {
	/** This class is not to be instantiated. */
	private BBViewTreeObserverCompat() {
	}

	/**
	 * Base implementation, used before API level 16.
	 */
	static class ViewTreeObserverCompatBaseImpl {
		public void removeOnGlobalLayoutListener(
				final ViewTreeObserver observer,
				final ViewTreeObserver.OnGlobalLayoutListener listener) {
			// This is the pre-16 name of the same removal call.
			observer.removeGlobalOnLayoutListener(listener);
		}
	}

	/**
	 * API level 16 implementation of the ViewTreeObserver methods
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	static class ViewTreeObserverCompatApi16Impl extends
			ViewTreeObserverCompatBaseImpl {
		@Override
		public void removeOnGlobalLayoutListener(
				final ViewTreeObserver observer,
				final ViewTreeObserver.OnGlobalLayoutListener listener) {
			// This method exists only from API level 16. This class is created only when SDK_INT
			// is 16 or higher.
			observer.removeOnGlobalLayoutListener(listener);
		}
	}
	
	static ViewTreeObserverCompatBaseImpl IMPL;

	/** Static initializer. */
	static {
		// The implementation is chosen once when the class loads, and every call then goes through
		// it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			IMPL = new ViewTreeObserverCompatApi16Impl();
		} else {
			IMPL = new ViewTreeObserverCompatBaseImpl();
		}
	}

	/**
	 * Remove a previously installed global layout listener <var>listener</var>
	 * from the ViewTreeObserver <var>victim</var>.
	 * 
	 * @param victim
	 *            The ViewTreeObserver from which to remove the listener.
	 * @param listener
	 *            The {@link ViewTreeObserver.OnGlobalLayoutListener} to remove.
	 */
	public static void removeOnGlobalLayoutListener(
			final ViewTreeObserver victim,
			final ViewTreeObserver.OnGlobalLayoutListener listener) {
		IMPL.removeOnGlobalLayoutListener(victim, listener);
	}

}
