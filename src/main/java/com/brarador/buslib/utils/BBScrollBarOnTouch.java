/*
 * Turns vertical drags on a view into step callbacks: each time the finger moves more than 20 px
 * past the last reference point, the listener is told the direction and the reference moves to the
 * current point.
 */
package com.brarador.buslib.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public class BBScrollBarOnTouch implements View.OnTouchListener {

    private static final float FACTOR = 20f;
    private OnBBScrollBarTouchListener listener;
    private float preY = -1f;

    public BBScrollBarOnTouch(OnBBScrollBarTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Once the listener is cleared, every later touch is ignored and returns false.
     */
    public void destroy() {
        listener = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (listener == null) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                preY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With preY at 100, a move to 125 fires slideTop2Bottom and sets preY to 125; a
                // move to 115 fires nothing, so slow drags add up until they cross the threshold.
                if (event.getRawY() - preY > FACTOR) {
                    listener.slideTop2Bottom();
                    preY = event.getRawY();
                } else if (preY - event.getRawY() > FACTOR) {
                    listener.slideBottom2Top();
                    preY = event.getRawY();
                }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }

    public static interface OnBBScrollBarTouchListener {

        void slideTop2Bottom();

        void slideBottom2Top();
    }

}
