/*
 * Binds one bank row of the cash-in list to its bank and the hosting activity. setActivity marks
 * 0x1 and notifies property 25, and setBank marks 0x2 without any notification. executeBindings
 * redraws the logo and name on a bank change or a full rebind, and attaches the debounced row
 * listener only on a full rebind. A tap reaches onClick, which passes the current bank to the
 * activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

/**
 * Binding for layout item_linkable_bank, a bank of the cash-in list (LinkableBankAdapter): the bank's logo and name;
 * a tap on the row goes to the activity's onBankClick.
 */
public class BankItemCashInBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView nameText;
    @Nullable
    private final View.OnClickListener bankClickListener;
    @Nullable
    private CashInActivity activity;
    @Nullable
    private LinkBank bank;
    // dirty flags: 0x1 activity, 0x2 bank, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public BankItemCashInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row, the logo and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankItemCashInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        bankClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it triggers both the logo and name update and the
            // listener setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25 (the activity) is accepted. The bank cannot be set through this method and
        // must go through setBank.
        if (25 == variableId) {
            setActivity((CashInActivity) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable CashInActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the activity change is announced to property observers; setBank updates the row
        // without notifying.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setBank(@Nullable LinkBank bank) {
        this.bank = bank;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkBank bank = this.bank;
        // 0x6 matches a new bank or a full rebind. A null bank passes null for both the logo and
        // the name.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(logoImage, bank != null ? bank.getIconBank() : null);
            TextViewBindingAdapter.setText(nameText, bank != null ? bank.getBankName() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full rebind. onClick reads the fields at tap time, so a bank or
            // activity set later is still used.
            BindingAdapters.setDebouncedClickListener(mboundView0, bankClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CashInActivity activity = this.activity;
        // Both the activity and the bank must be set; otherwise the tap is ignored.
        if (activity != null && bank != null) {
            activity.onBankClick(bank);
        }
    }
}
