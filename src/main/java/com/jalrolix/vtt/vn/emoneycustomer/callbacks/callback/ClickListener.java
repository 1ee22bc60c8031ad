package com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback;

import android.view.View;

/**
 * The click listener a binding creates for each click expression of its layout. A click on the
 * view goes back to the binding's ClickHandler with the id of the expression it came from, so one
 * binding can tell its listeners apart.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    /** Implemented by the binding: runs the click expression numbered sourceId. */
    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
