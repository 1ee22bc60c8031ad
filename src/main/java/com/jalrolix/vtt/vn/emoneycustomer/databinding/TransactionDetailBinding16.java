/*
 * Fills a transaction detail list of thirteen included rows under a root LinearLayout: info lines
 * holding a label and a value, mostly separated by divider lines. The Transaction arrives through
 * setTransaction (or setVariable with id 49), which flags 0x1 and schedules a rebind.
 * executeBindings reads the model once and formats the main amount and discount through the x_usd
 * and x_percent templates. It picks KHR or USD formatting for fee and extra amount from the
 * currency code, and shows or hides the extra-amount row from showExtra. Labels are written only
 * on a full rebind, and each pass ends by flushing every include's own bindings.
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

public class TransactionDetailBinding16 extends TransactionBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout and 1 to 13 the included rows; rows 3 and 4
        // are adjacent info lines with no divider between them.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 transaction, 0x2 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView10;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView11;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView12;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView13;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView2;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView3;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView4;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView5;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView6;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView7;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView8;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView9;

    public TransactionDetailBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fourteen-element array whose indices match the include slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange never has work.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // Each include is registered as a child of this binding; its values are flushed by
        // executeBindingsOn at the end of every pass.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit 0x2, so the labels are
        // written on the first pass even without a transaction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Every include is invalidated so its own views refresh on the next pass as well.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, under the lock; then each include in turn, stopping at the first
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; other ids return false.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // The transaction is not registered for observation, so edits made to it later show only
        // after another setTransaction or invalidateAll.
        this.mTransaction = Transaction;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during the pass schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Transaction transaction = mTransaction;
        // 0x3 covers a new transaction and a full rebind; either recomputes every value row.
        long transactionDirtyFlags = dirtyFlags & 0x3L;
        String senderName;
        boolean isKHR;
        String discountText;
        String amountText;
        int extraVisibility;
        String senderMsisdn;
        String transId;
        if (transactionDirtyFlags != 0) {
            String discount;
            String transAmount;
            boolean showExtra;
            int currency;
            if (transaction != null) {
                currency = transaction.getCurrency();
                senderName = transaction.getSenderName();
                senderMsisdn = transaction.getSenderMsisdn();
                transId = transaction.getTransId();
                discount = transaction.getDisCount();
                transAmount = transaction.getTransAmount();
                showExtra = transaction.isShowExtra();
            } else {
                // With no transaction, currency is 0 and showExtra false: the extra-amount row and
                // its divider are hidden and USD templates are used.
                currency = 0;
                showExtra = false;
                senderName = null;
                senderMsisdn = null;
                transId = null;
                discount = null;
                transAmount = null;
            }
            if (transactionDirtyFlags != 0) {
                dirtyFlags |= showExtra ? 0x8L : 0x4L;
            }
            // Currency code 1 selects KHR formatting for fee and extra amount; any other code, 0
            // included, selects USD.
            isKHR = currency == 1;
            // Discount and main amount are formatted on every such pass; the main amount always
            // uses the USD template whatever the currency.
            discountText = getRoot().getResources().getString(R.string.x_percent, discount);
            amountText = getRoot().getResources().getString(R.string.x_usd, transAmount);
            extraVisibility = showExtra ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                // The currency choice is recorded as extra bits: 0x20 and 0x80 ask for KHR fee and
                // extra amount, 0x10 and 0x40 for the USD ones; the blocks below format only the
                // variants asked for.
                if (isKHR) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isKHR = false;
            // These defaults are never applied: the value writes below need the same 0x3 bits this
            // branch lacks.
            extraVisibility = View.VISIBLE;
            discountText = null;
            senderName = null;
            amountText = null;
            senderMsisdn = null;
            transId = null;
        }
        String amountExtraUsd;
        String amountExtraKhr;
        // 0xc0 is either extra-amount bit; for example currency 1 sets 0x80, so amountExtraKhr is
        // formatted and amountExtraUsd stays null.
        if ((dirtyFlags & 0xc0L) != 0) {
            String amountExtra;
            if (transaction != null) {
                amountExtra = transaction.getAmountExtra();
            } else {
                amountExtra = null;
            }
            amountExtraUsd = (dirtyFlags & 0x40L) != 0
                ? getRoot().getResources().getString(R.string.x_usd, amountExtra) : null;
            amountExtraKhr = (dirtyFlags & 0x80L) != 0
                ? getRoot().getResources().getString(R.string.x_khr, amountExtra) : null;
        } else {
            amountExtraUsd = null;
            amountExtraKhr = null;
        }
        String feeKhr;
        String feeUsd;
        // Same scheme for the fee: 0x20 gives feeKhr, 0x10 gives feeUsd, and the other stays null.
        if ((dirtyFlags & 0x30L) != 0) {
            String transfee;
            if (transaction != null) {
                transfee = transaction.getTransfee();
            } else {
                transfee = null;
            }
            feeKhr = (dirtyFlags & 0x20L) != 0
                ? getRoot().getResources().getString(R.string.x_khr, transfee) : null;
            feeUsd = (dirtyFlags & 0x10L) != 0
                ? getRoot().getResources().getString(R.string.x_usd, transfee) : null;
        } else {
            feeUsd = null;
            feeKhr = null;
        }
        long valuesDirtyFlags = dirtyFlags & 0x3L;
        String feeText;
        String amountExtraText;
        if (valuesDirtyFlags != 0) {
            // isKHR picks the variant whose bit was set earlier, so the chosen string is the one
            // that was formatted, never the null one.
            feeText = isKHR ? feeKhr : feeUsd;
            amountExtraText = isKHR ? amountExtraKhr : amountExtraUsd;
        } else {
            feeText = null;
            amountExtraText = null;
        }
        // Labels are constant resource strings, so they are written only on a full rebind; rows 1
        // and 3 are also enabled then.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setEnabledFlag(true);
            mboundView1.setFirstText(getRoot().getResources().getString(R.string.tid));
            mboundView10.setFirstText(getRoot().getResources().getString(R.string.fee));
            mboundView12.setFirstText(getRoot().getResources().getString(R.string.discount));
            mboundView3.setEnabledFlag(true);
            mboundView3.setFirstText(getRoot().getResources().getString(R.string.metfone_bill_payment_account));
            mboundView4.setFirstText(getRoot().getResources().getString(R.string.owner));
            mboundView6.setFirstText(getRoot().getResources().getString(R.string.amount));
            mboundView8.setFirstText(getRoot().getResources().getString(R.string.mfbillPackageAmount));
        }
        // Value rows 1, 3, 4, 6, 8, 10 and 12 get their second text; of the dividers only row 9 is
        // touched, for visibility.
        if (valuesDirtyFlags != 0) {
            mboundView1.setSecondText(transId);
            mboundView10.setSecondText(feeText);
            mboundView12.setSecondText(discountText);
            mboundView3.setSecondText(senderMsisdn);
            mboundView4.setSecondText(senderName);
            mboundView6.setSecondText(amountText);
            // Hides the whole extra-amount row, and row 9 the divider after it, using the same
            // visibility so they appear or vanish together.
            mboundView8.getRoot().setVisibility(extraVisibility);
            mboundView8.setSecondText(amountExtraText);
            mboundView9.getRoot().setVisibility(extraVisibility);
        }
        // Flushes each include now so the values set above reach its views within this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
