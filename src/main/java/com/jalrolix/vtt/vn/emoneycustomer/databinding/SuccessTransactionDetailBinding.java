/*
 * Concrete binding for a transaction detail layout: a root LinearLayout holding eleven included
 * rows that alternate info lines and divider lines. The constructor maps the views, registers each
 * include as a child binding and calls invalidateAll, which marks the static labels dirty and
 * schedules a rebind. setTransaction, or setVariable with id 49, stores a Transaction and sets a
 * dirty bit. executeBindings then reads that transaction, picks KHR or USD formatting from its
 * currency, writes the value column of six info lines and runs each child binding. Every read or
 * write of mDirtyFlags after construction happens inside synchronized(this).
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public class SuccessTransactionDetailBinding extends SuccessTransactionBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 2 means the transaction changed; bit 4 means a full refresh that includes the static
     * labels. Bits 8 and 16 (USD or KHR amount) and 32 and 64 (USD or KHR fee) are added only to
     * the local copy inside executeBindings. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 4.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    /**
     * Odd mapBindings slots hold item_info_line rows, typed as TextValueBinding. Even slots hold
     * item_divider_line rows, typed as IntegerValueBinding.
     */
    private final IntegerValueBinding feeDivider;

    private final TextValueBinding feeLine;

    private final TextValueBinding tidLine;

    private final IntegerValueBinding tidDivider;

    private final TextValueBinding receiverLine;

    private final IntegerValueBinding receiverDivider;

    private final TextValueBinding amountLine;

    private final IntegerValueBinding amountDivider;

    private final TextValueBinding contentLine;

    private final IntegerValueBinding contentDivider;

    private final TextValueBinding timeLine;

    @Override
    public void setFragment(@Nullable SuccessTransactionFragment fragment) {

    }

    static {
        // 12 is the number of mapped views: the root at index 0 plus eleven includes at indices 1
        // to 11. These alternate item_info_line and item_divider_line, and the casts in the
        // constructor depend on that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public SuccessTransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns a 12-entry array indexed as sIncludes
        // declares; the private constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SuccessTransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because this binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);

        // Each include is cast from its slot and registered with setContainedBinding as a child.
        // Slots 1 to 11 are, in order: tidLine, tidDivider, receiverLine, receiverDivider,
        // amountLine, amountDivider, contentLine, contentDivider, feeLine, feeDivider, timeLine.
        this.tidLine = (TextValueBinding) bindings[1];
        this.setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeDivider = (IntegerValueBinding) bindings[10];
        this.setContainedBinding(this.feeDivider);
        this.timeLine = (TextValueBinding) bindings[11];
        this.setContainedBinding(this.timeLine);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.tidDivider);
        this.receiverLine = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.receiverLine);
        this.receiverDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.receiverDivider);
        this.amountLine = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.amountDivider);
        this.contentLine = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.contentLine);
        this.contentDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.contentDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.feeLine);
        // Associates this binding with the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // Must follow all the child assignments, because invalidateAll calls invalidateAll on
        // every child.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock. The children are queried afterwards without
        // holding it, and any child with pending work makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tidLine.hasPendingBindings()) {
            return true;
        }
        if (this.tidDivider.hasPendingBindings()) {
            return true;
        }
        if (this.receiverLine.hasPendingBindings()) {
            return true;
        }
        if (this.receiverDivider.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.amountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.contentLine.hasPendingBindings()) {
            return true;
        }
        if (this.contentDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.feeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 4. The next executeBindings still
            // rewrites the transaction texts, because those blocks test the mask 6, which includes
            // 4.
            mDirtyFlags = 4;
        }
        this.tidLine.invalidateAll();
        this.tidDivider.invalidateAll();
        this.receiverLine.invalidateAll();
        this.receiverDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.contentLine.invalidateAll();
        this.contentDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.timeLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setFragment and id 49 to setTransaction. A value of the wrong type
        // throws ClassCastException at the cast. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // Written outside the lock; executeBindings reads it only after taking its flag snapshot.
        this.transaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a setter that runs during this pass marks bits
        // for the next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueTransactionAmountFormatCurrencyUsdComViettelVttVnEmoneycustomerRUsd = null;
        java.lang.String transactionReceiverMsisdn = null;
        java.lang.String transactionFeeFormatNumber = null;
        java.lang.String stringValueFeeFormatNumberUsdGetRootGetResourcesGetStringRUsdTransactionFeeFormatNumber = null;
        java.lang.String stringValueFeeFormatNumberKhrComViettelVttVnEmoneycustomerRKhr = null;
        java.lang.String stringValueTransactionAmountFormatCurrencyKhrComViettelVttVnEmoneycustomerRKhr = null;
        java.lang.String transactionTransDate = null;
        boolean transactionCurrencyEqualsCurrencyKhr = false;
        java.lang.String transactionTransContent = null;
        java.lang.String transactionFormatCurrencyTransAmount = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionTransId = null;
        // Read once into a local, so every block below works from the same transaction even if
        // setTransaction runs meanwhile.
        Transaction transaction = this.transaction;

        if ((dirtyFlags & 6) != 0) {


            // A null transaction leaves every text null and the currency flag false, so the USD
            // resources are chosen.
            if (transaction != null) {
                // read transaction.receiverMsisdn
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                // read transaction.transContent
                transactionTransContent = transaction.getTransContent();
                // read transaction.currency
                int transactionCurrency = transaction.getCurrency();
                // read transaction.transDate
                transactionTransDate = transaction.getTransDate();
                // read transaction.transId
                transactionTransId = transaction.getTransId();


                // read transaction.currency == 1, which selects the KHR strings
                transactionCurrencyEqualsCurrencyKhr = (transactionCurrency) == 1;
            }
            // Derived bits go only into the local copy and steer the blocks below: currency 1 adds
            // 16|64 for KHR, anything else adds 8|32 for USD. For example, after setTransaction
            // with currency 1, dirtyFlags 2 becomes 2|16|64 = 82.
            if ((dirtyFlags & 6) != 0) {
                if (transactionCurrencyEqualsCurrencyKhr) {
                    dirtyFlags |= 16 | 64;
                } else {
                    dirtyFlags |= 8 | 32;
                }
            }
        }
        // The mask 24 is 8|16, so this matches whenever the block above ran. With 82, 82 & 24 =
        // 16, so only the x_khr amount string is built.
        if ((dirtyFlags & 24) != 0) {


            if (transaction != null) {
                // read transaction.transAmount
                transactionTransAmount = transaction.getTransAmount();
            }
            // formatCurrency receives the raw transAmount read above; with a null transaction
            // neither call runs and the value stays null.
            if (transaction != null) {
                // read transaction.formatCurrency(transaction.transAmount)
                transactionFormatCurrencyTransAmount = transaction.formatCurrency(transactionTransAmount);
            }

            if ((dirtyFlags & 16) != 0) {
                stringValueTransactionAmountFormatCurrencyKhrComViettelVttVnEmoneycustomerRKhr =
                        getRoot().getResources().getString(R.string.x_khr, transactionFormatCurrencyTransAmount);
            }
            if ((dirtyFlags & 8) != 0) {
                stringValueTransactionAmountFormatCurrencyUsdComViettelVttVnEmoneycustomerRUsd =
                        getRoot().getResources().getString(R.string.x_usd, transactionFormatCurrencyTransAmount);
            }
        }
        // The mask 96 is 32|64. With 82, only bit 64 matches, so the fee goes through x_khr.
        // feeFormatNumber is used as returned, without the formatCurrency step applied to the
        // amount.
        if ((dirtyFlags & 96) != 0) {


            if (transaction != null) {
                // read transaction.feeFormatNumber
                transactionFeeFormatNumber = transaction.getFeeFormatNumber();
            }

            if ((dirtyFlags & 32) != 0) {
                stringValueFeeFormatNumberUsdGetRootGetResourcesGetStringRUsdTransactionFeeFormatNumber =
                        getRoot().getResources().getString(R.string.x_usd, transactionFeeFormatNumber);
            }
            if ((dirtyFlags & 64) != 0) {
                stringValueFeeFormatNumberKhrComViettelVttVnEmoneycustomerRKhr =
                        getRoot().getResources().getString(R.string.x_khr, transactionFeeFormatNumber);
            }
        }

        // Final amount and fee texts chosen by currency. They stay null when mask 6 did not match,
        // and in that case the value column is not written either.
        java.lang.String stringValueTransactionAmountFormatCurrencyTransactionTransAmount = null;
        java.lang.String stringValueFeeFormatNumberTransactionFeeFormatNumber = null;

        if ((dirtyFlags & 6) != 0) {

            // read transaction.currency == 1 ? fee in KHR : fee in USD
            if (transactionCurrencyEqualsCurrencyKhr) {
                stringValueFeeFormatNumberTransactionFeeFormatNumber = stringValueFeeFormatNumberKhrComViettelVttVnEmoneycustomerRKhr;
            } else
                stringValueFeeFormatNumberTransactionFeeFormatNumber = stringValueFeeFormatNumberUsdGetRootGetResourcesGetStringRUsdTransactionFeeFormatNumber;
            // read transaction.currency == 1 ? amount in KHR : amount in USD
            if (transactionCurrencyEqualsCurrencyKhr) {
                stringValueTransactionAmountFormatCurrencyTransactionTransAmount = stringValueTransactionAmountFormatCurrencyKhrComViettelVttVnEmoneycustomerRKhr;
            } else
                stringValueTransactionAmountFormatCurrencyTransactionTransAmount = stringValueTransactionAmountFormatCurrencyUsdComViettelVttVnEmoneycustomerRUsd;
}
        // batch finished
        if ((dirtyFlags & 4) != 0) {

                // Labels come from resources and do not depend on the transaction, so they are set
                // only on a full refresh (bit 4), not after every setTransaction.
                this.tidLine.setEnabledFlag(true);

                this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));

                this.timeLine.setEnabledFlag(true);

                this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));

                this.receiverLine.setEnabledFlag(true);

                this.receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));

                this.amountLine.setEnabledFlag(true);

                this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));

                this.contentLine.setEnabledFlag(true);

                this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));

                this.feeLine.setEnabledFlag(true);

                this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Value column for the six info lines; the divider rows receive no values here.
        if ((dirtyFlags & 6) != 0) {

                this.tidLine.setSecondText(transactionTransId);

                this.timeLine.setSecondText(transactionTransDate);

                this.receiverLine.setSecondText(transactionReceiverMsisdn);

                this.amountLine.setSecondText(stringValueTransactionAmountFormatCurrencyTransactionTransAmount);

                this.contentLine.setSecondText(transactionTransContent);

                this.feeLine.setSecondText(stringValueFeeFormatNumberTransactionFeeFormatNumber);
        }
        // batch finished
        executeBindingsOn(tidLine);
        // Each include, starting with tidLine just above, runs its pending bindings now, so the
        // values set above reach its views in this same pass.
        executeBindingsOn(tidDivider);
        executeBindingsOn(receiverLine);
        executeBindingsOn(receiverDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(contentLine);
        executeBindingsOn(contentDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(timeLine);
    }
}
