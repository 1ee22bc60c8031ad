/*
 * Binds one bank row. The bank's icon name is appended to a fixed base address and loaded into the
 * logo, its display name goes to the text view, and a tap on the row hands the bank to the sheet.
 * Setters store the bank or sheet, set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits, clears them and refreshes only the views whose bits are
 * set. The row's listener forwards taps to onClick, which reads the current fields when the tap
 * happens.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BankItemBinding extends
        com.jalrolix.vtt.vn.emoneycustomer.databinding.ChooseBankBinding
        implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    /**
     * With no included layouts and no id table, mapBindings locates all three bound views, at
     * indices 0 (root), 1 (logo) and 2 (name), without any id-only entries.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivLogo;
    @NonNull
    private final android.widget.TextView tvBankName;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1;

    public BankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is zero observable slots, which is why onFieldChange has nothing to
        // route and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[1];
        this.ivLogo.setTag(null);
        this.tvBankName = (android.widget.TextView) bindings[2];
        this.tvBankName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Sets 0x4 so that the first executeBindings installs the row listener and fills logo and
        // name, even before any bank has been set.
        invalidateAll();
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
        // Id 25 selects the sheet and 49 the bank. Any other id is reported as not handled by
        // returning false.
        if (25 == variableId) {
            setSheet((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet) variable);
        }
        else if (49 == variableId) {
            setBank((com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The sheet bit 0x1 is in no executeBindings mask, so setting the sheet updates no view.
     * onClick reads bottomSheet directly.
     */
    public void setSheet(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet Sheet) {
        this.bottomSheet = Sheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBank(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank Bank) {
        this.bank = Bank;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x6 masks in executeBindings, so a new bank reloads the
            // logo and rewrites the name on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then marks a bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bank
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank bank = this.bank;
        // bank.getBankDisplayName()
        java.lang.String bankGetBankDisplayName = null;
        // bank.icon
        java.lang.String bankIcon = null;

        // 0x6 is the bank bit (0x2) or the full-invalidate bit (0x4). Either one forces both the
        // icon and the name to be read again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bank != null) {
                // read bank.icon
                bankIcon = bank.getIcon();
                // read bank.getBankDisplayName()
                bankGetBankDisplayName = bank.getBankDisplayName();
            }

            // This line also runs when bank is null. String concatenation then appends the text
            // null, so the loader receives the base address followed by null rather than a null
            // URL. For an icon of x.png the loader gets the base address followed by x.png.
            bankIcon = ("http://media.ewallet.example:8696/mg/vnbank/") + (bankIcon);
        }
        // The root click listener is set only on a full invalidate. It reads mBank and bottomSheet at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoCache(this.ivLogo, bankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankGetBankDisplayName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // bank
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank bank = this.bank;
        // sheet
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet sheet = bottomSheet;
        // sheet != null
        boolean sheetJavaLangObjectNull = false;



        // A null sheet makes the tap do nothing. The bank is passed on as it is, even when it is
        // null.
        sheetJavaLangObjectNull = (sheet) != (null);
        if (sheetJavaLangObjectNull) {




            sheet.onBankClick(bank);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sheet
        flag 1 (0x2L): bank
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
