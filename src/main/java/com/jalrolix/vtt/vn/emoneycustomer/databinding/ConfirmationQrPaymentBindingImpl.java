/*
 * Fills a QR payment confirmation screen made of fifteen included layouts under the root
 * LinearLayout, with info lines alternating with divider lines. setFragment and setTransaction
 * store their input, set a dirty bit under the lock, notify and request a rebind. executeBindings
 * later consumes those bits. It sets label text only on a full rebind and value text only for the
 * input that changed. The transaction's currency decides whether each money row gets USD or KHR
 * text. invalidateAll and hasPendingBindings cascade to every included binding, so this binding
 * counts as pending while any row still has work.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

/**
 * Binds a ConfirmationFragment (exchange rate only) and a Transaction (every other value) to eight
 * label/value rows. Own bits: 0x1 fragment, 0x2 transaction, 0x4 full rebind. Bits 0x8 to 0x1000
 * exist only in the local copy in executeBindings(), where they pick USD or KHR text per row.
 */
public class ConfirmationQrPaymentBindingImpl extends ConfirmationQrPaymentBinding  {

    /**
     * Sized to the 16 slots that mapBindings fills: slot 0 is the root and slots 1 to 15 are the
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The includes are parented at slot 0, the root, and the three arrays line up by position.
        // Odd slots are info lines and even slots are dividers, and the constructor's casts depend
        // on exactly this slot-to-layout pairing, so reordering one array means reordering the
        // casts too.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each TextValueBinding is one info line with a label (first text) and a value (second text).
     * Each IntegerValueBinding is one divider. Every one is filled from a fixed slot index in the
     * private constructor.
     */
    @NonNull
    private final TextValueBinding mItemPayFor;
    @NonNull
    private final IntegerValueBinding mItemDividerExchangeRate;
    @NonNull
    private final TextValueBinding mItemTotalAmount;
    @NonNull
    private final IntegerValueBinding mItemDividerTotalAmount;
    @NonNull
    private final TextValueBinding mItemFee;
    @NonNull
    private final IntegerValueBinding mItemDividerFee;
    @NonNull
    private final TextValueBinding mItemContent;
    @NonNull
    private final IntegerValueBinding mItemDividerAmount;
    @NonNull
    private final TextValueBinding mItemAmount;
    @NonNull
    private final IntegerValueBinding mItemDividerTip;
    @NonNull
    private final TextValueBinding mItemTip;
    @NonNull
    private final IntegerValueBinding mItemDividerDiscount;
    @NonNull
    private final TextValueBinding mItemDiscount;
    @NonNull
    private final TextValueBinding mItemExchangeRate;
    @NonNull
    private final IntegerValueBinding mItemDividerPayFor;

