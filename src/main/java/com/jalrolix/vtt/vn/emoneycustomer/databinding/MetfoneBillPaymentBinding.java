/*
 * Wraps an included extra-details layout in a LinearLayout root and feeds it two inputs: the Extra
 * value and a handler fetched from the MetfoneBillSearchPhoneFragment. Setters, and observable
 * changes on the handler, set bits in mDirtyFlags. executeBindings re-fetches and re-registers the
 * handler when needed, pushes the handler and extra into the child binding, then runs the child's
 * own pending bindings. invalidateAll and hasPendingBindings also cover the child, so the parent
 * and child are reset and queried together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler;

public class MetfoneBillPaymentBinding extends MetfoneBillSearchPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // One include: the view at slot 0 holds layout_metfonebillpayment_extra_v2, whose binding
        // fills slot 1 of the two-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_metfonebillpayment_extra_v2"}, new int[]{1}, new int[]{R.layout.layout_metfonebillpayment_extra_v2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtraMetfoneBillPaymentBinding2 mboundView01;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits: 0x1 handler reported a change, 0x2 fragment set, 0x4 extra set, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    public MetfoneBillPaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MetfoneBillPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which holds the handler.
        super(bindingComponent, root, 1
        );
        this.mboundView01 = (ExtraMetfoneBillPaymentBinding2) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too; otherwise it would keep its old values when only the
        // parent is reset.
        mboundView01.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, because executeBindings flushes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (49 == variableId) {
                setExtra((com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra) variable);
            }
            else if (25 == variableId) {
                setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the handler registered in executeBindings.
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ItemExtraMetfoneBillPaymentHandler Handler, int fieldId) {
        // Only fieldId 0 sets 0x1. Any other field id on the handler returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setExtra(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra Extra) {
        this.extra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment fragment = this.fragment;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra extra = this.extra;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler handler = null;

        // Example: setFragment sets 0x2. 0x2 & 0xb is nonzero, so the handler is re-read and
        // re-registered, while 0x2 & 0xc is 0, so the extra is not sent again. A null fragment
        // gives a null handler, and updateRegistration(0, null) stops observing the old handler.
        if ((dirtyFlags & 0xbL) != 0) {


                if (fragment != null) {
                    handler = fragment.getItemExtraMetfoneBillPaymentHandler();
                }
                updateRegistration(0, handler);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            mboundView01.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            mboundView01.setExtra(extra);
        }
        // Runs the child's pending bindings in this same pass, so its views show the values just
        // set.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
