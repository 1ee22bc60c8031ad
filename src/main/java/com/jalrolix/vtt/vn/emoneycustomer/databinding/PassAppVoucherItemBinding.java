/*
 * Binds a pass-app voucher row: setVoucher and setHandler mark dirty bits 2 and 1 and request a
 * rebind, and executeBindings copies the voucher's title, value, unit and expiry date into four
 * text views and passes its canRedeem flag to setTextColorForFlag for the fifth. A debounced click
 * anywhere on the row hands the current voucher to the handler. The view variable is stored
 * without marking anything dirty, so it never causes a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PassAppVoucherHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class PassAppVoucherItemBinding extends PassAppVoucherBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private final TextView tvEVoucher;
    private final TextView tvExpire;
    private final TextView tvExpireDate;
    private final TextView tvHasExtend;
    private final TextView tvHsd;
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PassAppVoucherItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout and 1 to 5 the text views, all filled from binding tags
        // since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PassAppVoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: voucher and handler are plain variables, so onFieldChange has
        // nothing to track.
        super(bindingComponent, root, 0);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvEVoucher = (TextView) bindings[1];
        this.tvEVoucher.setTag(null);
        this.tvExpire = (TextView) bindings[2];
        this.tvExpire.setTag(null);
        this.tvExpireDate = (TextView) bindings[3];
        this.tvExpireDate.setTag(null);
        this.tvHasExtend = (TextView) bindings[4];
        this.tvHasExtend.setTag(null);
        this.tvHsd = (TextView) bindings[5];
        this.tvHsd.setTag(null);
        setRootTag(root);
        this.mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25, 81 and 49 select handler, view and voucher; a value of another type fails the
        // cast with ClassCastException.
        switch (variableId) {
            case 25:
                setHandler((PassAppVoucherHandler) variable);
                return true;
            case 81:
                setView((View) variable);
                return true;
            case 49:
                setVoucher((PassAppVoucher) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHandler(PassAppVoucherHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // No view reads the handler, so bit 1 lies outside every mask in executeBindings;
            // onClick looks the handler up at click time instead.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setVoucher(PassAppVoucher voucher) {
        this.mPassAppVoucher = voucher;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setView(View view) {
        this.mView = view;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The voucher is read at click time and is null if none was set.
        if (this.mHandler != null) {
            this.mHandler.clickVoucher(this.mPassAppVoucher);
        }
    }

    @Override
    protected void executeBindings() {
        Boolean voucherCanRedeem;
        String expireDate;
        String title;
        String voucherUnit;
        String voucherValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PassAppVoucher voucher = this.mPassAppVoucher;
        // 10 is 8+2, a voucher change or a full invalidation; with a null voucher every text is
        // set to null and the colour adapter gets a null flag.
        long voucherFlags = 10 & dirtyFlags;
        if (voucherFlags == 0 || voucher == null) {
            expireDate = null;
            title = null;
            voucherCanRedeem = null;
            voucherUnit = null;
            voucherValue = null;
        } else {
            voucherValue = voucher.getVoucherValue();
            title = voucher.getTitle();
            voucherCanRedeem = voucher.getCanRedeem();
            voucherUnit = voucher.getVoucherUnit();
            expireDate = voucher.getExpireDate();
        }
        if ((dirtyFlags & 8) != 0) {
            // Bit 8 comes only from invalidateAll, so the listener is attached once per full
            // invalidation.
            BindingAdapters.setDebouncedClickListener(this.mRoot, this.mClickListener);
        }
        if (voucherFlags != 0) {
            // Title goes to tvEVoucher, value to tvExpire, unit to tvExpireDate and expiry date to
            // tvHasExtend; tvHsd only receives a colour.
            TextViewBindingAdapter.setText(this.tvEVoucher, title);
            TextViewBindingAdapter.setText(this.tvExpire, voucherValue);
            TextViewBindingAdapter.setText(this.tvExpireDate, voucherUnit);
            TextViewBindingAdapter.setText(this.tvHasExtend, expireDate);
            BindingAdapters.setTextColorForFlag(this.tvHsd, voucherCanRedeem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which both masks above include, so the next pass re-attaches the
            // click listener and rewrites every text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
