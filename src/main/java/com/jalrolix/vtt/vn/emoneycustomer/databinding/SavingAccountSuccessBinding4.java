/*
 * Concrete binding that fills a saving-account success summary from a SavingAccountSuccess model.
 * Under a root LinearLayout sit eleven included rows, alternating label/value lines and divider
 * lines, and each row is a nested binding. setSavingAccount, also reached through setVariable with
 * id 49, stores the model, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags, picks a KHR or USD amount text and writes labels and values into the rows
 * before running them. invalidateAll marks everything dirty and cascades to every row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess;

public class SavingAccountSuccessBinding4
        extends ItemSavingAccountSuccessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextValueBinding accountNumberInfo;
    private final IntegerValueBinding accountNumberDivider;
    private final TextValueBinding amountInfo;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding rollOverInfo;
    private final IntegerValueBinding rollOverDivider;
    private final TextValueBinding termInfo;
    private final IntegerValueBinding termDivider;
    private final TextValueBinding openDateInfo;
    private final IntegerValueBinding maturityDivider;
    private final TextValueBinding maturityInfo;
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation, which also rewrites the
     * labels. Bits 4 and 8 appear only in executeBindings' local copy and mark the USD or KHR
     * amount format. The field is guarded by synchronized(this).
     */
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds eleven includes: odd slots 1 to 11 are item_info_line rows and
        // even slots 2 to 10 are item_divider_line rows. The three arrays must stay equal in
        // length and in the same order.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public SavingAccountSuccessBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns twelve entries indexed as in sIncludes, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SavingAccountSuccessBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.accountNumberInfo = (TextValueBinding) bindings[1];
        this.setContainedBinding(this.accountNumberInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Bindings are unpacked by slot index, not by field order: slot 10 is maturityDivider and
        // slot 11 is maturityInfo.
        this.maturityDivider = (IntegerValueBinding) bindings[10];
        this.setContainedBinding(this.maturityDivider);
        this.maturityInfo = (TextValueBinding) bindings[11];
        this.setContainedBinding(this.maturityInfo);
        this.accountNumberDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.accountNumberDivider);
        this.amountInfo = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.amountInfo);
        this.amountDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.amountDivider);
        this.rollOverInfo = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.rollOverInfo);
        this.rollOverDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.rollOverDivider);
        this.termInfo = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.termInfo);
        this.termDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.termDivider);
        this.openDateInfo = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.openDateInfo);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 49 is the only variable accepted; any other id changes nothing and returns false.
        if (49 == variableId) {
            this.setSavingAccount((SavingAccountSuccess) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSavingAccount(SavingAccountSuccess savingAccount) {
        // Bit 1 makes executeBindings re-read every model-derived value. notifyPropertyChanged(49)
        // informs observers of this binding, and requestRebind schedules executeBindings.
        this.savingAccount = savingAccount;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int currency = 0;
        String usdFormat = null;
        String endDateFormatText = null;
        String startDateFormatText = null;
        String savingAccountNumber = null;
        String totalFormat = null;
        String khrFormat = null;
        String rollOverType = null;
        String term = null;
        boolean isKhr;
        String amount = null;
        long dirtyFlags;
        // Copying and clearing the flags together means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        isKhr = false;
        SavingAccountSuccess savingAccount = this.savingAccount;
        // Model values are read on bit 1 or bit 2. With a null model they stay null and currency
        // stays 0.
        if ((dirtyFlags & 3L) != 0L) {
            if (savingAccount != null) {
                rollOverType = savingAccount.getRollOverType();
                endDateFormatText = savingAccount.endDateFormatText();
                savingAccountNumber = savingAccount.getSavingAccountNumber();
                startDateFormatText = savingAccount.startDateFormatText();
                currency = savingAccount.getCurrency();
                term = savingAccount.getTerm();
            }
            // Only currency 1 counts as KHR; any other value, including 0 from a null model, takes
            // the USD branch. For example, currency 1 adds bit 8 to the local flags, so the next
            // block builds only khrFormat.
            isKhr = currency == 1;
            // Bits 8 and 4 select the KHR or USD amount format
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isKhr ? 8L : 4L;
            }
        }
        // Bits 4 and 8 exist only in the local copy, so this block runs exactly when the block
        // above ran.
        if ((dirtyFlags & 12L) != 0L) {
            if (savingAccount != null) {
                // A null model passes null as the formatted total into the string resource.
                totalFormat = savingAccount.totalAmountFormatText();
            }
            if ((dirtyFlags & 8L) != 0L) {
                khrFormat = this.getRoot().getResources().getString(R.string.x_khr, totalFormat);
            } else {
                khrFormat = null;
            }
            if ((dirtyFlags & 4L) != 0L) {
                usdFormat = this.getRoot().getResources().getString(R.string.x_usd, totalFormat);
            } else {
                usdFormat = null;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Example: currency 2 sets bit 4, so usdFormat is built and chosen while khrFormat
            // stays null.
            amount = isKhr ? khrFormat : usdFormat;
        }
        // Labels are constant resource strings, so they are written only on a full invalidation
        // (bit 2), not on every model change; amountInfo is also enabled here.
        if ((dirtyFlags & 2L) != 0L) {
            this.accountNumberInfo.setFirstText(this.getRoot().getResources().getString(R.string.saving_account_saving_account_number));
            this.maturityInfo.setFirstText(this.getRoot().getResources().getString(R.string.maturity_label));
            this.amountInfo.setEnabledFlag(true);
            this.amountInfo.setFirstText(this.getRoot().getResources().getString(R.string.amount));
            this.rollOverInfo.setFirstText(this.getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            this.termInfo.setFirstText(this.getRoot().getResources().getString(R.string.saving_account_term));
            this.openDateInfo.setFirstText(this.getRoot().getResources().getString(R.string.open_date_label));
        }
        // Values are pushed on either bit, so both a new model and a full invalidation refresh
        // them; nulls from a missing model are passed through to the rows.
        if ((dirtyFlags & 3L) != 0L) {
            this.accountNumberInfo.setSecondText(savingAccountNumber);
            this.maturityInfo.setSecondText(endDateFormatText);
            this.amountInfo.setSecondText(amount);
            this.rollOverInfo.setSecondText(rollOverType);
            this.termInfo.setSecondText(term);
            this.openDateInfo.setSecondText(startDateFormatText);
        }
        // The nested rows run their own pending bindings here, so the texts set above reach their
        // views in the same pass. The divider rows receive no values but are executed too.
        ViewDataBinding.executeBindingsOn(this.accountNumberInfo);
        ViewDataBinding.executeBindingsOn(this.accountNumberDivider);
        ViewDataBinding.executeBindingsOn(this.amountInfo);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.rollOverInfo);
        ViewDataBinding.executeBindingsOn(this.rollOverDivider);
        ViewDataBinding.executeBindingsOn(this.termInfo);
        ViewDataBinding.executeBindingsOn(this.termDivider);
        ViewDataBinding.executeBindingsOn(this.openDateInfo);
        ViewDataBinding.executeBindingsOn(this.maturityDivider);
        ViewDataBinding.executeBindingsOn(this.maturityInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.accountNumberInfo.hasPendingBindings()) {
            return true;
        }
        if (this.accountNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (this.amountInfo.hasPendingBindings()) {
            return true;
        }
        if (this.amountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.rollOverInfo.hasPendingBindings()) {
            return true;
        }
        if (this.rollOverDivider.hasPendingBindings()) {
            return true;
        }
        if (this.termInfo.hasPendingBindings()) {
            return true;
        }
        if (this.termDivider.hasPendingBindings()) {
            return true;
        }
        if (this.openDateInfo.hasPendingBindings()) {
            return true;
        }
        if (this.maturityDivider.hasPendingBindings()) {
            return true;
        }
        if (this.maturityInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, which does no harm because bit 2 alone
            // already triggers every model-derived update.
            this.dirtyFlags = 2L;
        }
        // Each nested row is invalidated too, so all of its views are rewritten on the next pass.
        this.accountNumberInfo.invalidateAll();
        this.accountNumberDivider.invalidateAll();
        this.amountInfo.invalidateAll();
        this.amountDivider.invalidateAll();
        this.rollOverInfo.invalidateAll();
        this.rollOverDivider.invalidateAll();
        this.termInfo.invalidateAll();
        this.termDivider.invalidateAll();
        this.openDateInfo.invalidateAll();
        this.maturityDivider.invalidateAll();
        this.maturityInfo.invalidateAll();
        this.requestRebind();
    }
}
