/*
 * Shows a Transaction as a column of nine included rows: five TextValueBinding rows for receiver
 * name, phone, amount, content and fee, separated by four IntegerValueBinding rows. setTransaction
 * and invalidateAll set dirty bits and request a rebind. executeBindings reads the transaction,
 * picks a KHR or USD format for amount and fee, writes labels and values into the text rows, and
 * then runs each child's bindings. Bits 0x8 to 0x40 are set only on the local copy of the flags,
 * so just the two currency strings that will be shown are built. No observables are registered, so
 * edits inside the same Transaction need setTransaction or invalidateAll to appear.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class TransactionDetailBindingImpl extends ConfirmationStatusBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root LinearLayout, and indexes 1 to 9 get the nine included bindings in
        // order: odd ones item_info_line, even ones item_divider_line.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] { R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView01;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView02;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView03;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView04;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView05;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView06;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView07;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView08;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView09;

    public TransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.mboundView09);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in mask 0x6, so the next pass both writes the fixed labels and reads
                // the transaction. Each row is invalidated too because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        mboundView09.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any row has dirty flags, checking this
            // binding first and then rows 1 to 9 in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both casts are unchecked; any other id returns false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment Fragment) {}
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so a new transaction rereads every field and rewrites all five
            // values. The labels, which depend on 0x4 alone, are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets a setTransaction made during this pass
            // leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = mTransaction;
        boolean isKhr = false;
        int transactionGetCurrency = 0;
        java.lang.String transactionGetReceiverMsisdn = null;
        java.lang.String transactionGetReceiverName = null;
        java.lang.String transactionGetTransContent = null;
        java.lang.String transactionGetTransAmount = null;
        java.lang.String formattedCurrencyAmount = null;
        java.lang.String transactionGetFeeFormatNumber = null;
        java.lang.String resourcesGetStringXKhrAmount = null;
        java.lang.String resourcesGetStringXUsdAmount = null;
        java.lang.String resourcesGetStringXKhrFee = null;
        java.lang.String resourcesGetStringXUsdFee = null;
        java.lang.String amountText = null;
        java.lang.String feeText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null transaction every field stays null and the currency stays 0, which takes
            // the USD branch.
            if (transaction != null) {
                // read transaction.receiverMsisdn
                transactionGetReceiverMsisdn = transaction.getReceiverMsisdn();
                // read transaction.transContent
                transactionGetTransContent = transaction.getTransContent();
                // read transaction.getCurrency()
                transactionGetCurrency = transaction.getCurrency();
                // read transaction.receiverName
                transactionGetReceiverName = transaction.getReceiverName();
            }


            // currency 1 shows amount and fee in KHR, any other in USD
            isKhr = (transactionGetCurrency) == (1);

            // The choice is recorded in the local flags: KHR sets 0x10 (amount) and 0x40 (fee),
            // and any other currency sets 0x8 and 0x20. Example: currency 2 gives 0x8 | 0x20, so
            // only the two x_usd strings are built below.
            if ((dirtyFlags & 0x6L) != 0) {
                if(isKhr) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x18 means either amount bit. The amount goes through the transaction's formatCurrency
        // before the chosen currency string wraps it, and only one of the two branches below runs.
        if ((dirtyFlags & 0x18L) != 0) {
            if (transaction != null) {
                // read transaction.getTransAmount()
                transactionGetTransAmount = transaction.getTransAmount();
                // read transaction.formatCurrency(transaction.getTransAmount())
                formattedCurrencyAmount = transaction.formatCurrency(transactionGetTransAmount);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/x_khr
                resourcesGetStringXKhrAmount = getRoot().getResources().getString(R.string.x_khr, formattedCurrencyAmount);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/x_usd
                resourcesGetStringXUsdAmount = getRoot().getResources().getString(R.string.x_usd, formattedCurrencyAmount);
            }
        }

        // 0x60 means either fee bit. The fee comes already formatted from getFeeFormatNumber
        // rather than from formatCurrency.
        if ((dirtyFlags & 0x60L) != 0) {
            if (transaction != null) {
                // read transaction.feeFormatNumber
                transactionGetFeeFormatNumber = transaction.getFeeFormatNumber();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read @string/x_usd
                resourcesGetStringXUsdFee = getRoot().getResources().getString(R.string.x_usd, transactionGetFeeFormatNumber);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // read @string/x_khr
                resourcesGetStringXKhrFee = getRoot().getResources().getString(R.string.x_khr, transactionGetFeeFormatNumber);
            }
        }

        // Each ternary picks the one string built above; the other stays null. Example: isKhr true
        // selects resourcesGetStringXKhrFee and resourcesGetStringXKhrAmount.
        if ((dirtyFlags & 0x6L) != 0) {
            feeText = isKhr ? resourcesGetStringXKhrFee : resourcesGetStringXUsdFee;
            amountText = isKhr ? resourcesGetStringXKhrAmount : resourcesGetStringXUsdAmount;
        }

        // Labels and enabled flags do not depend on the transaction, so they are written only on
        // invalidate-all. Row 1 gets no enabled flag here, and divider rows 2, 4, 6 and 8 get
        // nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.mboundView03.setEnabledFlag(true);
            this.mboundView03.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.mboundView05.setEnabledFlag(true);
            this.mboundView05.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.mboundView07.setEnabledFlag(true);
            this.mboundView07.setFirstText(getRoot().getResources().getString(R.string.content));
            this.mboundView09.setEnabledFlag(true);
            this.mboundView09.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values go to the rows in the same order as their labels.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setSecondText(transactionGetReceiverName);
            this.mboundView03.setSecondText(transactionGetReceiverMsisdn);
            this.mboundView05.setSecondText(amountText);
            this.mboundView07.setSecondText(transactionGetTransContent);
            this.mboundView09.setSecondText(feeText);
        }
        // Children run last, after their texts are set, so all nine rows update in this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
        executeBindingsOn(mboundView09);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): transaction
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): amount as @string/x_usd
        flag 4 (0x10L): amount as @string/x_khr
        flag 5 (0x20L): fee as @string/x_usd
        flag 6 (0x40L): fee as @string/x_khr
    flag mapping end*/
}
