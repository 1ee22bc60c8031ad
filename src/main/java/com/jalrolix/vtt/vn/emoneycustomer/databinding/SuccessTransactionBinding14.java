/*
 * Concrete binding for a success-transaction layout whose root LinearLayout holds ten included
 * rows, alternating five label/value lines with five dividers. setTransaction marks a dirty bit
 * and requests a rebind. executeBindings later reads the transaction, picks KHR or USD formatting
 * from its currency, pushes label and value texts into the included line bindings, and then
 * flushes every included binding. The state shared between the setters and the binding pass lives
 * in mDirtyFlags, which is read and written under the object's lock.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SuccessTransactionBinding14 extends TransactionDetailBinding20  {

    /**
     * Describes the includes under slot 0, the root: 11 binding slots in all, one for the root and
     * ten for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slots 1 to 10 alternate item_info_line and item_divider_line, so odd slots become line
        // bindings and even slots become divider bindings. The casts in the private constructor
        // depend on this order; for example, slot 5 is amountLine and slot 6 is amountDivider.
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        // No view outside the includes is looked up by id, so mapBindings fills only the root and
        // the ten included bindings.
        sViewsWithIds = null;
    }
    private final TextValueBinding tidLine;
    private final android.widget.LinearLayout mboundView0;
    private final IntegerValueBinding discountDivider;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding receiverPhoneLine;
    private final IntegerValueBinding receiverPhoneDivider;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding discountLine;

    /**
     * Builds the 11-entry bindings array from the inflated root using the include table, then
     * hands it to the private constructor.
     */
    public SuccessTransactionBinding14(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SuccessTransactionBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means nothing is registered for field callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.tidLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // Each included binding is registered as a child of this binding; the same step repeats
        // for all ten.
        setContainedBinding(this.tidLine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        this.discountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.discountDivider);
        this.tidDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.receiverPhoneLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.receiverPhoneLine);
        this.receiverPhoneDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.receiverPhoneDivider);
        this.amountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.feeLine);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.feeDivider);
        this.discountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.discountLine);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // This runs last, after all ten children are assigned, because invalidateAll calls into
        // each of them; it schedules the first full binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings sets the labels under it, and
                // because the 0x6 mask includes it, the transaction values are recomputed too.
                // Assigning instead of OR-ing drops other pending bits, which the full pass covers
                // anyway.
                mDirtyFlags = 0x4L;
        }
        // Every included binding is invalidated as well, so the lines and dividers redraw, even
        // though this class sets no divider values.
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        receiverPhoneLine.invalidateAll();
        receiverPhoneDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or any of the ten children does;
            // the children are checked in layout order, and the first hit returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (receiverPhoneDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 25 and 49 are dispatched to setFragment and setTransaction; any other id
        // returns false, so the caller learns this layout has no such variable. The argument is
        // cast, so a wrongly typed value for a known id throws ClassCastException.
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

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment Fragment) {
    }
    /**
     * Bit 0x2 marks only the transaction as changed, so the next pass recomputes the values but
     * not the label texts, which need 0x4.
     */
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 49, that setVariable maps to the transaction, so observers of that
        // property are told of the change.
        notifyPropertyChanged(49);
        // Queues the binding pass, so several setter calls made before it runs are handled by one
        // pass over the accumulated bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionTransId = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionTransfeeJava0LangStringTransactionTransfee = null;
        int transactionCurrencyInt1 = 0;
        boolean transactionCurrencyInt1Boolean2 = false;
        java.lang.String stringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeTransactionDiscount = null;
        java.lang.String transactionSenderMsisdn = null;
        // The transaction is read into a local once, and every getter below uses that local, so a
        // setTransaction during the pass cannot mix values from two transactions.
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        java.lang.String transactionDiscount = null;

        // Entered on a transaction change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null transaction leaves the id, sender and discount null and the currency at
                // 0, so the code below takes USD formatting and builds its texts from null values.
                if (transaction != null) {
                    transactionTransId = transaction.getTransId();
                    transactionCurrencyInt1 = transaction.getCurrency();
                    transactionSenderMsisdn = transaction.getSenderMsisdn();
                    transactionDiscount = transaction.getDiscount();
                }


                // Currency code 1 selects KHR; every other code, including the 0 left by a null
                // transaction, selects USD.
                transactionCurrencyInt1Boolean2 = (transactionCurrencyInt1) == (1);
                // The discount is always formatted with the x_percent resource, whatever the
                // currency.
                stringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeTransactionDiscount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, transactionDiscount);
            if((dirtyFlags & 0x6L) != 0) {
                // currency 1 needs the KHR texts (0x10, 0x40), any other currency the USD texts (0x8, 0x20)
                dirtyFlags |= ((transactionCurrencyInt1Boolean2)) ? 0x10L | 0x40L : 0x8L | 0x20L;
            }
        }

        java.lang.String transactionTransferDetailTransAmount0UsdStringValueOfTransactionTransfeeJava0LangStringTransactionTransAmount = null;
        java.lang.String transactionTransferDetailTransAmount0KhrStringValueOfTransactionTransfeeJava0LangStringTransactionTransAmount = null;
        // Runs when either amount bit added above is present (0x8 for USD, 0x10 for KHR); only the
        // format for the chosen bit is built, and the other stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                transactionTransferDetailTransAmount0UsdStringValueOfTransactionTransfeeJava0LangStringTransactionTransAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionTransAmount);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                transactionTransferDetailTransAmount0KhrStringValueOfTransactionTransfeeJava0LangStringTransactionTransAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionTransAmount);
            }
        }

        java.lang.String transferDetailTxtFeeKhrStringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeStringValueOfTransactionTransfeeJava0LangStringTransactionTransfee = null;
        java.lang.String transferDetailTxtFeeUsdStringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeStringValueOfTransactionTransfeeJava0LangStringTransactionTransfee = null;
        // Same scheme for the fee, with 0x20 for USD and 0x40 for KHR.
        if ((dirtyFlags & 0x60L) != 0) {
            if (transaction != null) {
                transactionTransfeeJava0LangStringTransactionTransfee = transaction.getTransfee();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                transferDetailTxtFeeKhrStringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeStringValueOfTransactionTransfeeJava0LangStringTransactionTransfee = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionTransfeeJava0LangStringTransactionTransfee);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                transferDetailTxtFeeUsdStringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeStringValueOfTransactionTransfeeJava0LangStringTransactionTransfee = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionTransfeeJava0LangStringTransactionTransfee);
            }
        }

        java.lang.String amount = null;
        java.lang.String fee = null;
        // Example: setTransaction with currency 1 leaves 0x2, and the block above adds 0x10|0x40
        // to give 0x52. Then 0x52&0x18 builds only the KHR amount, 0x52&0x60 only the KHR fee, and
        // these ternaries pick both. With currency 2 the flags become 0x2A, and both USD strings
        // are picked.
        if ((dirtyFlags & 0x6L) != 0) {

                amount = ((transactionCurrencyInt1Boolean2) ? (transactionTransferDetailTransAmount0KhrStringValueOfTransactionTransfeeJava0LangStringTransactionTransAmount) : (transactionTransferDetailTransAmount0UsdStringValueOfTransactionTransfeeJava0LangStringTransactionTransAmount));
                fee = ((transactionCurrencyInt1Boolean2) ? (transferDetailTxtFeeKhrStringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeStringValueOfTransactionTransfeeJava0LangStringTransactionTransfee) : (transferDetailTxtFeeUsdStringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeStringValueOfTransactionTransfeeJava0LangStringTransactionTransfee));
        }
        java.lang.String transferDetailTxtTransIdTvTitleReceiverPhoneNumberTvTitleAmountTvTitleFeeTvTitleDiscountTvTitle = null;
        // Label texts depend on no variable, so they are built and set only on a full refresh
        // (0x4), not on every transaction change.
        if ((dirtyFlags & 0x4L) != 0) {

                transferDetailTxtTransIdTvTitleReceiverPhoneNumberTvTitleAmountTvTitleFeeTvTitleDiscountTvTitle = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tid);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the id, receiver-phone and amount lines get setEnabledFlag(true); the fee and
            // discount lines are left as their own bindings have them.
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(transferDetailTxtTransIdTvTitleReceiverPhoneNumberTvTitleAmountTvTitleFeeTvTitleDiscountTvTitle);
            this.receiverPhoneLine.setEnabledFlag(true);
            this.receiverPhoneLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.receiver_phone_number));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
            this.discountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Value texts are pushed on both transaction changes and full refreshes; the dividers
            // receive no values from this class.
            this.tidLine.setSecondText(transactionTransId);
            this.receiverPhoneLine.setSecondText(transactionSenderMsisdn);
            this.amountLine.setSecondText(amount);
            this.feeLine.setSecondText(fee);
            this.discountLine.setSecondText(stringValueOfTransactionTransfeeJava0LangStringTransactionTransfeeTransactionDiscount);
        }
        // Flushes each included binding now, in layout order, so its views show the texts just set
        // within this same pass.
        executeBindingsOn(tidLine);
        executeBindingsOn(tidDivider);
        executeBindingsOn(receiverPhoneLine);
        executeBindingsOn(receiverPhoneDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(discountLine);
        executeBindingsOn(discountDivider);
    }
    /**
     * Dirty bits: 0x2 means the transaction changed, 0x4 a full refresh, 0x8/0x10 the USD/KHR
     * amount and 0x20/0x40 the USD/KHR fee; the last four are added only inside executeBindings.
     * The all-ones start value is overwritten by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
