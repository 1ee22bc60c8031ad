/*
 * Shows a PassAppVoucher's title, value and unit in three TextViews, and wires a cancel and a
 * confirm button to a DialogRedeemPassApp. The dialog and the voucher arrive through setDialog and
 * setVoucher, either directly, via setVariable ids 25 and 49, or via setHandler and setObj, which
 * forward to them. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * refreshes the texts when the voucher bit or the invalidate-all bit is set, and installs the
 * button listeners only on invalidate-all. Both listeners share onClick, which tells them apart by
 * source id and reads the dialog at click time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class DialogRedeemPassAppBinding2 extends DialogRedeemPassAppBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView unitText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;
    @Nullable
    private final android.view.View.OnClickListener redeemClickListener;
    // dirty flags: 0x1 dialog, 0x2 voucher, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public DialogRedeemPassAppBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the card, 1 to 3 the texts, 4 and 5 the buttons; none is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogRedeemPassAppBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields: neither the dialog nor the voucher is registered, so edits
        // inside the same voucher object show only after setVoucher or invalidateAll.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
        );
        // The tags mapBindings used to find each bound view are cleared once the views are in
        // hand.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[3];
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        dismissClickListener = new ClickListener(this, 1);
        redeemClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 selects the dialog and 49 the voucher; any other id returns false without side
        // effects.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp) variable);
        } else if (49 == variableId) {
            setVoucher((com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp dialog) {
        // Only bit 0x1 is set; no view update depends on it, since the buttons read this.dialog
        // when clicked.
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setVoucher(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher voucher) {
        this.voucher = voucher;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /** The dialog sets itself as the handler: it is the dialog the buttons call. */
    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp handler) {
        super.setHandler(handler);
        setDialog(handler);
    }

    /** The dialog hands its voucher as obj: it is the voucher the texts show. */
    @Override
    public void setObj(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher obj) {
        super.setObj(obj);
        setVoucher(obj);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localfields
        com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher voucher = this.voucher;
        String voucherTitle = null;
        String voucherValue = null;
        String voucherUnit = null;

        // 0x6 means voucher or invalidate-all. A null voucher leaves all three strings null.
        if ((dirtyFlags & 0x6L) != 0 && voucher != null) {
            voucherValue = voucher.getVoucherValue();
            voucherTitle = voucher.getTitle();
            voucherUnit = voucher.getVoucherUnit();
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidate-all, because the listener objects are final and one install
            // per full rebind keeps them attached. Example: setVoucher sets 0x2, so 0x2 & 0x6 is
            // nonzero and the texts update, while 0x2 & 0x4 is zero and this block is skipped.
            BindingAdapters.setDebouncedClickListener(this.cancelButton, this.dismissClickListener);
            BindingAdapters.setDebouncedClickListener(this.confirmButton, this.redeemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The strings are written even when null, so a missing voucher blanks the texts rather
            // than keeping old ones.
            TextViewBindingAdapter.setText(this.titleText, voucherTitle);
            TextViewBindingAdapter.setText(this.valueText, voucherValue);
            TextViewBindingAdapter.setText(this.unitText, voucherUnit);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1 is the cancel button's listener and case 2 the confirm button's; any other id
        // does nothing.
        switch (sourceId) {
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp dialog = this.dialog;


                // A null dialog makes either button a no-op.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp dialog = this.dialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clickRedeem();
                }
                break;
            }
        }
    }
}