    public ConfirmationQrPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 16-element array indexed by the slots
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConfirmationQrPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which matches onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
        );
        this.mItemPayFor = (TextValueBinding) bindings[1];
        // Registering each include as a contained binding ties it to this binding, so its rebinds
        // are driven from here rather than on its own.
        setContainedBinding(this.mItemPayFor);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mItemDividerExchangeRate = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.mItemDividerExchangeRate);
        this.mItemTotalAmount = (TextValueBinding) bindings[11];
        setContainedBinding(this.mItemTotalAmount);
        this.mItemDividerTotalAmount = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.mItemDividerTotalAmount);
        this.mItemFee = (TextValueBinding) bindings[13];
        setContainedBinding(this.mItemFee);
        this.mItemDividerFee = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.mItemDividerFee);
        this.mItemContent = (TextValueBinding) bindings[15];
        setContainedBinding(this.mItemContent);
        this.mItemDividerAmount = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.mItemDividerAmount);
        this.mItemAmount = (TextValueBinding) bindings[3];
        setContainedBinding(this.mItemAmount);
        this.mItemDividerTip = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.mItemDividerTip);
        this.mItemTip = (TextValueBinding) bindings[5];
        setContainedBinding(this.mItemTip);
        this.mItemDividerDiscount = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.mItemDividerDiscount);
        this.mItemDiscount = (TextValueBinding) bindings[7];
        setContainedBinding(this.mItemDiscount);
        this.mItemDividerPayFor = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.mItemDividerPayFor);
        this.mItemExchangeRate = (TextValueBinding) bindings[9];
        setContainedBinding(this.mItemExchangeRate);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets every label and
        // computes every value from whatever fragment and transaction are set by then.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so changes inside a Transaction or fragment never
        // trigger a rebind. New values must come through the setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 25 routes to the fragment and 49 to the transaction. Any other id returns
        // false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
            if (25 == variableId) {
                setFragment(((ConfirmationFragment) variable));
            }
            else if (49 == variableId) {
                setTransaction(((Transaction) variable));
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ConfirmationFragment Fragment) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new reference.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass sets a
            // fresh bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationFragment fragment = this.fragment;
        Transaction transaction = this.transaction;
        String exchangeRate = null;

        // Mask 0x5 is a fragment change or a full rebind. A null fragment yields a null exchange
        // rate, which then blanks that row.
        long dirtyFlag1 = dirtyFlags & 0x5L;
        if (dirtyFlag1 != 0) {

            exchangeRate = (fragment != null) ? fragment.getExchangeRate() : null;
        }

        String transContent = null;
        String payForText = null;
        int khrCurrency = 0;
        // Mask 0x6 is a transaction change or a full rebind. Every value row except the exchange
        // rate is recomputed only inside this mask.
        long dirtyFlag2 = dirtyFlags & 0x6L;

        if (dirtyFlag2 != 0) {
            QrCodeDataResponse.MerchantInfo qrPaymentMerchantInfo = null;
            int currency = 0;
            // With a null transaction, content and merchant info stay null and currency stays 0,
            // so the USD variants are chosen.
            if (transaction != null) {
                transContent = transaction.getTransContent();
                qrPaymentMerchantInfo = transaction.getQrPaymentMerchantInfo();
                currency = transaction.getCurrency();
            }

            // read transaction.qrPaymentMerchantInfo != null ? transaction.qrPaymentMerchantInfo.code : 0
            long merchantCode = (qrPaymentMerchantInfo != null) ? qrPaymentMerchantInfo.getCode() : 0;
            // read transaction.qrPaymentMerchantInfo != null ? transaction.qrPaymentMerchantInfo.name : null
            String merchantName = (qrPaymentMerchantInfo != null) ? qrPaymentMerchantInfo.getName() : null;

            // Only currency 1 maps to 1 (KHR). For example, 0 or 2 both give 0 and therefore USD
            // text.
            khrCurrency = (currency == 1) ? 1 : 0;

            if (dirtyFlag2 != 0) {
                // currency 1 selects the KHR strings, otherwise the USD ones
                if (khrCurrency != 0) {
                    // These bits exist only in the local dirtyFlags copy. Currency 1 adds 0x1550
                    // (the KHR bit of each money row), and any other currency adds 0xAA8 (the USD
                    // bits). Exactly one variant per row is therefore formatted below.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            // The merchant code and name are formatted into one string. Without merchant info,
            // code 0 and a null name are passed in.
            payForText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.merge_two_content, merchantCode, merchantName);
        }

        String totalAmountUsdText = null;
        String totalAmountKhrText = null;
        // Mask 0x1800 holds the total amount's USD bit 0x800 and KHR bit 0x1000. For example, with
        // currency 1 only 0x1000 is set, so only the x_khr string is built and the USD text stays
        // null.
        long dirtyFlag3 = dirtyFlags & 0x1800L;

        if (dirtyFlag3 != 0) {

            // read transaction.totalAmount
            String totalAmountValue = (transaction != null) ? transaction.getTotalAmount() : null;
            if ((dirtyFlags & 0x800L) != 0) {
                totalAmountUsdText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, totalAmountValue);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                totalAmountKhrText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, totalAmountValue);
            }

        }

        String tipUsdText = null;
        String tipKhrText = null;
        // Tip row: 0x200 is USD and 0x400 is KHR.
        long dirtyFlag4 = dirtyFlags & 0x600L;

        if (dirtyFlag4 != 0) {

            // read transaction.tipAmounts
            String tipAmounts = (transaction != null) ? transaction.getTipAmounts() : null;
            if ((dirtyFlags & 0x200L) != 0) {
                tipUsdText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, tipAmounts);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                tipKhrText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, tipAmounts);
            }

        }

        String amountUsdText = null;
        String amountKhrText = null;
        // Amount row: 0x20 is USD and 0x40 is KHR.
        long dirtyFlag5 = dirtyFlags & 0x60L;

        if (dirtyFlag5 != 0) {

            // read transaction.transAmount
            String transAmount = (transaction != null) ? transaction.getTransAmount() : null;
            if ((dirtyFlags & 0x20L) != 0) {
                amountUsdText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transAmount);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                amountKhrText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transAmount);
            }

        }

        String discountKhrText = null;
        String discountUsdText = null;
        // Discount row: 0x8 is USD and 0x10 is KHR. The checks below test KHR first, but only one
        // of the two bits is ever set.
        long dirtyFlag6 = dirtyFlags & 0x18L;

        if (dirtyFlag6 != 0) {

            // read transaction.discount
            String discountValue = (transaction != null) ? transaction.getDiscount() : null;
            if ((dirtyFlags & 0x10L) != 0) {
                discountKhrText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, discountValue);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                discountUsdText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, discountValue);
            }

        }

        String feeKhrText = null;
        String feeUsdText = null;
        // Fee row: 0x80 is USD and 0x100 is KHR.
        long dirtyFlag8 = dirtyFlags & 0x180L;

        if (dirtyFlag8 != 0) {

            // read transaction.transfee
            String transfee = (transaction != null) ? transaction.getTransfee() : null;
            if ((dirtyFlags & 0x100L) != 0) {
                feeKhrText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transfee);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                feeUsdText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transfee);
            }

        }

        String amountString = null;
        String tipString = null;
        String totalAmount = null;
        String discount = null;
        String feeString = null;
        // The same mask 0x6 guards the currency decision, so khrCurrency is valid whenever this
        // block runs. The variant that was not formatted is null and is never picked.
        long dirtyFlag7 = dirtyFlags & 0x6L;

        if (dirtyFlag7 != 0) {

            // The amount tests khrCurrency != 0 while the other rows test == 0 with swapped
            // operands. Both forms pick the KHR text for currency 1.
            amountString = (khrCurrency != 0) ? amountKhrText : amountUsdText;
            totalAmount = (khrCurrency == 0) ? totalAmountUsdText : totalAmountKhrText;
            discount = (khrCurrency == 0) ? discountUsdText : discountKhrText;
            feeString = (khrCurrency == 0) ? feeUsdText : feeKhrText;
            tipString = (khrCurrency == 0) ? tipUsdText : tipKhrText;
        }

        // Labels come from fixed string resources and the enabled flags are constants, so they are
        // pushed only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mItemPayFor.setEnabledFlag(true);
            this.mItemPayFor.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.pay_for));

            this.mItemTotalAmount.setEnabledFlag(true);
            this.mItemTotalAmount.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.total_amount));

            this.mItemFee.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));


            this.mItemContent.setEnabledFlag(true);
            this.mItemContent.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.content));

            this.mItemAmount.setEnabledFlag(true);
            this.mItemAmount.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));

            this.mItemTip.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tip));

            this.mItemDiscount.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));

            this.mItemExchangeRate.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.exchange_rate));


        }

        if (dirtyFlag7 != 0) {
            // The value rows are replaced only when the transaction changed or on a full rebind. A
            // fragment-only change leaves them untouched.
            this.mItemPayFor.setSecondText(payForText);

            this.mItemTotalAmount.setSecondText(totalAmount);
            this.mItemFee.setSecondText(feeString);
            this.mItemContent.setSecondText(transContent);
            this.mItemAmount.setSecondText(amountString);
            this.mItemTip.setSecondText(tipString);


            this.mItemDiscount.setSecondText(discount);
        }
        if (dirtyFlag1 != 0) {
            // This row follows mask 0x5, so it updates on a fragment change even when the
            // transaction did not change.
            this.mItemExchangeRate.setSecondText(exchangeRate);
        }

        // Each include is forced to run its own pending bindings now, after its texts were set, so
        // new values reach the views in this same pass rather than a later frame.
        ViewDataBinding.executeBindingsOn(this.mItemPayFor);
        ViewDataBinding.executeBindingsOn(this.mItemDividerAmount);
        ViewDataBinding.executeBindingsOn(this.mItemAmount);
        ViewDataBinding.executeBindingsOn(this.mItemDividerTip);
        ViewDataBinding.executeBindingsOn(this.mItemTip);
        ViewDataBinding.executeBindingsOn(this.mItemDividerDiscount);

        ViewDataBinding.executeBindingsOn(this.mItemDiscount);
        ViewDataBinding.executeBindingsOn(this.mItemDividerPayFor);
        ViewDataBinding.executeBindingsOn(this.mItemExchangeRate);
        ViewDataBinding.executeBindingsOn(this.mItemDividerExchangeRate);
        ViewDataBinding.executeBindingsOn(this.mItemTotalAmount);
        ViewDataBinding.executeBindingsOn(this.mItemDividerTotalAmount);
        ViewDataBinding.executeBindingsOn(this.mItemFee);
        ViewDataBinding.executeBindingsOn(this.mItemDividerFee);
        ViewDataBinding.executeBindingsOn(this.mItemContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock first, then every include, and the first
            // one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemPayFor.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerAmount.hasPendingBindings()) {
            return true;
        }
        if (mItemAmount.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerTip.hasPendingBindings()) {
            return true;
        }
        if (mItemTip.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerDiscount.hasPendingBindings()) {
            return true;
        }

        if (mItemDiscount.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerPayFor.hasPendingBindings()) {
            return true;
        }
        if (mItemExchangeRate.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerExchangeRate.hasPendingBindings()) {
            return true;
        }
        if (mItemTotalAmount.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerTotalAmount.hasPendingBindings()) {
            return true;
        }
        if (mItemFee.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerFee.hasPendingBindings()) {
            return true;
        }
        if (mItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops pending 0x1 or 0x2 bits, but 0x4 falls inside
            // both masks 0x5 and 0x6, so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so its own views are rebuilt along with this binding's
        // values.
        mItemPayFor.invalidateAll();
        mItemDividerAmount.invalidateAll();
        mItemAmount.invalidateAll();
        mItemDividerTip.invalidateAll();
        mItemTip.invalidateAll();
        mItemDividerDiscount.invalidateAll();

        mItemDiscount.invalidateAll();
        mItemDividerPayFor.invalidateAll();
        mItemExchangeRate.invalidateAll();
        mItemDividerExchangeRate.invalidateAll();
        mItemTotalAmount.invalidateAll();
        mItemDividerTotalAmount.invalidateAll();
        mItemFee.invalidateAll();
        mItemDividerFee.invalidateAll();
        mItemContent.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
