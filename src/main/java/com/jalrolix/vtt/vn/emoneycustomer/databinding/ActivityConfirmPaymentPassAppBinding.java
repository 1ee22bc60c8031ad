/*
 * Wires the pass-app payment confirmation screen: views are mapped into slots, the hosting
 * activity is the one variable, and a debounced click on imageView calls the activity's
 * onBackPressed. All change tracking lives in mDirtyFlags. invalidateAll sets it to 2 and
 * setActivity ORs in bit 1. executeBindings snapshots and clears the flags and acts only when bit
 * 2 is set. The click reads the activity at click time, so swapping the activity needs no
 * rebinding of the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConfirmPaymentPassAppBinding extends ConfirmPaymentPassAppBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns layout ids to binding slots 2 and 3 so mapBindings places the toolbar layout and the
     * container where the constructor casts them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tbConfirmPaymentLayout, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfirmPaymentPassAppBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image view, 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPaymentPassAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view; the root layout is treated the
        // same way.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending bit 1 is dropped; executeBindings
                // never acts on bit 1, so no work is lost.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not handled.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of that property are told about the
        // change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count passed up is 0, so no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running meanwhile sets fresh bits
        // and schedules another pass instead of being wiped. Example: after construction the flags
        // are 2, and 2 & 2 is nonzero, so the listener is installed. A later setActivity leaves 1,
        // and 1 & 2 is 0, so nothing is redone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, this.mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View actionView) {
        com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity activity = this.activity;
        boolean activityNotNull = false;

        // A null activity turns the click into a no-op.
        activityNotNull = (activity) != (null);
        if (activityNotNull) {

            activity.onBackPressed();
        }
    }
}
