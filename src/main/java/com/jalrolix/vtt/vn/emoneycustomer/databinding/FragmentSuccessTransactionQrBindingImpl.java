/*
 * Binds one Transaction to a LinearLayout whose eleven children are included rows: six label/value
 * info lines with five divider lines between them. The constructor maps the inflated tree and then
 * calls invalidateAll, which marks a full rebind. setTransaction marks a transaction change; both
 * paths then ask for a rebind rather than binding at once. executeBindings takes and clears the
 * dirty flags under the object's lock and reads the transaction. It chooses the x_khr or x_usd
 * format string by whether currency equals 1, writes label and value texts into the info lines,
 * and finally executes every included row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Concrete binding for a root that holds nothing but includes. The mTransaction field and the
 * setter declarations it overrides come from its parent type.
 */
public class FragmentSuccessTransactionQrBindingImpl extends SuccessTransactionStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root and slots 1 to 11 receive the included bindings. The
        // count must match the 12 passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Every include hangs under slot 0 and the layouts alternate info line and divider line.
        // Odd slots are therefore info lines and even slots dividers, which is what the
        // constructor's casts rely on.
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        // No plain views carry ids besides the includes, so nothing else needs mapping.
        sViewsWithIds = null;
    }
    // 0x2: transaction changed, 0x4: full rebind, higher bits: currency-specific texts
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding bankLine;
    /**
     * Divider rows are typed IntegerValueBinding and receive no values here; they are only
     * invalidated, polled and executed together with the info lines.
     */
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerFee;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding timeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerBank;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding customerNameLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerCustomerName;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAmount;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding contentLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerContent;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;

    public FragmentSuccessTransactionQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessTransactionQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding there are no observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        // Slot numbers, not field order, decide placement: 1 bank, 3 customer name, 5 amount, 7
        // content, 9 fee, 11 time, with dividers in the even slots between them.
        // setContainedBinding ties each child to this binding.
        this.bankLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.bankLine);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag left on the root layout once its slot has been read.
        this.rootLayout.setTag(null);
        this.dividerFee = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerFee);
        this.timeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[11];
        setContainedBinding(this.timeLine);
        this.dividerBank = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerBank);
        this.customerNameLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.customerNameLine);
        this.dividerCustomerName = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerCustomerName);
        this.amountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.dividerAmount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerAmount);
        this.contentLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.contentLine);
        this.dividerContent = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.dividerContent);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        // Must come after every child field is assigned, because invalidateAll calls into each
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bankLine.invalidateAll();
        dividerBank.invalidateAll();
        customerNameLine.invalidateAll();
        dividerCustomerName.invalidateAll();
        amountLine.invalidateAll();
        dividerAmount.invalidateAll();
        contentLine.invalidateAll();
        dividerContent.invalidateAll();
        feeLine.invalidateAll();
        dividerFee.invalidateAll();
        timeLine.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankLine.hasPendingBindings()) {
            return true;
        }
        if (dividerBank.hasPendingBindings()) {
            return true;
        }
        if (customerNameLine.hasPendingBindings()) {
            return true;
        }
        if (dividerCustomerName.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAmount.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (dividerContent.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerFee.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment) variable);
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
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment Fragment) {
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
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
        // Reading and zeroing the flags in one locked step means a setTransaction arriving during
        // binding sets a fresh bit that a later pass picks up, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentLineTransactionTransContent = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.mTransaction;
        java.lang.String amountLineFormatTransactionAmountFormatNumber = null;
        java.lang.String amountLineTransactionCustomerName = null;
        java.lang.String androidStringXKhrAmountLineFormatTransactionAmountFormatNumber = null;
        java.lang.String feeLineFormatTransactionFeeFormatNumber = null;
        java.lang.String androidStringXUsdFeeLineFormatTransactionFeeFormatNumber1 = null;
        java.lang.String androidStringXUsdAmountLineFormatTransactionAmountFormatNumber1 = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionBankName = null;
        java.lang.String androidStringXKhrFeeLineFormatTransactionFeeFormatNumber = null;
        java.lang.String amountLineFormatTransactionAmountFormatNumberFormatNumber = null;
        int transactionCurrency = 0;
        java.lang.String feeLineFormatTransactionFeeFormatNumberFormatNumber = null;
        boolean transactionCurrencyInt1 = false;

        // Bit 0x2 or 0x4 means the transaction's values must be read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null transaction every string local stays null and the currency stays 0.
                if (transaction != null) {
                    // read transaction.transContent
                    contentLineTransactionTransContent = transaction.getTransContent();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.transDate
                    transactionTransDate = transaction.getTransDate();
                    // read transaction.customerName
                    amountLineTransactionCustomerName = transaction.getCustomerName();
                    // read transaction.bankName
                    transactionBankName = transaction.getBankName();
                }


                // read (transaction.currency) == (1)
                transactionCurrencyInt1 = (transactionCurrency) == (1);
            // Adds bits that exist only in the local copy to choose the format string. Currency 1
            // sets 0x10 for the amount and 0x40 for the fee, both x_khr; any other value sets 0x8
            // and 0x20 for x_usd. Example: a new transaction with currency 1 turns 0x2 into 0x52,
            // and with currency 2 into 0x2A.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionCurrencyInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs when either fee bit is set: it reads the fee text once and builds only the variant
        // its bit requests.
        if ((dirtyFlags & 0x60L) != 0) {

                if (transaction != null) {
                    // read transaction.feeFormatNumber
                    feeLineFormatTransactionFeeFormatNumber = transaction.getFeeFormatNumber();
                }


            if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/x_usd with transaction.feeFormatNumber
                    androidStringXUsdFeeLineFormatTransactionFeeFormatNumber1 = getRoot().getResources().getString(R.string.x_usd, feeLineFormatTransactionFeeFormatNumber);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    // read @string/x_khr with transaction.feeFormatNumber
                    androidStringXKhrFeeLineFormatTransactionFeeFormatNumber = getRoot().getResources().getString(R.string.x_khr, feeLineFormatTransactionFeeFormatNumber);
            }
        }
        // The amount follows the same scheme: 0x10 builds the x_khr text and 0x8 the x_usd text. A
        // null transaction still reaches the x_usd branch, with a null argument.
        if ((dirtyFlags & 0x18L) != 0) {

                if (transaction != null) {
                    // read transaction.amountFormatNumber
                    amountLineFormatTransactionAmountFormatNumber = transaction.getAmountFormatNumber();
                }


            if ((dirtyFlags & 0x10L) != 0) {
                    // read @string/x_khr with transaction.amountFormatNumber
                    androidStringXKhrAmountLineFormatTransactionAmountFormatNumber = getRoot().getResources().getString(R.string.x_khr, amountLineFormatTransactionAmountFormatNumber);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                    // read @string/x_usd with transaction.amountFormatNumber
                    androidStringXUsdAmountLineFormatTransactionAmountFormatNumber1 = getRoot().getResources().getString(R.string.x_usd, amountLineFormatTransactionAmountFormatNumber);
            }
        }
        // Picks the formatted amount and fee for the chosen currency; the other variant was never
        // built and is still null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (transactionCurrencyInt1) {
                    // read @string/x_khr with transaction.amountFormatNumber
                    amountLineFormatTransactionAmountFormatNumberFormatNumber = androidStringXKhrAmountLineFormatTransactionAmountFormatNumber;
                    // read @string/x_khr with transaction.feeFormatNumber
                    feeLineFormatTransactionFeeFormatNumberFormatNumber = androidStringXKhrFeeLineFormatTransactionFeeFormatNumber;
                }
                else {
                    // read @string/x_usd with transaction.amountFormatNumber
                    amountLineFormatTransactionAmountFormatNumberFormatNumber = androidStringXUsdAmountLineFormatTransactionAmountFormatNumber1;
                    // read @string/x_usd with transaction.feeFormatNumber
                    feeLineFormatTransactionFeeFormatNumberFormatNumber = androidStringXUsdFeeLineFormatTransactionFeeFormatNumber1;
                }
        }
        // Labels come from fixed resources and do not depend on the transaction, so they are
        // written only on a full rebind. Only the bank, amount and content rows get
        // setEnabledFlag(true).
        if ((dirtyFlags & 0x4L) != 0) {

                this.bankLine.setEnabledFlag(true);
                this.bankLine.setFirstText(getRoot().getResources().getString(R.string.bank));
                this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
                this.customerNameLine.setFirstText(getRoot().getResources().getString(R.string.name_khqr));
                this.amountLine.setEnabledFlag(true);
                this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
                this.contentLine.setEnabledFlag(true);
                this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
                this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values are pushed on any transaction change or full rebind, including nulls when no
        // transaction is set.
        if ((dirtyFlags & 0x6L) != 0) {

                this.bankLine.setSecondText(transactionBankName);
                this.timeLine.setSecondText(transactionTransDate);
                this.customerNameLine.setSecondText(amountLineTransactionCustomerName);
                this.amountLine.setSecondText(amountLineFormatTransactionAmountFormatNumberFormatNumber);
                this.contentLine.setSecondText(contentLineTransactionTransContent);
                this.feeLine.setSecondText(feeLineFormatTransactionFeeFormatNumberFormatNumber);
        }
        // Each included row applies the texts just given to it; the rows run in layout order.
        executeBindingsOn(bankLine);
        executeBindingsOn(dividerBank);
        executeBindingsOn(customerNameLine);
        executeBindingsOn(dividerCustomerName);
        executeBindingsOn(amountLine);
        executeBindingsOn(dividerAmount);
        executeBindingsOn(contentLine);
        executeBindingsOn(dividerContent);
        executeBindingsOn(feeLine);
        executeBindingsOn(dividerFee);
        executeBindingsOn(timeLine);
    }
}
