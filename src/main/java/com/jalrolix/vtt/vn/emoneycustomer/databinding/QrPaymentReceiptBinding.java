/*
 * Fills a QR payment receipt from a QrPaymentInformationActivity. It shows four label and value
 * lines (amount, discount, content, exchange rate) with dividers, plus a USD total and a KHR
 * total. setActivity and the activity's two ObservableFields set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits and rereads only the parts they cover. It also
 * picks KHR or USD formatting for the amount and discount from the receipt's currency code. The
 * eight included line and divider bindings are flushed at the end of each pass, and
 * hasPendingBindings and invalidateAll walk them in the same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;

public class QrPaymentReceiptBinding extends QrPaymentInformationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x8 before any pass.
     * The bits are: 0x1 exchange rate field, 0x2 QR response field, 0x4 new activity, 0x8 full
     * invalidation. Bits 0x10 to 0x80 are set only inside executeBindings, to pick the currency
     * formatting.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mInfoContainer;
    private final TextValueBinding mAmountLine;
    private final IntegerValueBinding mAmountDivider;
    private final TextValueBinding mDiscountLine;
    private final IntegerValueBinding mDiscountDivider;
    private final TextValueBinding mContentLine;
    private final IntegerValueBinding mContentDivider;
    private final TextValueBinding mExchangeRateLine;
    private final IntegerValueBinding mExchangeRateDivider;
    private final TextView mTotalUsdView;
    private final TextView mTotalKhrView;

    static {
        // Twelve slots: the root is 0, the info container 1, and the two total TextViews 2 and 3.
        // The eight includes under the container take slots 4 to 11, alternating info line and
        // divider layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    public QrPaymentReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-entry array from mapBindings is unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks a bit, here 0x1, which the exchange rate group under mask 0xd reads.
     * Other ids return false and request nothing.
     */
    private boolean onChangeActivityExchangeRateDisplay(ObservableField<String> exchangeRateDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2, which falls under mask 0xe, the group that reformats every receipt value.
     */
    private boolean onChangeActivityQrCodeDataResponse(ObservableField<QrCodeDataResponse> qrCodeDataResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the exchange rate field and 1 the QR
        // response field. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeActivityExchangeRateDisplay((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeActivityQrCodeDataResponse((ObservableField<QrCodeDataResponse>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        boolean variableSet = true;
        // 25 is the id of the "activity" binding variable
        if (25 == variableId) {
            setActivity((QrPaymentInformationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable QrPaymentInformationActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing the flags under the lock means a change that arrives mid-pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QrPaymentInformationActivity activity = this.activity;
        String exchangeRate;
        QrCodeDataResponse.ReceiptInfo receiptInfo;
        String totalUsdText;
        boolean khrCurrency;
        String totalKhrText;
        String paymentContent;
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> exchangeRateDisplay;
                if (activity != null) {
                    exchangeRateDisplay = activity.getExchangeRateDisplay();
                } else {
                    exchangeRateDisplay = null;
                }
                // The registration follows the current field, so a later set on it comes back as
                // slot 0 and sets 0x1.
                updateRegistration(0, exchangeRateDisplay);
                if (exchangeRateDisplay != null) {
                    exchangeRate = exchangeRateDisplay.get();
                } else {
                    exchangeRate = null;
                }
            } else {
                exchangeRate = null;
            }
            // Every receipt value comes from this group. A null activity, field, response or
            // receipt info leaves currency at 0 and the amounts null, and currency 0 selects the
            // USD strings.
            long qrCodeDirty = dirtyFlags & 0xeL;
            if (qrCodeDirty != 0L) {
                ObservableField<QrCodeDataResponse> qrCodeDataResponse;
                if (activity != null) {
                    qrCodeDataResponse = activity.getQrCodeDataResponse();
                } else {
                    qrCodeDataResponse = null;
                }
                updateRegistration(1, qrCodeDataResponse);
                QrCodeDataResponse response;
                if (qrCodeDataResponse != null) {
                    response = qrCodeDataResponse.get();
                } else {
                    response = null;
                }
                if (response != null) {
                    receiptInfo = response.getReceiptInfo();
                } else {
                    receiptInfo = null;
                }
                String totalPaymentAmountUsd;
                int currency;
                String totalPaymentAmountKhr;
                if (receiptInfo != null) {
                    totalPaymentAmountUsd = receiptInfo.getTotalPaymentAmountUsd();
                    paymentContent = receiptInfo.getPaymentContent();
                    currency = receiptInfo.getCurrency();
                    totalPaymentAmountKhr = receiptInfo.getTotalPaymentAmountKhr();
                } else {
                    currency = 0;
                    totalPaymentAmountKhr = null;
                    totalPaymentAmountUsd = null;
                    paymentContent = null;
                }
                // Both totals are formatted every time this group runs, in USD and in KHR,
                // whatever the currency. Only the amount and discount lines switch.
                totalUsdText = mTotalUsdView.getResources().getString(R.string.x_usd, totalPaymentAmountUsd);
                // currency 1 shows the amounts in KHR, anything else in USD
                khrCurrency = currency == 1;
                totalKhrText = mTotalKhrView.getResources().getString(R.string.x_khr, totalPaymentAmountKhr);
                if (qrCodeDirty != 0L) {
                    // The derived bits steer the next two blocks. Example: currency 1 sets 0x20
                    // and 0x80, so only the KHR amount and discount strings are built. Currency 2
                    // sets 0x10 and 0x40, so only the USD ones are built.
                    if (khrCurrency) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                }
            } else {
                khrCurrency = false;
                receiptInfo = null;
                totalUsdText = null;
                totalKhrText = null;
                paymentContent = null;
            }
        } else {
            khrCurrency = false;
            receiptInfo = null;
            totalUsdText = null;
            exchangeRate = null;
            totalKhrText = null;
            paymentContent = null;
        }
        String amountKhr;
        String amountUsd;
        // Runs only when the QR group ran in this pass, since no method outside executeBindings
        // sets 0x40 or 0x80 once invalidateAll has replaced the starting flags.
        if ((dirtyFlags & 0xc0L) != 0L) {
            String amount;
            if (receiptInfo != null) {
                amount = receiptInfo.getAmount();
            } else {
                amount = null;
            }
            amountKhr = (dirtyFlags & 0x80L) != 0L
                    ? getRoot().getResources().getString(R.string.x_khr, amount) : null;
            amountUsd = (dirtyFlags & 0x40L) != 0L
                    ? getRoot().getResources().getString(R.string.x_usd, amount) : null;
        } else {
            amountUsd = null;
            amountKhr = null;
        }
        String discountKhr;
        String discountUsd;
        if ((dirtyFlags & 0x30L) != 0L) {
            String discount;
            if (receiptInfo != null) {
                discount = receiptInfo.getDiscount();
            } else {
                discount = null;
            }
            discountKhr = (dirtyFlags & 0x20L) != 0L
                    ? getRoot().getResources().getString(R.string.x_khr, discount) : null;
            discountUsd = (dirtyFlags & 0x10L) != 0L
                    ? getRoot().getResources().getString(R.string.x_usd, discount) : null;
        } else {
            discountUsd = null;
            discountKhr = null;
        }
        long qrCodeFlags = dirtyFlags & 0xeL;
        String amountText;
        String discountText;
        if (qrCodeFlags != 0L) {
            // Picks the string built for the receipt's currency. If the QR group did not run, both
            // stay null, and the block that writes them is skipped under the same 0xe mask.
            discountText = khrCurrency ? discountKhr : discountUsd;
            amountText = khrCurrency ? amountKhr : amountUsd;
        } else {
            discountText = null;
            amountText = null;
        }
        // The labels are fixed resources, so they are written only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            mAmountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            mDiscountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            mContentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            mExchangeRateLine.setFirstText(getRoot().getResources().getString(R.string.exchange_rate));
        }
        if (qrCodeFlags != 0L) {
            mAmountLine.setSecondText(amountText);
            mDiscountLine.setSecondText(discountText);
            mContentLine.setSecondText(paymentContent);
            TextViewBindingAdapter.setText(mTotalUsdView, totalUsdText);
            TextViewBindingAdapter.setText(mTotalKhrView, totalKhrText);
        }
        // The exchange rate value follows its own field and does not depend on the currency.
        if ((dirtyFlags & 0xdL) != 0L) {
            mExchangeRateLine.setSecondText(exchangeRate);
        }
        // Includes are flushed after their texts were set above, so the new values show in this
        // pass.
        executeBindingsOn(mAmountLine);
        executeBindingsOn(mAmountDivider);
        executeBindingsOn(mDiscountLine);
        executeBindingsOn(mDiscountDivider);
        executeBindingsOn(mContentLine);
        executeBindingsOn(mContentDivider);
        executeBindingsOn(mExchangeRateLine);
        executeBindingsOn(mExchangeRateDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each include in turn; the method returns true
        // at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mAmountLine.hasPendingBindings()) {
            return true;
        }
        if (mAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (mDiscountLine.hasPendingBindings()) {
            return true;
        }
        if (mDiscountDivider.hasPendingBindings()) {
            return true;
        }
        if (mContentLine.hasPendingBindings()) {
            return true;
        }
        if (mContentDivider.hasPendingBindings()) {
            return true;
        }
        if (mExchangeRateLine.hasPendingBindings()) {
            return true;
        }
        if (mExchangeRateDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in 0xf, 0xd and 0xe, so one full pass rebuilds labels, values and both
            // registrations. Assigning instead of OR-ing therefore loses nothing.
            mDirtyFlags = 0x8L;
        }
        mAmountLine.invalidateAll();
        mAmountDivider.invalidateAll();
        mDiscountLine.invalidateAll();
        mDiscountDivider.invalidateAll();
        mContentLine.invalidateAll();
        mContentDivider.invalidateAll();
        mExchangeRateLine.invalidateAll();
        mExchangeRateDivider.invalidateAll();
        requestRebind();
    }

    private QrPaymentReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Directly bound views were found through layout tags, and each tag is cleared once its
        // reference is stored.
        this.mRootLayout.setTag(null);
        this.mInfoContainer = (LinearLayout) bindings[1];
        this.mInfoContainer.setTag(null);
        this.mAmountLine = (TextValueBinding) bindings[4];
        setContainedBinding(this.mAmountLine);
        this.mAmountDivider = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.mAmountDivider);
        this.mDiscountLine = (TextValueBinding) bindings[6];
        setContainedBinding(this.mDiscountLine);
        this.mDiscountDivider = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.mDiscountDivider);
        this.mContentLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.mContentLine);
        this.mContentDivider = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.mContentDivider);
        this.mExchangeRateLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.mExchangeRateLine);
        this.mExchangeRateDivider = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.mExchangeRateDivider);
        this.mTotalUsdView = (TextView) bindings[2];
        this.mTotalUsdView.setTag(null);
        this.mTotalKhrView = (TextView) bindings[3];
        this.mTotalKhrView.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind with 0x8 set.
        invalidateAll();
    }
}
