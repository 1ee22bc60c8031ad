/*
 * Binds a Transaction to a confirmation screen of six included info-line rows separated by five
 * divider rows: payment method, bank card, card type, cash-in amount, fee and total amount. The
 * constructor maps the twelve view slots, attaches each row as a contained binding and calls
 * invalidateAll. setTransaction, or setVariable with id 49, then stores the transaction, marks it
 * dirty and requests a rebind. executeBindings takes a snapshot of the dirty bits, picks KHR or
 * USD text from the transaction's current confirm value, writes each row's label and value, and
 * then runs every row's pending bindings. Dirty bits are read and written under a lock on this
 * object.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class ConfirmationInfoBinding extends ConfirmationTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root LinearLayout and slots 1 to 11 are the included rows,
        // with info lines at odd indices and dividers at even ones. The constructor's casts depend
        // on this exact order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0,
                new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        // No view is looked up by id, so only the root and the included rows get slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextValueBinding paymentMethodInfo;
    /**
     * Each field below holds one slot of the mapped array, for example bindings[7] is the cash-in
     * row and bindings[11] the total row.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Divider rows get no values from this class; they are only invalidated, checked for pending
     * work and executed with the info rows.
     */
    @NonNull
    private final IntegerValueBinding dividerLine5;
    @NonNull
    private final TextValueBinding totalAmountInfo;
    @NonNull
    private final IntegerValueBinding dividerLine1;
    @NonNull
    private final TextValueBinding bankCardInfo;
    @NonNull
    private final IntegerValueBinding dividerLine2;
    @NonNull
    private final TextValueBinding cardTypeInfo;
    @NonNull
    private final IntegerValueBinding dividerLine3;
    @NonNull
    private final TextValueBinding cashinAmountInfo;
    @NonNull
    private final IntegerValueBinding dividerLine4;
    @NonNull
    private final TextValueBinding feeInfo;

    public ConfirmationInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array laid out as INCLUDES declares, and the private constructor
        // reads it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }
    private ConfirmationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.paymentMethodInfo = (TextValueBinding) bindings[1];
        // Each row is registered as a child binding of this one, right after it is taken from its
        // slot.
        setContainedBinding(this.paymentMethodInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared after mapping, and setRootTag below tags the root view
        // with this binding.
        this.rootLayout.setTag(null);
        this.dividerLine5 = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerLine5);
        this.totalAmountInfo = (TextValueBinding) bindings[11];
        setContainedBinding(this.totalAmountInfo);
        this.dividerLine1 = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerLine1);
        this.bankCardInfo = (TextValueBinding) bindings[3];
        setContainedBinding(this.bankCardInfo);
        this.dividerLine2 = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerLine2);
        this.cardTypeInfo = (TextValueBinding) bindings[5];
        setContainedBinding(this.cardTypeInfo);
        this.dividerLine3 = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerLine3);
        this.cashinAmountInfo = (TextValueBinding) bindings[7];
        setContainedBinding(this.cashinAmountInfo);
        this.dividerLine4 = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.dividerLine4);
        this.feeInfo = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeInfo);
        setRootTag(root);
        // The field initializer sets every dirty bit, but this call overwrites it with 0x4, so the
        // first pass writes both labels and transaction values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough for a full refresh, because executeBindings tests
                // 0x4 for labels and the 0x6 mask for transaction values.
                mDirtyFlags = 0x4L;
        }
        // The rows are invalidated too, so their own bindings also rerun on the next pass.
        paymentMethodInfo.invalidateAll();
        dividerLine1.invalidateAll();
        bankCardInfo.invalidateAll();
        dividerLine2.invalidateAll();
        cardTypeInfo.invalidateAll();
        dividerLine3.invalidateAll();
        cashinAmountInfo.invalidateAll();
        dividerLine4.invalidateAll();
        feeInfo.invalidateAll();
        dividerLine5.invalidateAll();
        totalAmountInfo.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first, then each row in layout order,
        // returning true at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentMethodInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerLine1.hasPendingBindings()) {
            return true;
        }
        if (bankCardInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerLine2.hasPendingBindings()) {
            return true;
        }
        if (cardTypeInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerLine3.hasPendingBindings()) {
            return true;
        }
        if (cashinAmountInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerLine4.hasPendingBindings()) {
            return true;
        }
        if (feeInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerLine5.hasPendingBindings()) {
            return true;
        }
        if (totalAmountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails in the cast.
        boolean variableSet = true;
        // binding variable ids: 25 is the fragment, 49 the transaction
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ConfirmationFragment Fragment) {
    }
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // Null is accepted; the next pass then writes null into the value texts and chooses USD,
        // because safeUnbox turns a null confirm value into 0.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 49 changed before the rebind is queued.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setTransaction arriving
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = mTransaction;
        // Mask 0x6 is non-zero both after a transaction change (0x2) and after a full invalidation
        // (0x4).
        long transactionDirtyFlags = dirtyFlags & 0x6L;
        boolean useKhr;
        String transactionCardType;
        String transactionBankCard;
        String transactionPaymentMethod;

        if (transactionDirtyFlags != 0) {
            Integer transactionCurrentConfirm;
            // With no transaction every value is null, and the amount blocks below also yield null
            // formatted amounts.
            if (transaction != null) {
                transactionCardType = transaction.getCardType();
                transactionCurrentConfirm = transaction.getCurrentConfirm();
                transactionBankCard = transaction.getBankCard();
                transactionPaymentMethod = transaction.getPaymentMethod();
            } else {
                transactionCardType = null;
                transactionCurrentConfirm = null;
                transactionBankCard = null;
                transactionPaymentMethod = null;
            }
            // a current confirm of 1 shows the amounts in KHR, anything else in USD
            useKhr = ViewDataBinding.safeUnbox(transactionCurrentConfirm) == 1;

            if (transactionDirtyFlags != 0) {
                // Exactly one currency flag is set per amount, so only the needed string is built.
                // Example: a current confirm of 1 adds 0x10, 0x40 and 0x100; a value of 2 or null
                // adds 0x8, 0x20 and 0x80.
                if (useKhr) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
            }
        } else {
            useKhr = false;
            transactionCardType = null;
            transactionBankCard = null;
            transactionPaymentMethod = null;
        }

        String totalAmountUsd;
        String totalAmountKhr;
        // Mask 0x18 covers both total amount flags. formatCurrency runs once, and its result is
        // wrapped in the x_khr or x_usd resource string; the other currency stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            String transactionTotalAmount = transaction != null ? transaction.getTotalAmount() : null;
            String formattedTotalAmount;
            if (transaction != null) {
                formattedTotalAmount = transaction.formatCurrency(transactionTotalAmount);
            } else {
                formattedTotalAmount = null;
            }
            totalAmountKhr = (dirtyFlags & 0x10L) != 0 ? getRoot().getResources().getString(R.string.x_khr, formattedTotalAmount)
                    : null;
            if ((dirtyFlags & 0x8L) != 0) {
                totalAmountUsd = getRoot().getResources().getString(R.string.x_usd, formattedTotalAmount);
            } else {
                totalAmountUsd = null;
            }
        } else {
            totalAmountKhr = null;
            totalAmountUsd = null;
        }

        String feeKhr;
        String feeUsd;
        // Same pattern for the fee, using mask 0x180 with 0x100 for KHR and 0x80 for USD.
        if ((dirtyFlags & 0x180L) != 0) {
            String transactionFeeCashin = transaction != null ? transaction.getFeeCashin() : null;
            String formattedFee;
            if (transaction != null) {
                formattedFee = transaction.formatCurrency(transactionFeeCashin);
            } else {
                formattedFee = null;
            }
            feeKhr = (dirtyFlags & 0x100L) != 0 ? getRoot().getResources().getString(R.string.x_khr, formattedFee)
                    : null;
            feeUsd = (dirtyFlags & 0x80L) != 0 ? getRoot().getResources().getString(R.string.x_usd, formattedFee)
                    : null;
        } else {
            feeUsd = null;
            feeKhr = null;
        }

        String cashinAmountUsd;
        String cashinAmountKhr;
        // Same pattern for the cash-in amount, using mask 0x60 with 0x40 for KHR and 0x20 for USD.
        if ((dirtyFlags & 0x60L) != 0) {
            String transactionAmountCashin = transaction != null ? transaction.getAmountCashin() : null;
            String formattedAmountCashin;
            if (transaction != null) {
                formattedAmountCashin = transaction.formatCurrency(transactionAmountCashin);
            } else {
                formattedAmountCashin = null;
            }
            cashinAmountUsd = (dirtyFlags & 0x20L) != 0 ? getRoot().getResources().getString(R.string.x_usd, formattedAmountCashin)
                    : null;
            cashinAmountKhr = (dirtyFlags & 0x40L) != 0 ? getRoot().getResources().getString(R.string.x_khr, formattedAmountCashin)
                    : null;
        } else {
            cashinAmountKhr = null;
            cashinAmountUsd = null;
        }

        String totalAmountText;
        String cashinAmountText;
        String feeText;
        // Selects the string built above for each amount; the unchosen currency was never
        // computed, so its variable is null.
        if (transactionDirtyFlags != 0) {
            totalAmountText = useKhr ? totalAmountKhr : totalAmountUsd;
            cashinAmountText = useKhr ? cashinAmountKhr : cashinAmountUsd;
            feeText = useKhr ? feeKhr : feeUsd;
        } else {
            cashinAmountText = null;
            totalAmountText = null;
            feeText = null;
        }
        // Labels are written only on a full invalidation, so a transaction change alone (0x2)
        // leaves them as they are. The enabled flag is set on the payment method, cash-in and fee
        // rows only.
        if ((dirtyFlags & 0x4L) != 0) {
                this.paymentMethodInfo.setEnabledFlag(true);
                this.paymentMethodInfo.setFirstText(getRoot().getResources().getString(R.string.payment_method));
                this.totalAmountInfo.setFirstText(getRoot().getResources().getString(R.string.total_amount));
                this.bankCardInfo.setFirstText(getRoot().getResources().getString(R.string.bank_card));
                this.cardTypeInfo.setFirstText(getRoot().getResources().getString(R.string.type_of_card));
                this.cashinAmountInfo.setEnabledFlag(true);
                this.cashinAmountInfo.setFirstText(getRoot().getResources().getString(R.string.cashin_amount));
                this.feeInfo.setEnabledFlag(true);
                this.feeInfo.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values are rewritten on either bit, so even the first pass after construction fills them
        // from the transaction or with null.
        if (transactionDirtyFlags != 0) {
                this.paymentMethodInfo.setSecondText(transactionPaymentMethod);
                this.totalAmountInfo.setSecondText(totalAmountText);
                this.bankCardInfo.setSecondText(transactionBankCard);
                this.cardTypeInfo.setSecondText(transactionCardType);
                this.cashinAmountInfo.setSecondText(cashinAmountText);
                this.feeInfo.setSecondText(feeText);
        }
        // Runs each row's pending bindings now, in layout order, so the texts set above reach
        // their views in this same pass.
        executeBindingsOn(paymentMethodInfo);
        executeBindingsOn(dividerLine1);
        executeBindingsOn(bankCardInfo);
        executeBindingsOn(dividerLine2);
        executeBindingsOn(cardTypeInfo);
        executeBindingsOn(dividerLine3);
        executeBindingsOn(cashinAmountInfo);
        executeBindingsOn(dividerLine4);
        executeBindingsOn(feeInfo);
        executeBindingsOn(dividerLine5);
        executeBindingsOn(totalAmountInfo);
    }
    // dirty flags: 0x2 transaction, 0x4 fixed labels,
    // 0x8/0x20/0x80 USD amounts, 0x10/0x40/0x100 KHR amounts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
