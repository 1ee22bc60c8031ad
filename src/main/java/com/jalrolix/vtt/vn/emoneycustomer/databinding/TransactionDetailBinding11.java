/*
 * Shows a Transaction as five info lines (receiver name, receiver phone, amount, content, fee)
 * separated by four divider includes under the root container. setTransaction stores the model,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2 and invalidates every include.
 * executeBindings reads the model once, chooses KHR or USD formatting by currency and hides the
 * receiver name line for one transaction type. It then writes label and value texts into the info
 * lines and runs every include's own bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding11 extends TransactionBinding7 {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // There are ten slots: 0 is the root container and 1 to 9 the nine includes in layout
        // order, with odd slots for info lines and even slots for dividers. The constructor's
        // casts rely on that order.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line});
        VIEWS = null;
    }

    // views
    @Nullable
    private final TextValueBinding receiverNameLine;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final IntegerValueBinding receiverNameDivider;
    @Nullable
    private final TextValueBinding receiverPhoneLine;
    @Nullable
    private final IntegerValueBinding receiverPhoneDivider;
    @Nullable
    private final TextValueBinding amountLine;
    @Nullable
    private final IntegerValueBinding amountDivider;
    @Nullable
    private final TextValueBinding contentLine;
    @Nullable
    private final IntegerValueBinding contentDivider;
    @Nullable
    private final TextValueBinding feeLine;
    /**
     * Bit 0x1 means the transaction changed and 0x2 means a full invalidation. The initial -1 is
     * replaced by 0x2 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public TransactionDetailBinding11(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS));
    }

    private TransactionDetailBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable fields means onFieldChange returns false, so only the setter triggers
        // model updates.
        super(bindingComponent, root, 0
        );
        this.receiverNameLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.receiverNameLine);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.receiverNameDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.receiverNameDivider);
        this.receiverPhoneLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.receiverPhoneLine);
        this.receiverPhoneDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.receiverPhoneDivider);
        this.amountLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.contentLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.contentLine);
        this.contentDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.contentDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted; other ids return false.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        // The field is written before the dirty bit, so the scheduled pass reads the new
        // transaction.
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        String transactionReceiverMsisdn = null;
        boolean currencyEqualsOne = false;
        String transactionTransAmount = null;
        String transactionTransContent = null;
        String transactionTransFee = null;
        String transactionReceiverName = null;
        // This holds View.GONE or View.VISIBLE. It starts at 0, which is View.VISIBLE, so a null
        // transaction leaves the receiver name line shown.
        int transactionTransTypeEqualsTRANSFERNONEMONEYViewGONEViewVISIBLE = 0;


        synchronized (this) {
            // Snapshot and clear under the lock, so a concurrent setTransaction sets a new bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transactionValue = this.transaction;


        String stringXXKHRAmountTextJavaLangStringXXKHRTransactionTransAmount = null;
        String stringXXUSDFeeTextJavaLangStringXXUSDTransactionTransfee = null;
        String stringXXKHRFeeTextJavaLangStringXXKHRTransactionTransfee = null;
        String stringXXUSDAmountTextJavaLangStringXXUSDTransactionTransAmount = null;

        String currentFeeText = null;
        String currentAmountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null transaction every value stays null and currencyEqualsOne stays false, so
            // the USD strings are built with null arguments.
            if (transactionValue != null) {

                // read transaction.receiverMsisdn
                transactionReceiverMsisdn = transactionValue.getReceiverMsisdn();
                // read transaction.transContent
                transactionTransContent = transactionValue.getTransContent();
                // read transaction.currency
                int transactionCurrency = transactionValue.getCurrency();
                // Example: currency 1 selects KHR, while 0, 2 or any other value falls to USD.
                currencyEqualsOne = (transactionCurrency == 1);
                // read transaction.transAmount
                transactionTransAmount = transactionValue.getTransAmount();
                // read transaction.transfee
                transactionTransFee = transactionValue.getTransfee();
                // read transaction.transType; the receiver name line is hidden for TRANSFER_NON_EMONEY
                String transactionTransType = transactionValue.getTransType();
                // The match ignores case, so "transfer_non_emoney" also hides the line; a null
                // type gives VISIBLE.
                transactionTransTypeEqualsTRANSFERNONEMONEYViewGONEViewVISIBLE = ("TRANSFER_NON_EMONEY".equalsIgnoreCase(transactionTransType)) ? View.GONE : View.VISIBLE;
                // read transaction.receiverName
                transactionReceiverName = transactionValue.getReceiverName();
            }


            // Currency 1 adds 0x8 (KHR amount) and 0x20 (KHR fee); any other value adds 0x4 (USD
            // amount) and 0x10 (USD fee). These bits live only in the local copy and decide which
            // strings are formatted below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (currencyEqualsOne) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if ((transactionTransTypeEqualsTRANSFERNONEMONEYViewGONEViewVISIBLE) == 8) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Only the amount string for the chosen currency is formatted, with transAmount as the
        // format argument.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0x4L) != 0) {
                // read @string/x_usd with transaction.transAmount
                stringXXUSDAmountTextJavaLangStringXXUSDTransactionTransAmount = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/x_khr with transaction.transAmount
                stringXXKHRAmountTextJavaLangStringXXKHRTransactionTransAmount = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
            }
        }
        // The fee follows the same scheme using transfee. Here 0x20 gives the KHR form and 0x10
        // the USD form.
        if ((dirtyFlags & 0x30L) != 0) {

            if ((dirtyFlags & 0x20L) != 0) {
                // read @string/x_khr with transaction.transfee
                stringXXKHRFeeTextJavaLangStringXXKHRTransactionTransfee = getRoot().getResources().getString(R.string.x_khr, transactionTransFee);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/x_usd with transaction.transfee
                stringXXUSDFeeTextJavaLangStringXXUSDTransactionTransfee = getRoot().getResources().getString(R.string.x_usd, transactionTransFee);
            }
        }
        // Each ternary picks the one string built above. For example, currency 1 yields the x_khr
        // forms for both fee and amount.
        if ((dirtyFlags & 0x3L) != 0) {
            // currency 1 selects the KHR fee text, otherwise USD
            currentFeeText = currencyEqualsOne ? stringXXKHRFeeTextJavaLangStringXXKHRTransactionTransfee : stringXXUSDFeeTextJavaLangStringXXUSDTransactionTransfee;
            // currency 1 selects the KHR amount text, otherwise USD
            currentAmountText = currencyEqualsOne ? stringXXKHRAmountTextJavaLangStringXXKHRTransactionTransAmount : stringXXUSDAmountTextJavaLangStringXXUSDTransactionTransAmount;
        }


        // Labels come only from resources, so they are refreshed on full invalidation only.
        if ((dirtyFlags & 0x2L) != 0) {
            receiverNameLine.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            receiverPhoneLine.setEnabledFlag(true);
            receiverPhoneLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            amountLine.setEnabledFlag(true);
            amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set on the include's root view, so the whole line, label included,
            // disappears; the divider after it is not changed here.
            this.receiverNameLine.getRoot().setVisibility(transactionTransTypeEqualsTRANSFERNONEMONEYViewGONEViewVISIBLE);
            this.receiverNameLine.setSecondText(transactionReceiverName);
            receiverPhoneLine.setSecondText(transactionReceiverMsisdn);
            amountLine.setSecondText(currentAmountText);
            contentLine.setSecondText(transactionTransContent);
            feeLine.setSecondText(currentFeeText);
        }
        // Children run after their texts are set, so the new values reach their views in this same
        // pass.
        executeBindingsOn(this.receiverNameLine);
        executeBindingsOn(this.receiverNameDivider);
        executeBindingsOn(this.receiverPhoneLine);
        executeBindingsOn(this.receiverPhoneDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.contentLine);
        executeBindingsOn(this.contentDivider);
        executeBindingsOn(this.feeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each of the nine includes; the first pending one ends
        // the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (receiverNameDivider.hasPendingBindings()) {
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
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (contentDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, and every model step still runs because each
            // tests 0x3.
            mDirtyFlags = 0x2L;
        }
        // Every include is invalidated, so each refreshes fully in the next pass.
        receiverNameLine.invalidateAll();
        receiverNameDivider.invalidateAll();
        receiverPhoneLine.invalidateAll();
        receiverPhoneDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }
}
