/*
 * Fills a cash-out confirmation screen with four label/value rows (receiver name, receiver phone,
 * amount, fee) separated by three dividers, all included under one LinearLayout. setTransaction
 * stores the transaction, sets bit 0x1 and asks for a rebind. executeBindings then reads the
 * transaction, writes the texts into the rows and runs each row's bind. Labels are written only on
 * a full invalidate (0x2), and amount and fee use a KHR string when currency is 1 and a USD string
 * otherwise.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class ConfirmationTransactionDetailCashOutBinding extends TransactionReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven includes at slots 1 to 7 plus the root at slot 0 give 8, the size also passed to
        // mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Odd slots are info lines and even slots dividers; here the casts take the slots in
        // screen order from 1 to 7.
        INCLUDES.setIncludes(0,new String[]{"item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line"},new int[]{1,2,3,4,5,6,7},new int[]{R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line});
        VIEWS_WITH_IDS = null;
    }

    private final TextValueBinding infoReceiverName;
    private final IntegerValueBinding dividerAfterReceiverName;
    private final TextValueBinding infoReceiverPhone;
    private final IntegerValueBinding dividerAfterReceiverPhone;
    private final TextValueBinding infoAmount;
    private final IntegerValueBinding dividerAfterAmount;
    private final TextValueBinding infoFee;
    @NonNull
    private final LinearLayout rootLayout;

    public ConfirmationTransactionDetailCashOutBinding(@NonNull DataBindingComponent  bindingComponent, @NonNull View root) {
        // mapBindings returns the 8 mapped entries that the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ConfirmationTransactionDetailCashOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
        );
        this.infoReceiverName = (TextValueBinding) bindings[1];
        // Makes this binding the parent of the included row so the row's rebinds run through this
        // screen.
        setContainedBinding(this.infoReceiverName);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping.
        this.rootLayout.setTag(null);
        this.dividerAfterReceiverName = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerAfterReceiverName);
        this.infoReceiverPhone = (TextValueBinding) bindings[3];
        setContainedBinding(this.infoReceiverPhone);
        this.dividerAfterReceiverPhone = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerAfterReceiverPhone);
        this.infoAmount = (TextValueBinding) bindings[5];
        setContainedBinding(this.infoAmount);
        this.dividerAfterAmount = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerAfterAmount);
        this.infoFee = (TextValueBinding) bindings[7];
        setContainedBinding(this.infoFee);
        // Stores this binding on the root so it can be found from the view; invalidateAll then
        // needs every row field already set.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Dirty bits: 0x1 means a new transaction and 0x2 a full invalidate. 0x4/0x8 ask for the
     * USD/KHR fee string and 0x10/0x20 for the USD/KHR amount string, so the amount and fee bit
     * pairs are the reverse of the saving-account screen. The initial -1 is overwritten with 0x2
     * by the constructor.
     */
    private long mDirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the bind
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        String transactionReceiverMsisdn = null;
        String transactionReceiverName = null;
        int transactionCurrency = 0;
        boolean transactionCurrencyJavaLangIntegerCurrency1 = false;
        String transactionTransactionTransAmount = null;
        String stringRootLayoutResourcesGetStringRXUsdTransactionTransAmount = null;
        String stringRootLayoutResourcesGetStringRXKhrTransactionTransAmount = null;
        String transactionTransactionTransfee = null;
        String stringRootLayoutResourcesGetStringRXUsdTransactionTransfee = null;
        String stringRootLayoutResourcesGetStringRXKhrTransactionTransfee = null;
        String amountSecondTextInfoAmountSecondText = null;
        String infoFeeSecondTextTransactionCurrency = null;

        // Runs when the transaction was set or everything was invalidated. A null transaction
        // leaves the name and phone null and currency 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (transaction != null) {
                    // read transaction.receiverMsisdn
                    transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                    // read transaction.receiverName
                    transactionReceiverName = transaction.getReceiverName();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                }


            // read transaction.currency == 1
            transactionCurrencyJavaLangIntegerCurrency1 = (transactionCurrency) == (1);
            // For example, currency 1 adds 0x8 and 0x20 to build only the KHR fee and KHR amount;
            // any other currency adds 0x4 and 0x10 for the USD pair.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionCurrencyJavaLangIntegerCurrency1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x30 covers both amount bits, so the amount is read once and wrapped by the requested
        // currency string.
        if ((dirtyFlags & 0x30L) != 0) {
                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransactionTransAmount = transaction.getTransAmount();
                }
            if((dirtyFlags & 0x10L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_usd, transaction.transAmount)
            stringRootLayoutResourcesGetStringRXUsdTransactionTransAmount = getRoot().getResources().getString(R.string.x_usd, transactionTransactionTransAmount);
            }
            if((dirtyFlags & 0x20L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_khr, transaction.transAmount)
            stringRootLayoutResourcesGetStringRXKhrTransactionTransAmount = getRoot().getResources().getString(R.string.x_khr, transactionTransactionTransAmount);
            }
        }
        // 0xc covers both fee bits; the fee is read once and wrapped the same way.
        if ((dirtyFlags & 0xcL) != 0) {
                if (transaction != null) {
                    // read transaction.transfee
                    transactionTransactionTransfee = transaction.getTransfee();
                }
            if((dirtyFlags & 0x4L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_usd, transaction.transfee)
            stringRootLayoutResourcesGetStringRXUsdTransactionTransfee = getRoot().getResources().getString(R.string.x_usd, transactionTransactionTransfee);
            }
            if((dirtyFlags & 0x8L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_khr, transaction.transfee)
            stringRootLayoutResourcesGetStringRXKhrTransactionTransfee = getRoot().getResources().getString(R.string.x_khr, transactionTransactionTransfee);
            }
        }
        // Uses the same currency test that set the bits, so each row receives the variant built
        // above; the unused variant stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read transactionCurrencyJavaLangIntegerCurrency1 ? stringRootLayoutResourcesGetStringRXKhrTransactionTransfee : stringRootLayoutResourcesGetStringRXUsdTransactionTransfee
            infoFeeSecondTextTransactionCurrency = ((transactionCurrencyJavaLangIntegerCurrency1) ? (stringRootLayoutResourcesGetStringRXKhrTransactionTransfee) : (stringRootLayoutResourcesGetStringRXUsdTransactionTransfee));
                // read transactionCurrencyJavaLangIntegerCurrency1 ? stringRootLayoutResourcesGetStringRXKhrTransactionTransAmount : stringRootLayoutResourcesGetStringRXUsdTransactionTransAmount
            amountSecondTextInfoAmountSecondText = ((transactionCurrencyJavaLangIntegerCurrency1) ? (stringRootLayoutResourcesGetStringRXKhrTransactionTransAmount) : (stringRootLayoutResourcesGetStringRXUsdTransactionTransAmount));
        }
        // Labels come only from resources and are written on a full invalidate; the phone and
        // amount rows also get their enabled flag set to true.
        if ((dirtyFlags & 0x2L) != 0) {
            this.infoReceiverName.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.infoReceiverPhone.setEnabledFlag(true);
            this.infoReceiverPhone.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.infoAmount.setEnabledFlag(true);
            this.infoAmount.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.infoFee.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values are rewritten on every transaction change or full invalidate, even if a text did
        // not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoReceiverName.setSecondText(transactionReceiverName);
            this.infoReceiverPhone.setSecondText(transactionReceiverMsisdn);
            this.infoAmount.setSecondText(amountSecondTextInfoAmountSecondText);
            this.infoFee.setSecondText(infoFeeSecondTextTransactionCurrency);
        }
        // Flushes each row's pending bind now so the new texts appear in this pass.
        ViewDataBinding.executeBindingsOn(this.infoReceiverName);
        ViewDataBinding.executeBindingsOn(this.dividerAfterReceiverName);
        ViewDataBinding.executeBindingsOn(this.infoReceiverPhone);
        ViewDataBinding.executeBindingsOn(this.dividerAfterReceiverPhone);
        ViewDataBinding.executeBindingsOn(this.infoAmount);
        ViewDataBinding.executeBindingsOn(this.dividerAfterAmount);
        ViewDataBinding.executeBindingsOn(this.infoFee);
    }
    /**
     * Resets the flags to 0x2, which still rereads the transaction through mask 0x3. It then
     * invalidates all seven rows and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.infoReceiverName.invalidateAll();
        this.dividerAfterReceiverName.invalidateAll();
        this.infoReceiverPhone.invalidateAll();
        this.dividerAfterReceiverPhone.invalidateAll();
        this.infoAmount.invalidateAll();
        this.dividerAfterAmount.invalidateAll();
        this.infoFee.invalidateAll();
        requestRebind();
    }
    /**
     * True if this binding or any of its seven rows has pending work; the checks stop at the first
     * row that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoReceiverName.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterReceiverName.hasPendingBindings()) {
            return true;
        }
        if (this.infoReceiverPhone.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterReceiverPhone.hasPendingBindings()) {
            return true;
        }
        if (this.infoAmount.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterAmount.hasPendingBindings()) {
            return true;
        }
        if (this.infoFee.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only id 49 is handled here, mapped to the transaction; other ids return false. A wrong
     * non-null type under id 49 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the transaction, marks 0x1, notifies listeners of property 49 and schedules a rebind;
     * the rows update on the next executeBindings.
     */
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Nothing is observed field by field, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
