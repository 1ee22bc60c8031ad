/*
 * Fills the success-transaction screen from one Transaction. Thirteen included layouts alternate
 * label/value rows with divider rows, and executeBindings writes labels from string resources and
 * values from the transaction into the row bindings, then flushes each child. setTransaction sets
 * bit 2 and requests a rebind, while invalidateAll sets bit 4, which also rewrites the constant
 * labels. During a pass the currency selects the derived bits 8 and 32 (USD) or 16 and 64 (KHR),
 * and those bits decide which amount and fee strings get formatted.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public class TransactionInfoBinding extends FragmentSuccessTransactionBinding {

    /**
     * Thirteen includes fill slots 1 to 13 under the root at slot 0, alternating item_info_line
     * and item_divider_line. The constructor's slot assignments fix the on-screen row order: TID,
     * bank, receiver name, account, amount, fee, time, each followed by a divider except the last.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every referenced view is either the root or an include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextValueBinding mTidInfo;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final IntegerValueBinding mAmountDivider;
    @NonNull
    private final TextValueBinding mFeeInfo;
    @NonNull
    private final IntegerValueBinding mTidDivider;
    @NonNull
    private final TextValueBinding mTimeInfo;
    @NonNull
    private final IntegerValueBinding mFeeDivider;
    @NonNull
    private final TextValueBinding mBankInfo;
    @NonNull
    private final IntegerValueBinding mBankDivider;
    @NonNull
    private final TextValueBinding mReceiverNameInfo;
    @NonNull
    private final IntegerValueBinding mReceiverNameDivider;
    @NonNull
    private final TextValueBinding mAccountInfo;
    @NonNull
    private final IntegerValueBinding mAccountDivider;
    @NonNull
    private final TextValueBinding mAmountInfo;
    /**
     * Bit 2 marks a new transaction and bit 4 a full pass; bits 8 to 64 are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public TransactionInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransactionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, since nothing here is observable, which is why onFieldChange always
        // returns false. The row bindings are kept in this class's own fields.
        super(bindingComponent, root, 0);
        // Dirty until invalidateAll below narrows the flags to bit 4.
        this.mDirtyFlags = -1L;
        this.mTidInfo = (TextValueBinding) bindings[1];
        // Each row binding is registered as a child right after it is taken from its slot.
        this.setContainedBinding(this.mTidInfo);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 10 is the divider below the amount row at slot 9.
        this.mAmountDivider = (IntegerValueBinding) bindings[10];
        this.setContainedBinding(this.mAmountDivider);
        this.mFeeInfo = (TextValueBinding) bindings[11];
        this.setContainedBinding(this.mFeeInfo);
        this.mFeeDivider = (IntegerValueBinding) bindings[12];
        this.setContainedBinding(this.mFeeDivider);
        this.mTimeInfo = (TextValueBinding) bindings[13];
        this.setContainedBinding(this.mTimeInfo);
        this.mTidDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.mTidDivider);
        this.mBankInfo = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.mBankInfo);
        this.mBankDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.mBankDivider);
        this.mReceiverNameInfo = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.mReceiverNameInfo);
        this.mReceiverNameDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.mReceiverNameDivider);
        this.mAccountInfo = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.mAccountInfo);
        this.mAccountDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.mAccountDivider);
        this.mAmountInfo = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.mAmountInfo);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 25 goes to setFragment and id 49 to setTransaction; any other id returns false so the
     * caller knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setFragment((SuccessTransactionFragment) variable);
        } else if (49 == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SuccessTransactionFragment fragment) {
    }

    /**
     * Stores the transaction before setting bit 2 so the requested pass reads it. Bit 2 falls in
     * mask 6 but not mask 4, so the values refresh and the labels stay.
     */
    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so changes made during binding
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean currencyEqualTo1 = false;
        int currency = 0;
        String receiverMsisdn = null;
        String transDate = null;
        String transId = null;
        String receiverName = null;
        LocalBank localBank = null;
        String transFee = null;
        String transAmount = null;
        Transaction transaction = this.mTransaction;
        String localBankName = null;
        String transAmountUsdText = null;
        String transAmountKhrText = null;
        String transFeeUsdText = null;
        String transFeeKhrText = null;
        String amountText = null;
        String feeText = null;
        // Mask 6 is bits 2 and 4, meaning a new transaction or a full pass. With a null
        // transaction, currency stays 0 and every value stays null.
        if ((dirtyFlags & 6L) != 0L) {
            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                currency = transaction.getCurrency();
                transDate = transaction.getTransDate();
                transId = transaction.getTransId();
                receiverName = transaction.getReceiverName();
                localBank = transaction.getLocalBank();
            }

            // A currency of 1 is shown in KHR, anything else in USD.
            currencyEqualTo1 = currency == 1;
            if ((dirtyFlags & 6L) != 0L) {
                // The derived bits steer the formatting below. Example: setTransaction with
                // currency 1 leaves the flags at 2, and adding 16 and 64 gives 82; 82 & 24 is 16,
                // so only the KHR amount is formatted, and 82 & 96 is 64, so only the KHR fee is.
                // Any other currency gives 2 | 8 | 32 = 42, which selects the USD strings.
                if (currencyEqualTo1) {
                    dirtyFlags |= 16L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
            }

            if (localBank != null) {
                localBankName = localBank.getBankName();
            }
        }

        // Mask 24 covers both amount bits, so the amount is fetched once whichever currency was
        // chosen.
        if ((dirtyFlags & 24L) != 0L) {
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            }

            if ((dirtyFlags & 8L) != 0L) {
                // The raw amount string, which may be null, is passed as the format argument of
                // the currency resource.
                transAmountUsdText = this.getRoot().getResources().getString(R.string.x_usd, transAmount);
            }

            if ((dirtyFlags & 16L) != 0L) {
                transAmountKhrText = this.getRoot().getResources().getString(R.string.x_khr, transAmount);
            }
        }

        // Same pattern for the fee, with bit 32 for USD and bit 64 for KHR; only one branch runs
        // per pass.
        if ((dirtyFlags & 96L) != 0L) {
            if (transaction != null) {
                transFee = transaction.getTransfee();
            }

            if ((dirtyFlags & 64L) != 0L) {
                transFeeKhrText = this.getRoot().getResources().getString(R.string.x_khr, transFee);
            }

            if ((dirtyFlags & 32L) != 0L) {
                transFeeUsdText = this.getRoot().getResources().getString(R.string.x_usd, transFee);
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Picks the string built for the chosen currency; the other one is still null.
            amountText = currencyEqualTo1 ? transAmountKhrText : transAmountUsdText;
            feeText = currencyEqualTo1 ? transFeeKhrText : transFeeUsdText;
        }

        // Labels are constant resource strings, so they are only written on a full pass (bit 4).
        // setEnabledFlag(true) is applied to the tid, bank, account and amount rows only.
        if ((dirtyFlags & 4L) != 0L) {
            this.mTidInfo.setEnabledFlag(true);
            this.mTidInfo.setFirstText(this.getRoot().getResources().getString(R.string.tid));
            this.mFeeInfo.setFirstText(this.getRoot().getResources().getString(R.string.fee));
            this.mTimeInfo.setFirstText(this.getRoot().getResources().getString(R.string.time));
            this.mBankInfo.setEnabledFlag(true);
            this.mBankInfo.setFirstText(this.getRoot().getResources().getString(R.string.bank));
            this.mReceiverNameInfo.setFirstText(this.getRoot().getResources().getString(R.string.receiver_name));
            this.mAccountInfo.setEnabledFlag(true);
            this.mAccountInfo.setFirstText(this.getRoot().getResources().getString(R.string.receiver_account_number));
            this.mAmountInfo.setEnabledFlag(true);
            this.mAmountInfo.setFirstText(this.getRoot().getResources().getString(R.string.amount));
        }

        // Values are pushed on any mask-6 pass; the divider rows never receive values here.
        if ((dirtyFlags & 6L) != 0L) {
            this.mTidInfo.setSecondText(transId);
            this.mFeeInfo.setSecondText(feeText);
            this.mTimeInfo.setSecondText(transDate);
            this.mBankInfo.setSecondText(localBankName);
            this.mReceiverNameInfo.setSecondText(receiverName);
            this.mAccountInfo.setSecondText(receiverMsisdn);
            this.mAmountInfo.setSecondText(amountText);
        }

        // Each child is flushed in on-screen order so its row shows the new texts in this same
        // pass.
        executeBindingsOn(this.mTidInfo);
        executeBindingsOn(this.mTidDivider);
        executeBindingsOn(this.mBankInfo);
        executeBindingsOn(this.mBankDivider);
        executeBindingsOn(this.mReceiverNameInfo);
        executeBindingsOn(this.mReceiverNameDivider);
        executeBindingsOn(this.mAccountInfo);
        executeBindingsOn(this.mAccountDivider);
        executeBindingsOn(this.mAmountInfo);
        executeBindingsOn(this.mAmountDivider);
        executeBindingsOn(this.mFeeInfo);
        executeBindingsOn(this.mFeeDivider);
        executeBindingsOn(this.mTimeInfo);
    }

    /**
     * Pending if this binding still has bits set or any of the thirteen child bindings does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.mTidInfo.hasPendingBindings() || this.mTidDivider.hasPendingBindings() || this.mBankInfo.hasPendingBindings() || this.mBankDivider.hasPendingBindings() || this.mReceiverNameInfo.hasPendingBindings() || this.mReceiverNameDivider.hasPendingBindings() || this.mAccountInfo.hasPendingBindings() || this.mAccountDivider.hasPendingBindings() || this.mAmountInfo.hasPendingBindings() || this.mAmountDivider.hasPendingBindings() || this.mFeeInfo.hasPendingBindings() || this.mFeeDivider.hasPendingBindings() || this.mTimeInfo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Bit 4 alone triggers both labels and values; each child is invalidated too because each
        // keeps its own flags.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.mTidInfo.invalidateAll();
        this.mTidDivider.invalidateAll();
        this.mBankInfo.invalidateAll();
        this.mBankDivider.invalidateAll();
        this.mReceiverNameInfo.invalidateAll();
        this.mReceiverNameDivider.invalidateAll();
        this.mAccountInfo.invalidateAll();
        this.mAccountDivider.invalidateAll();
        this.mAmountInfo.invalidateAll();
        this.mAmountDivider.invalidateAll();
        this.mFeeInfo.invalidateAll();
        this.mFeeDivider.invalidateAll();
        this.mTimeInfo.invalidateAll();
        super.requestRebind();
    }
}
