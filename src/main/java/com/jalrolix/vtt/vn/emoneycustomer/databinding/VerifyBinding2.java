/*
 * Attaches one click listener to the view at binding index 1 and forwards its clicks to
 * verifyClick() on whichever activity is held at click time. The listener is a ClickListener built
 * once in the constructor, with this binding as its handler and source id 1. executeBindings sets
 * it on the view during the pass after invalidateAll. setActivity only stores the activity,
 * because nothing bound reads it and onClick reads the field at every click.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_verify. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class VerifyBinding2 extends VerifyBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View mboundView1;
    // the verify button's click: activity.verifyClick()
    @NonNull
    private final View.OnClickListener mCallback1;

    public VerifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes nothing.
        super(bindingComponent, root, 0, null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener is built after the views are set and before invalidateAll, so the first
        // executeBindings finds it ready.
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.verify.VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs only after invalidateAll, since no setter sets bit 0x1; the same listener
            // instance is reused on every pass.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A local copy keeps the null check and the call on the same object if setActivity runs in
        // between; with no activity the click does nothing.
        com.jalrolix.vtt.vn.emoneycustomer.feature.verify.VerifyActivity currentActivity = activity;
        if (currentActivity != null) {
            currentActivity.verifyClick();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
