/*
 * Binds a transaction summary made of eleven included rows, alternating info lines and divider
 * lines, for receiver phone, amount, fee, discount, voucher and total. Label texts are written
 * only on a full rebind (bit 2 from invalidateAll), while setTransaction sets bit 1 and the value
 * texts are rebuilt from the Transaction. The currency code chooses whether the x_khr or x_usd
 * resource string formats the fee, total and voucher amounts, through temporary bits added to a
 * local copy of the flags. No observable fields are registered, so only setTransaction or
 * invalidateAll trigger a rebind.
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
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AmountExtensions;

public class TransactionInfoBinding6 extends TransactionBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextValueBinding receiverPhoneLine;
    @NonNull
    private final IntegerValueBinding receiverDivider;
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final IntegerValueBinding amountDivider;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final IntegerValueBinding feeDivider;
    @NonNull
    private final TextValueBinding discountLine;
    @NonNull
    private final IntegerValueBinding discountDivider;
    @NonNull
    private final TextValueBinding voucherLine;
    @NonNull
    private final IntegerValueBinding totalAmountDivider;
    @NonNull
    private final TextValueBinding totalAmountLine;
    /**
     * Stored bits are only 1 (transaction set) and 2 (full rebind); bits 4 to 512 are added only
     * to the local copy inside executeBindings.
     */
    private long dirtyFlags;

    static {
        // Slot 0 (the root layout) includes eleven rows at slots 1 to 11: odd slots are info
        // lines, even slots divider lines. No other view needs an id, so VIEWS_WITH_IDS is null.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        VIEWS_WITH_IDS = null;
    }

    public TransactionInfoBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Only id 49 is used; its value must be a Transaction or the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The transaction is not observed, so edits inside it appear only after it is set again or the
     * view is invalidated.
     */
    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copy and clear under the lock so a change arriving during the pass sets fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.mTransaction;
        // 3 is 2|1: the transaction is read on a new transaction or a full rebind. A null
        // transaction yields null texts, currency 0 and no voucher.
        long transactionChanged = dirtyFlags2 & 3;
        boolean currencyKhr;
        boolean currencyUsd;
        String discountLabel;
        String receiverMsisdn;
        int voucherVisibility;
        String transAmountText;
        if (transactionChanged != 0) {
            boolean isShowVoucher;
            int currency;
            String discount;
            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                currency = transaction.getCurrency();
                isShowVoucher = transaction.isShowVoucher();
                transAmountText = transaction.getTransAmountText();
                discount = transaction.getDiscount();
            } else {
                receiverMsisdn = null;
                transAmountText = null;
                discount = null;
                currency = 0;
                isShowVoucher = false;
            }
            if (transactionChanged != 0) {
                dirtyFlags2 |= isShowVoucher ? 512 : 256;
            }
            // Currency 1 is treated as KHR and 0 as USD; any other value is neither, which leads
            // to the USD string for the fee but the KHR strings for total and voucher.
            currencyKhr = currency == 1;
            currencyUsd = currency == 0;
            // The voucher row is VISIBLE (0) when isShowVoucher is true, otherwise GONE (8).
            voucherVisibility = isShowVoucher ? 0 : 8;
            // Bits 64/128 pick the fee string, bits 4..32 the total and voucher strings.
            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= currencyKhr ? 128 : 64;
            }
            if ((dirtyFlags2 & 3) != 0) {
                // Example: currency 0 sets 8|32, so only the USD total and USD voucher strings are
                // built below; currency 1 sets 4|16 for the KHR ones.
                if (currencyUsd) {
                    dirtyFlags2 = dirtyFlags2 | 8 | 32;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 4 | 16;
                }
            }
            // The discount goes through the transaction's deleteZeroInt before being placed in the
            // x_percent string; with a null transaction the null text is still formatted.
            String discountText = transaction != null ? transaction.deleteZeroInt(discount) : null;
            discountLabel = getRoot().getResources().getString(R.string.x_percent, discountText);
        } else {
            discountLabel = null;
            receiverMsisdn = null;
            transAmountText = null;
            currencyKhr = false;
            voucherVisibility = 0;
            currencyUsd = false;
        }
        String totalAmountUsd;
        String totalAmountKhr;
        // 48 is 32|16: the total is formatted once with formatAmount and placed into the KHR
        // string (bit 16) or the USD string (bit 32).
        if ((dirtyFlags2 & 48) != 0) {
            String totalAmount = AmountExtensions.formatAmount(transaction != null ? transaction.getTotalAmount() : null);
            if ((dirtyFlags2 & 16) != 0) {
                totalAmountKhr = getRoot().getResources().getString(R.string.x_khr, totalAmount);
            } else {
                totalAmountKhr = null;
            }
            totalAmountUsd = (dirtyFlags2 & 32) != 0 ? getRoot().getResources().getString(R.string.x_usd, totalAmount) : null;
        } else {
            totalAmountKhr = null;
            totalAmountUsd = null;
        }
        String voucherUsd;
        String voucherKhr;
        // 12 is 8|4: same pattern for the voucher amount, bit 8 for USD and bit 4 for KHR.
        if ((12 & dirtyFlags2) != 0) {
            String voucherAmount = AmountExtensions.formatAmount(transaction != null ? transaction.getVoucherAmount() : null);
            voucherUsd = (dirtyFlags2 & 8) != 0 ? getRoot().getResources().getString(R.string.x_usd, voucherAmount) : null;
            if ((dirtyFlags2 & 4) != 0) {
                voucherKhr = getRoot().getResources().getString(R.string.x_khr, voucherAmount);
            } else {
                voucherKhr = null;
            }
        } else {
            voucherKhr = null;
            voucherUsd = null;
        }
        String feeKhr;
        String feeUsd;
        // 192 is 128|64: the fee is used as returned by getTransfee, without formatAmount, inside
        // the KHR (128) or USD (64) string.
        if ((192 & dirtyFlags2) != 0) {
            String feeAmount;
            if (transaction != null) {
                feeAmount = transaction.getTransfee();
            } else {
                feeAmount = null;
            }
            feeKhr = (dirtyFlags2 & 128) != 0 ? getRoot().getResources().getString(R.string.x_khr, feeAmount) : null;
            if ((dirtyFlags2 & 64) != 0) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, feeAmount);
            } else {
                feeUsd = null;
            }
        } else {
            feeUsd = null;
            feeKhr = null;
        }
        long bindingChanged = dirtyFlags2 & 3;
        String feeText;
        String totalAmountText;
        String voucherText;
        if (bindingChanged != 0) {
            // These conditions match the bits set earlier, so each picks the one string that was
            // built, e.g. currency 1 built and picks feeKhr.
            feeText = currencyKhr ? feeKhr : feeUsd;
            totalAmountText = currencyUsd ? totalAmountUsd : totalAmountKhr;
            voucherText = currencyUsd ? voucherUsd : voucherKhr;
        } else {
            totalAmountText = null;
            feeText = null;
            voucherText = null;
        }
        // Bit 2 alone: labels and the enabled flag on the receiver phone and amount lines are set
        // once per full rebind, not on each transaction change.
        if ((dirtyFlags2 & 2) != 0) {
            this.receiverPhoneLine.setEnabledFlag(true);
            this.receiverPhoneLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.totalAmountLine.setFirstText(getRoot().getResources().getString(R.string.total_amount));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.voucherLine.setFirstText(getRoot().getResources().getString(R.string.v_voucher));
        }
        // Values are written under mask 3. The voucher row's root view is shown or hidden here as
        // well, so a transaction without a voucher hides that whole row.
        if (bindingChanged != 0) {
            this.receiverPhoneLine.setSecondText(receiverMsisdn);
            this.totalAmountLine.setSecondText(totalAmountText);
            this.amountLine.setSecondText(transAmountText);
            this.feeLine.setSecondText(feeText);
            this.discountLine.setSecondText(discountLabel);
            this.voucherLine.getRoot().setVisibility(voucherVisibility);
            this.voucherLine.setSecondText(voucherText);
        }
        // Every child is flushed each pass; the dividers receive no values here but still run
        // their own pending bindings.
        executeBindingsOn(this.receiverPhoneLine);
        executeBindingsOn(this.receiverDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.discountDivider);
        executeBindingsOn(this.voucherLine);
        executeBindingsOn(this.totalAmountDivider);
        executeBindingsOn(this.totalAmountLine);
    }

    /**
     * True if this binding has bits set or any of the eleven rows still has unflushed work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.receiverPhoneLine.hasPendingBindings() || this.receiverDivider.hasPendingBindings() || this.amountLine.hasPendingBindings() || this.amountDivider.hasPendingBindings() || this.feeLine.hasPendingBindings() || this.feeDivider.hasPendingBindings() || this.discountLine.hasPendingBindings() || this.discountDivider.hasPendingBindings() || this.voucherLine.hasPendingBindings() || this.totalAmountDivider.hasPendingBindings() || this.totalAmountLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 2, which matches both mask 3 and the label check, so a full pass
     * rewrites labels and values; all eleven rows are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.receiverPhoneLine.invalidateAll();
        this.receiverDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.discountLine.invalidateAll();
        this.discountDivider.invalidateAll();
        this.voucherLine.invalidateAll();
        this.totalAmountDivider.invalidateAll();
        this.totalAmountLine.invalidateAll();
        requestRebind();
    }

    /**
     * Always false: the 0 passed to super means no observable slots exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Slots follow the include table: 0 root, 1 receiver phone, 2 its divider, 3 amount, 4
     * divider, 5 fee, 6 divider, 7 discount, 8 divider, 9 voucher, 10 divider, 11 total amount.
     */
    private TransactionInfoBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.receiverPhoneLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.receiverPhoneLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalAmountDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.totalAmountDivider);
        this.totalAmountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.totalAmountLine);
        this.receiverDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.receiverDivider);
        this.amountLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.discountDivider);
        this.voucherLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.voucherLine);
        setRootTag(root);
        // Runs last so the first pass finds every row assigned; it also replaces the -1 set above
        // with 2.
        invalidateAll();
    }
}
