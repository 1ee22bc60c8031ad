/*
 * Binds the success screen's favourite button to a SuccessFragment held in mFragment, so a click
 * calls the fragment's addFavourite. The fragment is read at click time, so setFragment only marks
 * bit 0x1 and requests a rebind. The listener itself is attached once, when bit 0x4 from
 * invalidateAll is set. No observables are registered, so onFieldChange always returns false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SuccessFragmentBinding3 extends SuccessFragmentBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * No includes and no id-only views: mapBindings fills a 2-slot array with the root container
     * (index 0) and favouriteButton (index 1).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.TextView favouriteButton;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Pending-work bits guarded by synchronized(this): 0x1 fragment and 0x4 invalidate all. The
     * starting value -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public SuccessFragmentBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SuccessFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                // Views
                , (android.widget.LinearLayout) bindings[0]
                // container
        );
        this.container.setTag(null);
        this.favouriteButton = (android.widget.TextView) bindings[1];
        this.favouriteButton.setTag(null);

        setRootTag(root);
        // listeners
        mCallback18 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs after mCallback18 exists, since the first pass is what attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts id 25 as a SuccessFragment and id 49 as a Transaction, returning true for both; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment) variable);
        } else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransaction(@androidx.annotation.Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
    }

    /**
     * Bit 0x1 is not tested in executeBindings, so no view changes. A new fragment still takes
     * effect because the click handler reads mFragment at click time.
     */
    @Override
    public void setFragment(@androidx.annotation.Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    private void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment fragment = this.mFragment;
        // fragment != null
        boolean activityJavaLangObjectNull = false;
        // fragment.addFavourite()
        activityJavaLangObjectNull = (fragment) != (null);
        // The fragment is read once into a local, so the null check and addFavourite use the same
        // reference; with no fragment the click is dropped.
        if (activityJavaLangObjectNull) {
            fragment.addFavourite();
        }
    }

    /**
     * There is only one listener (id 1), so sourceId is not checked and every click goes to the
     * single handler.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        _internalCallbackOnClick(sourceId, callbackArg_0);
    }

    /**
     * Only the invalidate-all bit 0x4 does work here. The flags are still cleared, so
     * hasPendingBindings reports false after the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.favouriteButton, mCallback18);
        }
    }
}
