/*
 * Renders one Transaction as a service payment confirmation. Eight info rows, each followed by a
 * divider row, show service code, receiver name, customer name, amount, voucher, discount, fee and
 * total. setTransaction and invalidateAll record work as bits in mDirtyFlags and call
 * requestRebind; executeBindings takes and clears those bits under the object lock, reads
 * mTransaction once and builds every text. Each money value passes through the transaction's
 * formatCurrency and is then wrapped by x_khr or x_usd. That choice is made once from getCurrency
 * and encoded as extra dirty bits, so only the chosen variant is formatted. Labels are written
 * only after a full invalidation, while values and voucher visibility follow every transaction
 * change.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm.ServicePaymentConfirmFragment;

public class ServicePaymentConfirmBinding2 extends ServicePaymentConfirmBinding {

    /**
     * The root at binding index 0 includes sixteen layouts in slots 1 to 16, with info lines at
     * odd slots and divider lines at even slots; mapBindings uses this to fill the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // included layouts
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView1;
    /**
     * The IntegerValueBinding fields are the divider rows at even slots; they receive no values
     * here and are only invalidated, checked and executed with the rest.
     */
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView10;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView11;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView12;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView13;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView14;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView15;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView16;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView2;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView3;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView4;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView5;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView6;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView7;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView8;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView9;

    // dirty flag bits: 0x2 transaction, 0x4 invalidate all; higher bits select the USD or KHR texts
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills seventeen slots: the root layout at index 0 and the sixteen includes after
     * it.
     */
    public ServicePaymentConfirmBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Fields are taken from the slots that sIncludes assigned, and a layout that does not match
     * the expected binding type fails its cast here.
     */
    private ServicePaymentConfirmBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-invalidation bit 0x4 and schedules the first
        // bind, so all labels are written before any transaction arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending 0x2. executeBindings masks with 0x6, though, so
                // 0x4 alone also reloads every transaction value.
                mDirtyFlags = 0x4L;
        }
        // Each included row is invalidated too, so executeBindingsOn reruns its bindings in the
        // next pass.
        mboundView1.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then every row in field order; the first one with pending work returns
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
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
        return false;
    }

    // 25 and 49 are the binding variable ids of the fragment and the transaction
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 25 goes to setFragment and id 49 to setTransaction. Any other id returns false to
        // tell the caller the variable was not taken, and a value of the wrong type fails the
        // cast.
        if (25 == variableId) {
            setFragment((ServicePaymentConfirmFragment) variable);
        } else {
            if (49 != variableId) {
                return false;
            }
            setTransaction((Transaction) variable);
        }
        return true;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // Written before the flag, so an executeBindings that sees 0x2 reads this transaction.
        this.mTransaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 49; requestRebind then schedules executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setFragment(ServicePaymentConfirmFragment fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a later setTransaction sets new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = mTransaction;
        // Nonzero on a transaction change (0x2) or a full invalidation (0x4).
        long transactionChanged = dirtyFlags & 0x6L;
        boolean isKhrCurrency;
        int voucherVisibility;
        String customerName;
        String serviceCode;
        String receiverName;
        if (transactionChanged != 0) {
            boolean showVoucher;
            int currency;
            // A null transaction gives currency 0, and so USD texts, and showVoucher false, which
            // hides the voucher row. Every money value then formats to its unit string with a null
            // argument.
            if (transaction != null) {
                showVoucher = transaction.isShowVoucher();
                customerName = transaction.getCustomerName();
                currency = transaction.getCurrency();
                serviceCode = transaction.getServiceCode();
                receiverName = transaction.getReceiverName();
            } else {
                customerName = null;
                serviceCode = null;
                receiverName = null;
                currency = 0;
                showVoucher = false;
            }
            boolean hideVoucher = !showVoucher;
            // Example: getCurrency() == 1 makes isKhrCurrency true, so amount, voucher, discount,
            // fee and total all use x_khr. A value of 0, or any other value, gives x_usd for all
            // five.
            isKhrCurrency = currency == 1;
            if (transactionChanged != 0) {
                dirtyFlags |= hideVoucher ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isKhrCurrency) {
                    // Each money value owns a pair of bits, KHR then USD: discount 0x10/0x8, total
                    // 0x40/0x20, amount 0x100/0x80, voucher 0x400/0x200 and fee 0x1000/0x800. Only
                    // one bit of each pair is set here, so the blocks below format just the
                    // variant that will be shown.
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                }
            }
            // GONE takes the voucher row out of the layout entirely rather than leaving a blank
            // gap.
            voucherVisibility = hideVoucher ? View.GONE : View.VISIBLE;
        } else {
            customerName = null;
            serviceCode = null;
            receiverName = null;
            // This value is not applied, because visibility is set only inside the
            // transactionDirty block below, which is skipped in this case.
            voucherVisibility = 0;
            isKhrCurrency = false;
        }
        String totalAmountUsd;
        String totalAmountKhr;
        // 0x60 covers both total-amount bits. The total is read and passed through formatCurrency
        // once, then wrapped by whichever unit bit is set.
        if ((dirtyFlags & 0x60L) != 0) {
            String totalAmount = transaction != null ? transaction.getTotalAmount() : null;
            String formattedTotalAmount = transaction != null ? transaction.formatCurrency(totalAmount) : null;
            totalAmountUsd = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, formattedTotalAmount) : null;
            totalAmountKhr = (dirtyFlags & 0x40L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, formattedTotalAmount) : null;
        } else {
            totalAmountKhr = null;
            totalAmountUsd = null;
        }
        String feeUsd;
        String feeKhr;
        // 0x1800 covers both fee bits, and the fee value comes from getTransfee.
        if ((dirtyFlags & 0x1800L) != 0) {
            String fee = transaction != null ? transaction.getTransfee() : null;
            String formattedFee = transaction != null ? transaction.formatCurrency(fee) : null;
            feeUsd = (dirtyFlags & 0x800L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, formattedFee) : null;
            feeKhr = (dirtyFlags & 0x1000L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, formattedFee) : null;
        } else {
            feeKhr = null;
            feeUsd = null;
        }
        String discountUsd;
        String discountKhr;
        // 0x18 covers both discount bits, and the value comes from getDisCount.
        if ((dirtyFlags & 0x18L) != 0) {
            String discount = transaction != null ? transaction.getDisCount() : null;
            String formattedDiscount = transaction != null ? transaction.formatCurrency(discount) : null;
            discountKhr = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, formattedDiscount) : null;
            discountUsd = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, formattedDiscount) : null;
        } else {
            discountKhr = null;
            discountUsd = null;
        }
        String amountKhr;
        String amountUsd;
        // 0x180 covers both amount bits, and the value comes from getTransAmount.
        if ((dirtyFlags & 0x180L) != 0) {
            String amount = transaction != null ? transaction.getTransAmount() : null;
            String formattedAmount = transaction != null ? transaction.formatCurrency(amount) : null;
            amountKhr = (dirtyFlags & 0x100L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, formattedAmount) : null;
            amountUsd = (dirtyFlags & 0x80L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, formattedAmount) : null;
        } else {
            amountUsd = null;
            amountKhr = null;
        }
        String voucherUsd;
        String voucherKhr;
        // 0x600 covers both voucher bits, and the value comes from getVoucherAmount.
        if ((dirtyFlags & 0x600L) != 0) {
            String voucherAmount = transaction != null ? transaction.getVoucherAmount() : null;
            String formattedVoucher = transaction != null ? transaction.formatCurrency(voucherAmount) : null;
            voucherUsd = (dirtyFlags & 0x200L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, formattedVoucher) : null;
            voucherKhr = (dirtyFlags & 0x400L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, formattedVoucher) : null;
        } else {
            voucherKhr = null;
            voucherUsd = null;
        }
        long transactionDirty = dirtyFlags & 0x6L;
        String discountText;
        String totalText;
        String amountText;
        String voucherText;
        String feeText;
        if (transactionDirty != 0) {
            // Selects each shown text with the same currency flag that set the bits, so the
            // variable chosen is always the one that was formatted above.
            discountText = isKhrCurrency ? discountKhr : discountUsd;
            totalText = isKhrCurrency ? totalAmountKhr : totalAmountUsd;
            amountText = isKhrCurrency ? amountKhr : amountUsd;
            voucherText = isKhrCurrency ? voucherKhr : voucherUsd;
            feeText = isKhrCurrency ? feeKhr : feeUsd;
        } else {
            discountText = null;
            amountText = null;
            voucherText = null;
            feeText = null;
            totalText = null;
        }
        // Labels and enabled flags are fixed, so they are written only on full invalidation (0x4).
        // Rows 5, 7 and 9 are the only ones whose enabled flag is set.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView1.setFirstText(getRoot().getResources().getString(R.string.service_and_company_code));
            mboundView11.setFirstText(getRoot().getResources().getString(R.string.discount));
            mboundView13.setFirstText(getRoot().getResources().getString(R.string.fee));
            mboundView15.setFirstText(getRoot().getResources().getString(R.string.total_amount));
            mboundView3.setFirstText(getRoot().getResources().getString(R.string.custome_number));
            mboundView5.setEnabledFlag(true);
            mboundView5.setFirstText(getRoot().getResources().getString(R.string.name));
            mboundView7.setEnabledFlag(true);
            mboundView7.setFirstText(getRoot().getResources().getString(R.string.amount));
            mboundView9.setEnabledFlag(true);
            mboundView9.setFirstText(getRoot().getResources().getString(R.string.v_voucher));
        }
        // Values are pushed only when the transaction changed; otherwise every row keeps its
        // previous text and the voucher row keeps its previous visibility.
        if (transactionDirty != 0) {
            mboundView1.setSecondText(serviceCode);
            mboundView11.setSecondText(discountText);
            mboundView13.setSecondText(feeText);
            mboundView15.setSecondText(totalText);
            mboundView3.setSecondText(receiverName);
            mboundView5.setSecondText(customerName);
            mboundView7.setSecondText(amountText);
            // Visibility is set on the included row's root view, so label and value are hidden
            // together when showVoucher is false.
            mboundView9.getRoot().setVisibility(voucherVisibility);
            mboundView9.setSecondText(voucherText);
        }
        // Runs each row's pending bindings in this pass so the new texts and visibility reach the
        // views immediately.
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
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }

}
