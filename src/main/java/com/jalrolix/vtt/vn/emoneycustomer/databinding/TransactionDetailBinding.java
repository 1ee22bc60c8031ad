/*
 * Fills a transaction detail list of sixteen included rows, where eight label/value rows from
 * item_info_line alternate with eight item_divider_line rows. setTransaction stores a Transaction
 * and sets bit 1, and invalidateAll sets bit 2 and invalidates every row. executeBindings then
 * takes and clears the flags under the lock, derives the display strings and pushes them into the
 * rows, and finally runs each row's own binding. The currency value decides which KHR or USD
 * format strings get built; it does this by adding bits to a local copy of the flags.
 * hasPendingBindings checks this binding first and then each row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.StringKt;

public class TransactionDetailBinding extends TransactionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 17 slots: the root LinearLayout at 0 and the sixteen included layouts at 1 to
        // 16, all of which are included directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        // No id lookup is needed, because every view this binding touches is either the root or an
        // included layout.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * The odd-numbered fields are the info rows in display order: 1 TID, 3 receiver phone, 5
     * amount, 7 fee, 9 discount, 11 voucher, 13 total amount and 15 time. Each even-numbered field
     * is the divider that follows the row before it.
     */
    private final TextValueBinding mboundView1;
    private final IntegerValueBinding mboundView10;
    private final TextValueBinding mboundView11;
    private final IntegerValueBinding mboundView12;
    private final TextValueBinding mboundView13;
    private final IntegerValueBinding mboundView14;
    private final TextValueBinding mboundView15;
    private final IntegerValueBinding mboundView16;
    private final IntegerValueBinding mboundView2;
    private final TextValueBinding mboundView3;
    private final IntegerValueBinding mboundView4;
    private final TextValueBinding mboundView5;
    private final IntegerValueBinding mboundView6;
    private final TextValueBinding mboundView7;
    private final IntegerValueBinding mboundView8;
    private final TextValueBinding mboundView9;
    // Bit 1: transaction changed, bit 2: full rebind; higher bits select the currency strings to build.
    private long mDirtyFlags = -1L;

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and it is cast to Transaction, so an object of another
        // type throws ClassCastException. Any other id returns false to tell the caller the value
        // was ignored.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // The transaction is stored before bit 1 is raised, so the rebind that requestRebind
        // schedules reads the new value. notifyPropertyChanged lets observers of this binding see
        // the change.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setTransaction that arrives
            // during this pass then sets bits on the fresh value and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.mTransaction;
        String discountText;
        String receiverMsisdn;
        String transDate;
        String transId;
        String transAmountText;
        int voucherVisibility;
        boolean currencyEqualsOne;
        boolean currencyEqualsZero;
        // Mask 3 covers a new transaction (bit 1) and a full rebind (bit 2), and both recompute
        // every value. A null transaction yields null strings, currency 0 and no voucher.
        if ((dirtyFlags & 3) != 0) {
            boolean showVoucher;
            int currency;
            String discount;
            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                currency = transaction.getCurrency();
                transDate = transaction.getTransDate();
                showVoucher = transaction.isShowVoucher();
                transId = transaction.getTransId();
                transAmountText = transaction.getTransAmountText();
                discount = transaction.getDiscount();
            } else {
                receiverMsisdn = null;
                transDate = null;
                transId = null;
                transAmountText = null;
                discount = null;
                currency = 0;
                showVoucher = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (showVoucher) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            currencyEqualsOne = currency == 1;
            currencyEqualsZero = currency == 0;

            // The values 0 and 8 are View.VISIBLE and View.GONE. The voucher row and the divider
            // after it are shown or hidden together.
            voucherVisibility = showVoucher ? 0 : 8;
            if ((dirtyFlags & 3) != 0) {
                // Currency 1 selects the KHR fee string (bit 128), and any other value selects the
                // USD one (bit 64).
                if (currencyEqualsOne) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                // Currency 0 selects USD for both voucher (8) and total (32), and any other value
                // selects KHR (4 and 16). Example: currency 1 sets 128, 4 and 16, so fee, voucher
                // and total are all in KHR. Currency 0 sets 64, 8 and 32, so all three are in USD.
                if (currencyEqualsZero) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }

            String discountWithoutZero = null;
            if (transaction != null) {
                // With no transaction, the null discount reaches x_percent unchanged. The discount
                // text is built on every value pass whatever the currency.
                discountWithoutZero = transaction.deleteZeroInt(discount);
            }

            discountText = getRoot().getResources().getString(R.string.x_percent, discountWithoutZero);
        } else {
            discountText = null;
            receiverMsisdn = null;
            transDate = null;
            transId = null;
            transAmountText = null;
            currencyEqualsOne = false;
            voucherVisibility = 0;
            currencyEqualsZero = false;
        }

        String totalAmountKhr = null;
        String totalAmountUsd = null;
        // Mask 48 is 16 | 32. The total is formatted once, and only the format string whose bit
        // was set is built, so the other currency's string stays null.
        if ((dirtyFlags & 48) != 0) {
            String formattedTotalAmount = StringKt.formatNumberOrZero(transaction != null ? transaction.getTotalAmount() : null);

            if ((dirtyFlags & 16) != 0) {
                totalAmountKhr = getRoot().getResources().getString(R.string.x_khr, formattedTotalAmount);
            }
            if ((dirtyFlags & 32) != 0) {
                totalAmountUsd = getRoot().getResources().getString(R.string.x_usd, formattedTotalAmount);
            }
        }

        String voucherAmountUsd = null;
        String voucherAmountKhr = null;
        // Mask 12 is 4 | 8, and it follows the same pattern for the voucher amount, using bit 8
        // for USD and bit 4 for KHR.
        if ((dirtyFlags & 12) != 0) {
            String formattedVoucherAmount = StringKt.formatNumberOrZero(transaction != null ? transaction.getVoucherAmount() : null);

            if ((dirtyFlags & 8) != 0) {
                voucherAmountUsd = getRoot().getResources().getString(R.string.x_usd, formattedVoucherAmount);
            }
            if ((dirtyFlags & 4) != 0) {
                voucherAmountKhr = getRoot().getResources().getString(R.string.x_khr, formattedVoucherAmount);
            }
        }

        String transfeeKhr = null;
        String transfeeUsd = null;
        // Mask 192 is 64 | 128. Unlike the total and voucher, the fee goes into the format string
        // as returned, without formatNumberOrZero.
        if ((dirtyFlags & 192) != 0) {
            String transfee = null;
            if (transaction != null) {
                transfee = transaction.getTransfee();
            }

            if ((dirtyFlags & 128) != 0) {
                transfeeKhr = getRoot().getResources().getString(R.string.x_khr, transfee);
            }
            if ((dirtyFlags & 64) != 0) {
                transfeeUsd = getRoot().getResources().getString(R.string.x_usd, transfee);
            }
        }

        String transfeeText = null;
        String totalAmountText = null;
        String voucherAmountText = null;
        // These are the same currency tests that chose which strings to build. Each selection
        // therefore lands on a string built earlier in this pass; for example, currency 1 picks
        // transfeeKhr, which bit 128 caused to be built.
        if ((dirtyFlags & 3) != 0) {
            if (currencyEqualsOne) {
                transfeeText = transfeeKhr;
            } else {
                transfeeText = transfeeUsd;
            }

            if (currencyEqualsZero) {
                totalAmountText = totalAmountUsd;
            } else {
                totalAmountText = totalAmountKhr;
            }

            if (currencyEqualsZero) {
                voucherAmountText = voucherAmountUsd;
            } else {
                voucherAmountText = voucherAmountKhr;
            }
        }
        // The fixed labels do not depend on the transaction, so they are written only on a full
        // rebind (bit 2). A setTransaction alone leaves them as they are.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setEnabledFlag(true);
            this.mboundView1.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.mboundView11.setFirstText(getRoot().getResources().getString(R.string.v_voucher));
            this.mboundView13.setFirstText(getRoot().getResources().getString(R.string.total_amount));
            this.mboundView15.setFirstText(getRoot().getResources().getString(R.string.time));
            this.mboundView3.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.mboundView5.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.mboundView7.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.mboundView9.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        // Values reach the rows only when bit 1 or 2 was set. A pass with clear flags leaves every
        // row's second text untouched.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setSecondText(transId);
            this.mboundView11.getRoot().setVisibility(voucherVisibility);
            this.mboundView11.setSecondText(voucherAmountText);
            this.mboundView12.getRoot().setVisibility(voucherVisibility);
            this.mboundView13.setSecondText(totalAmountText);
            this.mboundView15.setSecondText(transDate);
            this.mboundView3.setSecondText(receiverMsisdn);
            this.mboundView5.setSecondText(transAmountText);
            this.mboundView7.setSecondText(transfeeText);
            this.mboundView9.setSecondText(discountText);
        }
        // Each row's binding is run on every pass, even when this binding's flags were clear, so
        // work a row has pending is flushed here, in display order.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.mboundView5);
        ViewDataBinding.executeBindingsOn(this.mboundView6);
        ViewDataBinding.executeBindingsOn(this.mboundView7);
        ViewDataBinding.executeBindingsOn(this.mboundView8);
        ViewDataBinding.executeBindingsOn(this.mboundView9);
        ViewDataBinding.executeBindingsOn(this.mboundView10);
        ViewDataBinding.executeBindingsOn(this.mboundView11);
        ViewDataBinding.executeBindingsOn(this.mboundView12);
        ViewDataBinding.executeBindingsOn(this.mboundView13);
        ViewDataBinding.executeBindingsOn(this.mboundView14);
        ViewDataBinding.executeBindingsOn(this.mboundView15);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags, any row with pending work also counts. The rows are
        // checked in order, stopping at the first one that reports true.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView15.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 2. Values are
            // still recomputed because mask 3 covers bit 2, and the constructor's call here
            // overwrites the initial -1.
            mDirtyFlags = 2;
        }
        // Each row is invalidated as well, so each row's own binding rebinds on the next pass.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (TextValueBinding) bindings[1];
        // Each row is registered as contained in this binding, so a rebind the row requests is
        // carried out through this binding's pass.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (TextValueBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (TextValueBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (TextValueBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextValueBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (TextValueBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // The first pass writes the labels and computes the values from the current transaction,
        // which stays null until setTransaction is called.
        invalidateAll();
    }
}
