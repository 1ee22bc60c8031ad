/*
 * Fills a transaction detail screen from a single Transaction: thirteen included label/value rows
 * and dividers, a container for accounts, and an AccountView. The constructor maps sixteen slots
 * and registers each included row as a contained binding. Bit 0x1 marks a new transaction and bit
 * 0x2 a full refresh. executeBindings derives text and visibilities from the transaction, choosing
 * riel or dollar formats from its currency, writes the row labels only on a full refresh and
 * writes the values whenever either bit is set. Each child binding then runs its own pending work,
 * in a fixed order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView;
import com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils;

public class TransactionDetailBinding12 extends AccountTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots in all. Root slot 0 includes thirteen layouts at slots 3 to 15, listed
        // with their tag names and layout ids. Info lines and dividers alternate, except that
        // slots 8 and 9 are two dividers in a row.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                16);
        sIncludes.setIncludes(
                0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding payAccountLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding payAccountDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding staffLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding staffDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding customerLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding customerDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding amountDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding amountTailDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding feeDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding discountLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding discountDivider;
    @NonNull
    private final android.widget.LinearLayout accountsRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public TransactionDetailBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View view1) {
        // Slot 0 is the root layout, slot 1 the accounts container, slot 2 the AccountView passed
        // to the parent constructor, and slots 3 to 15 are the included rows.
        this(bindingComponent, view1, ViewDataBinding.mapBindings(bindingComponent, view1, 16, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding12(DataBindingComponent bindingComponent, View view1, Object[] bindings) {
        super(bindingComponent, view1, 0
            , (com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView) bindings[2]);
        this.payAccountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        // Makes this binding the container of the row, so the row's rebind requests go through
        // this binding's scheduling.
        setContainedBinding(this.payAccountLine);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[12];
        setContainedBinding(this.feeLine);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[13];
        setContainedBinding(this.feeDivider);
        this.discountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[14];
        setContainedBinding(this.discountLine);
        this.discountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[15];
        setContainedBinding(this.discountDivider);
        this.payAccountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.payAccountDivider);
        this.staffLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.staffLine);
        this.staffDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.staffDivider);
        this.customerLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.customerLine);
        this.customerDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.customerDivider);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[9];
        setContainedBinding(this.amountDivider);
        this.amountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[10];
        setContainedBinding(this.amountLine);
        this.amountTailDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[11];
        setContainedBinding(this.amountTailDivider);
        this.accountsRootLayout = (android.widget.LinearLayout) bindings[1];
        this.accountsRootLayout.setTag(null);
        this.accountView.setTag(null);
        setRootTag(view1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the transaction bit. Assigning 0x2 also
                // drops the initial -1, so derived bits such as 0x4 or 0x200 never start out set
                // in mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // Each included row is invalidated as well, so the next pass rebinds the rows' own views
        // along with the labels set here.
        payAccountLine.invalidateAll();
        payAccountDivider.invalidateAll();
        staffLine.invalidateAll();
        staffDivider.invalidateAll();
        customerLine.invalidateAll();
        customerDivider.invalidateAll();
        amountDivider.invalidateAll();
        amountLine.invalidateAll();
        amountTailDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding is clean, each child is asked in turn, and the first child with pending
        // work ends the check with true.
        if (payAccountLine.hasPendingBindings()) {
            return true;
        }
        if (payAccountDivider.hasPendingBindings()) {
            return true;
        }
        if (staffLine.hasPendingBindings()) {
            return true;
        }
        if (staffDivider.hasPendingBindings()) {
            return true;
        }
        if (customerLine.hasPendingBindings()) {
            return true;
        }
        if (customerDivider.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountTailDivider.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Only variable id 49, the transaction, is accepted; any other id returns false and
        // changes nothing.
        if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
            return variableSet;
        }
        return false;
    }

    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // 0x3 means the transaction changed or a full refresh is pending. Either case re-derives
        // every value shown in the rows.
        long transactionDirtyFlags = dirtyFlags & 0x3L;
        int khrCurrency;
        String discountText;
        int accountsVisibility;
        int singleBillVisibility;
        String transactionSenderMsisdn;
        String transactionStaffName;
        String transactionAccounts;
        String transactionCustomerName;
        if (transactionDirtyFlags != 0) {
            String transactionDisCount;
            boolean transactionIsSingleBill;
            int currency;
            // A null transaction gives currency 0 and not-single-bill, so amounts use dollar
            // formats, and the staff row and its divider are hidden.
            if (transaction != null) {
                transactionStaffName = transaction.getStaffName();
                currency = transaction.getCurrency();
                transactionSenderMsisdn = transaction.getSenderMsisdn();
                transactionAccounts = transaction.getAccounts();
                transactionDisCount = transaction.getDisCount();
                transactionIsSingleBill = transaction.isSingleBill();
                transactionCustomerName = transaction.getCustomerName();
            } else {
                currency = 0;
                transactionIsSingleBill = false;
                transactionSenderMsisdn = null;
                transactionStaffName = null;
                transactionAccounts = null;
                transactionDisCount = null;
                transactionCustomerName = null;
            }
            if (transactionDirtyFlags != 0) {
                dirtyFlags |= transactionIsSingleBill ? 0x80L : 0x40L;
            }
            // currency 1 is shown in riel, any other in dollars
            if (currency == 1) {
                khrCurrency = 1;
            } else {
                khrCurrency = 0;
            }
            boolean accountsEmpty = StringUtils.isEmpty(transactionAccounts);
            // The discount string is passed as the argument of the x_percent resource, even when
            // it is null.
            discountText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, transactionDisCount);
            // Accounts start hidden. The check below shows them only when the accounts string is
            // not empty.
            accountsVisibility = View.GONE;
            if (transactionIsSingleBill) {
                singleBillVisibility = View.VISIBLE;
            } else {
                singleBillVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (khrCurrency != 0) {
                    // These derived bits pick which formatted strings get built. 0x8 and 0x200
                    // select riel for the amount and the fee; 0x4 and 0x100 select dollars. For
                    // example, currency 1 adds 0x208, so the next two blocks build only amountKhr
                    // and feeKhr.
                    dirtyFlags = dirtyFlags | 0x8L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= accountsEmpty ? 0x20L : 0x10L;
            }
            if (!accountsEmpty) {
                accountsVisibility = View.VISIBLE;
            }
        } else {
            khrCurrency = 0;
            accountsVisibility = 0;
            singleBillVisibility = 0;
            discountText = null;
            transactionSenderMsisdn = null;
            transactionStaffName = null;
            transactionAccounts = null;
            transactionCustomerName = null;
        }
        String amountUsd;
        String amountKhr;
        // 0xc is set only when the transaction block above ran in this same pass, so the amount is
        // formatted only alongside a value refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            String transactionGetTransAmount;
            if (transaction != null) {
                transactionGetTransAmount = transaction.getTransAmount();
            } else {
                transactionGetTransAmount = null;
            }
            amountUsd = (dirtyFlags & 0x4L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionGetTransAmount) : null;
            amountKhr = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionGetTransAmount) : null;
        } else {
            amountUsd = null;
            amountKhr = null;
        }
        String feeKhr;
        String fee;
        if ((dirtyFlags & 0x300L) != 0) {
            String transactionGetTransfee;
            if (transaction != null) {
                transactionGetTransfee = transaction.getTransfee();
            } else {
                transactionGetTransfee = null;
            }
            feeKhr = (dirtyFlags & 0x200L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionGetTransfee) : null;
            fee = (dirtyFlags & 0x100L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionGetTransfee) : null;
        } else {
            fee = null;
            feeKhr = null;
        }
        long valuesDirtyFlags = dirtyFlags & 0x3L;
        String amountText;
        if (valuesDirtyFlags != 0) {
            // Picks the formatted amount and fee by currency. For example, currency 2 gives
            // khrCurrency 0 and bits 0x104, so amountText is the x_usd string and fee keeps the
            // x_usd fee string built above.
            amountText = khrCurrency != 0 ? amountKhr : amountUsd;
            if (khrCurrency != 0) {
                fee = feeKhr;
            }
        } else {
            // With neither 0x1 nor 0x2 set, these values are not applied, because the block that
            // writes them uses the same mask.
            fee = null;
            amountText = null;
        }
        // Labels and enabled flags do not depend on the transaction. They are written only on a
        // full refresh, which the constructor triggers once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.payAccountLine.setEnabledFlag(true);
            this.payAccountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.metfone_bill_invoice_payment_account));
            this.feeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
            this.discountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
            this.staffLine.setEnabledFlag(true);
            this.staffLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.staff_name));
            this.customerLine.setEnabledFlag(true);
            this.customerLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.customer_name_2));
            this.amountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
        }
        if (valuesDirtyFlags != 0) {
            this.payAccountLine.setSecondText(transactionSenderMsisdn);
            this.feeLine.setSecondText(fee);
            this.discountLine.setSecondText(discountText);
            // The staff row and its divider are shown only for single-bill transactions.
            this.staffLine.getRoot().setVisibility(singleBillVisibility);
            this.staffLine.setSecondText(transactionStaffName);
            this.staffDivider.getRoot().setVisibility(singleBillVisibility);
            this.customerLine.setSecondText(transactionCustomerName);
            // The amount divider and the accounts container are shown or hidden together, based on
            // whether the accounts text is empty.
            this.amountDivider.getRoot().setVisibility(accountsVisibility);
            this.amountLine.setSecondText(amountText);
            this.accountsRootLayout.setVisibility(accountsVisibility);
            // The AccountView always receives the raw accounts string, even when its container is
            // hidden.
            this.accountView.accounts(transactionAccounts);
        }
        // The children run after this binding has set their variables, so the labels and values
        // written above reach their views in this same pass.
        executeBindingsOn(payAccountLine);
        executeBindingsOn(payAccountDivider);
        executeBindingsOn(staffLine);
        executeBindingsOn(staffDivider);
        executeBindingsOn(customerLine);
        executeBindingsOn(customerDivider);
        executeBindingsOn(amountDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountTailDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(discountLine);
        executeBindingsOn(discountDivider);
    }
}
