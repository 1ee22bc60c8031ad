/*
 * Binds a QR-link success screen to a LinkQRSuccessFragment so that the home button calls the
 * fragment's backHome. The constructor maps a three-slot view array, creates a ClickListener with
 * source id 1 and calls invalidateAll. That sets the full-refresh bit, so the first
 * executeBindings attaches the listener to the button through the debounced adapter. A tap reaches
 * onClick, which calls backHome on whichever fragment is set at that moment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class LinkQRSuccessBinding2 extends LinkQRSuccessBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button btnHome;
    private final android.view.View.OnClickListener onHomeClickListener;

    static {
        // Only the transaction layout (slot 2) is found by id; the root at slot 0 and the button
        // at slot 1 are found by tag.
        sViewsWithIds.put(R.id.layoutTransaction, 2);
    }

    public LinkQRSuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinkQRSuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnHome = (android.widget.Button) bindings[1];
        this.btnHome.setTag(null);
        setRootTag(root);
        // listeners
        onHomeClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is the bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; other ids return false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRSuccessFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRSuccessFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // executeBindings tests only 0x2, so setting a fragment does not re-attach the
            // listener. onClick picks up the new fragment by reading the field when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRSuccessFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Only one listener exists, so sourceId is not checked. With no fragment set, the tap does
        // nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.backHome();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The debounced listener is attached only on a full refresh, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.btnHome, onHomeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
