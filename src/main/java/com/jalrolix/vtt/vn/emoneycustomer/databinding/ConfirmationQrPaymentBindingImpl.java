package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

/**
 * Binds a ConfirmationFragment (exchange rate only) and a Transaction (every other value) to eight
 * label/value rows. Own bits: 0x1 fragment, 0x2 transaction, 0x4 full rebind. Bits 0x8 to 0x1000
 * exist only in the local copy in k(), where they pick USD or KHR text per row.
 */
public class ConfirmationQrPaymentBindingImpl extends ConfirmationQrPaymentBinding  {

    private static final ViewDataBinding.g_2 sIncludes = new ViewDataBinding.g_2(16);
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Fifteen layouts are included directly in the root and fill slots 1 to 15. Info lines sit
        // at odd slots and dividers at even ones. The 16 given here and in the constructor counts
        // the root as slot 0.
        sIncludes.a(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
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

    public ConfirmationQrPaymentBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, B(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConfirmationQrPaymentBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Field names do not follow slot order; for example, slot 2 is mItemDividerAmount and slot
        // 8 is mItemDividerPayFor. Each cast must still match the layout at its slot:
        // TextValueBinding for odd slots, IntegerValueBinding for even ones.
        this.mItemPayFor = (TextValueBinding) bindings[1];
        N(this.mItemPayFor);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mItemDividerExchangeRate = (IntegerValueBinding) bindings[10];
        N(this.mItemDividerExchangeRate);
        this.mItemTotalAmount = (TextValueBinding) bindings[11];
        N(this.mItemTotalAmount);
        this.mItemDividerTotalAmount = (IntegerValueBinding) bindings[12];
        N(this.mItemDividerTotalAmount);
        this.mItemFee = (TextValueBinding) bindings[13];
        N(this.mItemFee);
        this.mItemDividerFee = (IntegerValueBinding) bindings[14];
        N(this.mItemDividerFee);
        this.mItemContent = (TextValueBinding) bindings[15];
        N(this.mItemContent);
        this.mItemDividerAmount = (IntegerValueBinding) bindings[2];
        N(this.mItemDividerAmount);
        this.mItemAmount = (TextValueBinding) bindings[3];
        N(this.mItemAmount);
        this.mItemDividerTip = (IntegerValueBinding) bindings[4];
        N(this.mItemDividerTip);
        this.mItemTip = (TextValueBinding) bindings[5];
        N(this.mItemTip);
        this.mItemDividerDiscount = (IntegerValueBinding) bindings[6];
        N(this.mItemDividerDiscount);
        this.mItemDiscount = (TextValueBinding) bindings[7];
        N(this.mItemDiscount);
        this.mItemDividerPayFor = (IntegerValueBinding) bindings[8];
        N(this.mItemDividerPayFor);
        this.mItemExchangeRate = (TextValueBinding) bindings[9];
        N(this.mItemExchangeRate);
        P(root);
        y();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean R(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 25 maps to the fragment and 49 to the transaction. Any other id returns false. A
            // wrong object type under either id fails at the cast.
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
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.H();
    }
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.H();
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationFragment fragment = this.fragment;
        Transaction transaction = this.transaction;
        String exchangeRate = null;

        // Only a fragment change or a full rebind touches the exchange rate. A new transaction
        // does not re-read it.
        long dirtyFlag1 = dirtyFlags & 0x5L;
        if (dirtyFlag1 != 0) {

            exchangeRate = (fragment != null) ? fragment.getExchangeRate() : null;
        }

        String transContent = null;
        String payForText = null;
        int khrCurrency = 0;
        // All other values come from the transaction and are recomputed on 0x2 or 0x4.
        long dirtyFlag2 = dirtyFlags & 0x6L;

        if (dirtyFlag2 != 0) {
            QrCodeDataResponse.MerchantInfo qrPaymentMerchantInfo = null;
            int currency = 0;
            if (transaction != null) {
                transContent = transaction.getTransContent();
                qrPaymentMerchantInfo = transaction.getQrPaymentMerchantInfo();
                currency = transaction.getCurrency();
            }

            // read transaction.qrPaymentMerchantInfo != null ? transaction.qrPaymentMerchantInfo.code : 0
            long merchantCode = (qrPaymentMerchantInfo != null) ? qrPaymentMerchantInfo.getCode() : 0;
            // read transaction.qrPaymentMerchantInfo != null ? transaction.qrPaymentMerchantInfo.name : null
            String merchantName = (qrPaymentMerchantInfo != null) ? qrPaymentMerchantInfo.getName() : (String) null;

            // Only currency 1 counts as KHR. A value of 0, any other code, and a null transaction
            // all fall to USD.
            khrCurrency = (currency == 1) ? 1 : 0;

            if (dirtyFlag2 != 0) {
                // currency 1 selects the KHR strings, otherwise the USD ones
                if (khrCurrency != 0) {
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

            payForText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.merge_two_content, merchantCode, merchantName);
        }

        String totalAmountUsdText = null;
        String totalAmountKhrText = null;
        // Each row owns a pair of bits, USD then KHR: total 0x800/0x1000, tip 0x200/0x400, amount
        // 0x20/0x40, discount 0x8/0x10, fee 0x80/0x100. Only one bit of each pair is set, so only
        // the chosen currency's string is built.
        long dirtyFlag3 = dirtyFlags & 0x1800L;

        if (dirtyFlag3 != 0) {

            // read transaction.totalAmount
            String totalAmountValue = (transaction != null) ? transaction.getTotalAmount() : null;
            if ((dirtyFlags & 0x800L) != 0) {
                totalAmountUsdText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, totalAmountValue);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                totalAmountKhrText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, totalAmountValue);
            }

        }

        String tipUsdText = null;
        String tipKhrText = null;
        long dirtyFlag4 = dirtyFlags & 0x600L;

        if (dirtyFlag4 != 0) {

            // read transaction.tipAmounts
            String tipAmounts = (transaction != null) ? transaction.getTipAmounts() : null;
            if ((dirtyFlags & 0x200L) != 0) {
                tipUsdText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, tipAmounts);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                tipKhrText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, tipAmounts);
            }

        }

        String amountUsdText = null;
        String amountKhrText = null;
        long dirtyFlag5 = dirtyFlags & 0x60L;

        if (dirtyFlag5 != 0) {

            // read transaction.transAmount
            String transAmount = (transaction != null) ? transaction.getTransAmount() : null;
            if ((dirtyFlags & 0x20L) != 0) {
                amountUsdText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transAmount);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                amountKhrText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transAmount);
            }

        }

        String discountKhrText = null;
        String discountUsdText = null;
        long dirtyFlag6 = dirtyFlags & 0x18L;

        if (dirtyFlag6 != 0) {

            // read transaction.discount
            String discountValue = (transaction != null) ? transaction.getDiscount() : null;
            if ((dirtyFlags & 0x10L) != 0) {
                discountKhrText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, discountValue);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                discountUsdText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, discountValue);
            }

        }

        String feeKhrText = null;
        String feeUsdText = null;
        long dirtyFlag8 = dirtyFlags & 0x180L;

        if (dirtyFlag8 != 0) {

            // read transaction.transfee
            String transfee = (transaction != null) ? transaction.getTransfee() : null;
            if ((dirtyFlags & 0x100L) != 0) {
                feeKhrText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transfee);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                feeUsdText = u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transfee);
            }

        }

        String amountString = null;
        String tipString = null;
        String totalAmount = null;
        String discount = null;
        String feeString = null;
        long dirtyFlag7 = dirtyFlags & 0x6L;

        if (dirtyFlag7 != 0) {

            // Each choice picks the string that was built; the other one is still null. Changing
            // the currency test here without changing the bit assignment above would select a
            // null.
            amountString = (khrCurrency != 0) ? amountKhrText : amountUsdText;
            totalAmount = (khrCurrency == 0) ? totalAmountUsdText : totalAmountKhrText;
            discount = (khrCurrency == 0) ? discountUsdText : discountKhrText;
            feeString = (khrCurrency == 0) ? feeUsdText : feeKhrText;
            tipString = (khrCurrency == 0) ? tipUsdText : tipKhrText;
        }

        // Labels and enabled flags are set only on a full rebind. The fee, tip, discount and
        // exchange-rate rows never get setEnabledFlag here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mItemPayFor.setEnabledFlag(true);
            this.mItemPayFor.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.pay_for));

            this.mItemTotalAmount.setEnabledFlag(true);
            this.mItemTotalAmount.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.total_amount));

            this.mItemFee.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));


            this.mItemContent.setEnabledFlag(true);
            this.mItemContent.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.content));

            this.mItemAmount.setEnabledFlag(true);
            this.mItemAmount.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));

            this.mItemTip.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tip));

            this.mItemDiscount.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));

            this.mItemExchangeRate.setFirstText(u().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.exchange_rate));


        }

        // All transaction rows are refreshed together, even when only the fragment changed
        // alongside a rebind.
        if (dirtyFlag7 != 0) {
            this.mItemPayFor.setSecondText(payForText);

            this.mItemTotalAmount.setSecondText(totalAmount);
            this.mItemFee.setSecondText(feeString);
            this.mItemContent.setSecondText(transContent);
            this.mItemAmount.setSecondText(amountString);
            this.mItemTip.setSecondText(tipString);


            this.mItemDiscount.setSecondText(discount);
        }
        // The exchange rate is kept on its own mask, so setting the transaction leaves it as it
        // is.
        if (dirtyFlag1 != 0) {
            this.mItemExchangeRate.setSecondText(exchangeRate);
        }

        ViewDataBinding.m(this.mItemPayFor);
        ViewDataBinding.m(this.mItemDividerAmount);
        ViewDataBinding.m(this.mItemAmount);
        ViewDataBinding.m(this.mItemDividerTip);
        ViewDataBinding.m(this.mItemTip);
        ViewDataBinding.m(this.mItemDividerDiscount);

        ViewDataBinding.m(this.mItemDiscount);
        ViewDataBinding.m(this.mItemDividerPayFor);
        ViewDataBinding.m(this.mItemExchangeRate);
        ViewDataBinding.m(this.mItemDividerExchangeRate);
        ViewDataBinding.m(this.mItemTotalAmount);
        ViewDataBinding.m(this.mItemDividerTotalAmount);
        ViewDataBinding.m(this.mItemFee);
        ViewDataBinding.m(this.mItemDividerFee);
        ViewDataBinding.m(this.mItemContent);
    }

    @Override
    public boolean w() {
        synchronized (this) {
            // Pending own bits answer first. Otherwise the first included row with pending work
            // makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemPayFor.w()) {
            return true;
        }
        if (mItemDividerAmount.w()) {
            return true;
        }
        if (mItemAmount.w()) {
            return true;
        }
        if (mItemDividerTip.w()) {
            return true;
        }
        if (mItemTip.w()) {
            return true;
        }
        if (mItemDividerDiscount.w()) {
            return true;
        }

        if (mItemDiscount.w()) {
            return true;
        }
        if (mItemDividerPayFor.w()) {
            return true;
        }
        if (mItemExchangeRate.w()) {
            return true;
        }
        if (mItemDividerExchangeRate.w()) {
            return true;
        }
        if (mItemTotalAmount.w()) {
            return true;
        }
        if (mItemDividerTotalAmount.w()) {
            return true;
        }
        if (mItemFee.w()) {
            return true;
        }
        if (mItemDividerFee.w()) {
            return true;
        }
        if (mItemContent.w()) {
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        synchronized(this) {
            // This assigns 0x4. Both the 0x5 and 0x6 masks contain it, so the first pass fills the
            // exchange rate and every transaction row.
            mDirtyFlags = 0x4L;
        }
        mItemPayFor.y();
        mItemDividerAmount.y();
        mItemAmount.y();
        mItemDividerTip.y();
        mItemTip.y();
        mItemDividerDiscount.y();

        mItemDiscount.y();
        mItemDividerPayFor.y();
        mItemExchangeRate.y();
        mItemDividerExchangeRate.y();
        mItemTotalAmount.y();
        mItemDividerTotalAmount.y();
        mItemFee.y();
        mItemDividerFee.y();
        mItemContent.y();
        H();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
