/*
 * Renders one service voucher choice and reports a tap on it to the fragment. setServiceVoucher
 * raises bit 0x2 and invalidateAll sets 0x1. executeBindings rewrites the name and its colour when
 * either bit is set, and attaches the debounced chooseListener only under 0x1. setFragment just
 * stores the fragment and starts no pass, because onClick reads it when the tap comes. The adapter
 * must call both setters, since setVariable accepts no id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ServiceVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Binding for layout item_sort_voucher, one choice of the voucher filter (RedeemSortFragment's list):
 * the service's name (binding_1), red when it is the chosen one; a tap on the row hands the choice to
 * the fragment.
 */
public class ServiceVoucherItemBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nameText;
    /**
     * A single ClickListener with source id 1 calls back onClick on this binding.
     */
    @Nullable
    private final View.OnClickListener chooseListener;

    @Nullable
    private RedeemSortFragment fragment;
    @Nullable
    private ServiceVoucher serviceVoucher;

    public ServiceVoucherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the row layout and 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ServiceVoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass attaches a non-null
        // listener.
        this.chooseListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public void setFragment(@Nullable RedeemSortFragment fragment) {
        // Raises no dirty bit and requests no pass, because no view shows anything from the
        // fragment.
        this.fragment = fragment;
    }

    public void setServiceVoucher(@Nullable ServiceVoucher serviceVoucher) {
        this.serviceVoucher = serviceVoucher;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the name and the selected colour.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read once, so the check and the call see the same values. A tap before
        // both are set, or after either is cleared, does nothing.
        RedeemSortFragment fragment = this.fragment;
        ServiceVoucher serviceVoucher = this.serviceVoucher;
        if (fragment != null && serviceVoucher != null) {
            fragment.onClickItem(serviceVoucher);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1, replacing a pending 0x2. The next pass still rewrites the text, since
            // 0x1 is inside the 0x3 mask, and it also re-attaches the listener.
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
        ServiceVoucher serviceVoucher = this.serviceVoucher;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null voucher gives null text and passes false to setEnableTextColor.
            TextViewBindingAdapter.setText(this.nameText, serviceVoucher != null ? serviceVoucher.getServiceName() : null);
            BindingAdapters.setEnableTextColor(this.nameText, serviceVoucher != null && serviceVoucher.isSelected());
        }
        // flag 0x1 (invalidate all) attaches the listener once; it reads the fragment and the item at tap time
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mboundView0, this.chooseListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
