/*
 * Shows the details of an exchange service purchase from a MetfoneExchangeServiceInfoResponse:
 * package, receiver number, amount, fee, discount, voucher and total. A scratch-card section holds
 * the payment type and PIN code. setResponse raises bit 0x1 and invalidateAll raises bit 0x2.
 * executeBindings copies and clears them, reads the response once, and ORs extra bits into its
 * local copy to record the currency and payment type. Those bits decide which money strings get
 * built, so each amount is formatted only in USD or only in KHR. The texts and visibilities then
 * go into the included rows, and each row's bindings run in the same pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.StringKt;

public class ExchangeServiceInfoBinding extends MetfoneExchangeServiceInfoBinding3{


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots. Slot 0 is the root, 1 the content LinearLayout and 2 the scratch-card
        // LinearLayout. Slots 3 to 19 are included rows, each registered under the container that
        // holds it.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slots 3 to 6 and 11 to 19 are included inside the content layout (parent slot 1),
        // matched by position across the three arrays.
        sIncludes.setIncludes(1,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{3, 4, 5, 6, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                new int[]{R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line});
        // Slots 7 to 10 sit inside the scratch-card layout (parent slot 2). The payment type and
        // PIN code rows, with their dividers, therefore show or hide together when that
        // container's visibility changes.
        sIncludes.setIncludes(2,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{7, 8, 9, 10},
                new int[]{R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line});
        // No views are looked up by id, so every slot beyond the three containers comes from
        // sIncludes.
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout scratchCardLayout;
    private final TextValueBinding packageLine;
    private final IntegerValueBinding packageDivider;
    private final TextValueBinding voucherLine;
    private final IntegerValueBinding voucherDivider;
    private final TextValueBinding totalAmountLine;
    private final IntegerValueBinding totalAmountDivider;
    private final TextValueBinding receiverLine;
    private final IntegerValueBinding receiverDivider;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding discountLine;
    private final TextValueBinding paymentTypeLine;
    private final IntegerValueBinding paymentTypeDivider;
    private final TextValueBinding pinCodeLine;
    private final IntegerValueBinding pinCodeDivider;

    public ExchangeServiceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExchangeServiceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slots follow layout position, not field names. The package line is slot 3 while its
        // divider is slot 16, and the total amount divider is slot 4 while the total amount line
        // is slot 19. Changing the layout's include order means rechecking every index here.
        this.packageLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.packageLine);
        this.packageDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.packageDivider);
        this.voucherLine = (TextValueBinding) bindings[17];
        setContainedBinding(this.voucherLine);
        this.voucherDivider = (IntegerValueBinding) bindings[18];
        setContainedBinding(this.voucherDivider);
        this.totalAmountLine = (TextValueBinding) bindings[19];
        setContainedBinding(this.totalAmountLine);
        this.totalAmountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.totalAmountDivider);
        this.receiverLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.receiverLine);
        this.receiverDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.receiverDivider);
        this.amountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[15];
        setContainedBinding(this.discountLine);
        // The scratch-card container is held directly because executeBindings sets its visibility
        // from the payment type.
        this.scratchCardLayout = (LinearLayout) bindings[2];
        this.scratchCardLayout.setTag(null);
        this.paymentTypeLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.paymentTypeLine);
        this.paymentTypeDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.paymentTypeDivider);
        this.pinCodeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.pinCodeLine);
        this.pinCodeDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.pinCodeDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is stored. Setters in this class write just 0x1 and 0x2; the currency
            // and payment type bits exist only in executeBindings' local copy and never persist
            // between passes.
            mDirtyFlags = 0x2L;
        }
        // Every included row is invalidated, so the whole tree is rebuilt, not only this binding's
        // own assignments.
        packageLine.invalidateAll();
        totalAmountDivider.invalidateAll();
        receiverLine.invalidateAll();
        receiverDivider.invalidateAll();
        paymentTypeLine.invalidateAll();
        paymentTypeDivider.invalidateAll();
        pinCodeLine.invalidateAll();
        pinCodeDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        packageDivider.invalidateAll();
        voucherLine.invalidateAll();
        voucherDivider.invalidateAll();
        totalAmountLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each row, returning at the first that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (packageLine.hasPendingBindings()) {
            return true;
        }
        if (totalAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverLine.hasPendingBindings()) {
            return true;
        }
        if (receiverDivider.hasPendingBindings()) {
            return true;
        }
        if (paymentTypeLine.hasPendingBindings()) {
            return true;
        }
        if (paymentTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (pinCodeLine.hasPendingBindings()) {
            return true;
        }
        if (pinCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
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
        if (packageDivider.hasPendingBindings()) {
            return true;
        }
        if (voucherLine.hasPendingBindings()) {
            return true;
        }
        if (voucherDivider.hasPendingBindings()) {
            return true;
        }
        if (totalAmountLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted, the same id setResponse passes to notifyPropertyChanged. Any
        // other id returns false.
        if (25 == variableId) {
            setResponse((MetfoneExchangeServiceInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(MetfoneExchangeServiceInfoResponse response) {
        // The response is written before the bit is raised under the lock, so the next pass reads
        // this value.
        this.response = response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setResponse call during this pass raises a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseDisCountFormatText = null;
        java.lang.String discountText = null;
        java.lang.String paymentTypeText = null;
        java.lang.String responseReceiverMsisdn = null;
        MetfoneExchangeServiceInfoResponse response = this.response;
        int voucherLineVisibility = 0;
        int scratchCardVisibility = 0;
        boolean responseShowVoucher = false;
        java.lang.String responsePincode = null;
        int responseCurrency = 0;
        boolean currencyIsUsd = false;
        java.lang.String responseServicePackageInfoPackageText = null;
        MetfoneExchangeService.Package responseServicePackageInfo = null;
        java.lang.Integer paymentType = null;
        int paymentTypeValue = 0;
        boolean isScratchCard = false;
        java.lang.String responseTotalAmountText = null;
        java.lang.String totalAmountKhr = null;
        java.lang.String totalAmountUsd = null;
        java.lang.String responseAmountText = null;
        java.lang.String amountKhr = null;
        java.lang.String amountUsd = null;
        java.lang.String responseFeeText = null;
        java.lang.String feeKhr = null;
        java.lang.String feeUsd = null;
        java.lang.String responseVoucherAmountText = null;
        java.lang.String voucherAmountKhr = null;
        java.lang.String voucherAmountUsd = null;
        java.lang.String totalAmountLineText = null;
        java.lang.String amountLineText = null;
        java.lang.String feeLineText = null;
        java.lang.String voucherLineText = null;

        // Everything that depends on the response is computed here when the response changed or a
        // full rebind is pending. With a null response these reads are skipped. The currency then
        // stays 0, the voucher is hidden and the payment type stays null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (response != null) {
                    // read response.disCountFormatText()
                    responseDisCountFormatText = response.disCountFormatText();
                    // read response.isShowVoucher()
                    responseShowVoucher = response.isShowVoucher();
                    // read response.currency
                    responseCurrency = response.getCurrency();
                    // read response.receiverMsisdn
                    responseReceiverMsisdn = response.getReceiverMsisdn();
                    // read response.paymentType
                    paymentType = response.getPaymentType();
                    // read response.servicePackageInfo
                    responseServicePackageInfo = response.getServicePackageInfo();
                    // read response.pincode
                    responsePincode = response.getPincode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(responseShowVoucher) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read getResources().getString(R.string.x_percent, response.disCountFormatText())
                discountText = getRoot().getResources().getString(R.string.x_percent, responseDisCountFormatText);
                // read response.isShowVoucher() ? View.VISIBLE : View.GONE
                voucherLineVisibility = responseShowVoucher ? View.VISIBLE : View.GONE;
                // currency 0 is shown in USD, any other value in KHR
                currencyIsUsd = responseCurrency == 0;
                // read response.paymentType
                paymentTypeValue = ViewDataBinding.safeUnbox(paymentType);
            // The currency choice adds one bit per money line to the local flags. For USD these
            // are 0x20 total, 0x800 amount, 0x80 fee and 0x8 voucher; otherwise 0x10, 0x400, 0x40
            // and 0x4 for KHR. For example, currency 0 adds 0x8A8 and only the USD strings below
            // get built, while currency 1 adds 0x454 and only the KHR ones do. A null response
            // also counts as currency 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(currencyIsUsd) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // With no package info the package row's second text stays null.
                if (responseServicePackageInfo != null) {
                    // read response.servicePackageInfo.packageText()
                    responseServicePackageInfoPackageText = responseServicePackageInfo.packageText();
                }


                // payment type 1 is a scratch card
                isScratchCard = paymentTypeValue == 1;
            // safeUnbox turns a null payment type into 0, so a missing type is not a scratch card:
            // the payment type text becomes empty and the scratch-card section is set to GONE.
            // Only payment type 1 shows the section with the scratch card label.
            if((dirtyFlags & 0x3L) != 0) {
                if(isScratchCard) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read paymentType == 1 ? getResources().getString(R.string.scratch_card) : ""
                paymentTypeText = isScratchCard ? (getRoot().getResources()).getString(R.string.scratch_card) : ("");
                // read paymentType == 1 ? View.VISIBLE : View.GONE
                scratchCardVisibility = isScratchCard ? (View.VISIBLE) : (View.GONE);
        }
        // Runs only when 0x10 or 0x20 was added above, so the total is formatted once. The
        // response is null-checked again, so formatNumberOrZero gets null when there is no
        // response.
        if ((dirtyFlags & 0x30L) != 0) {

                // read StringKt.formatNumberOrZero(response.totalAmount)
                responseTotalAmountText = StringKt.formatNumberOrZero(((response) != null) ? (response.getTotalAmount()) : (null));
            // 0x10 selects the KHR template and 0x20 the USD one. The currency branch above sets
            // just one of them in a pass, so the other string stays null.
            if((dirtyFlags & 0x10L) != 0) {

                    // read getResources().getString(R.string.x_khr, StringKt.formatNumberOrZero(response.totalAmount))
                    totalAmountKhr = getRoot().getResources().getString(R.string.x_khr, responseTotalAmountText);
            }
            if((dirtyFlags & 0x20L) != 0) {

                    // read getResources().getString(R.string.x_usd, StringKt.formatNumberOrZero(response.totalAmount))
                    totalAmountUsd = getRoot().getResources().getString(R.string.x_usd, responseTotalAmountText);
            }
        }
        // Same pattern for the amount: 0x400 builds the KHR text and 0x800 the USD text from one
        // formatted number.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read StringKt.formatNumberOrZero(response.amount)
                responseAmountText = StringKt.formatNumberOrZero(((response) != null) ? (response.getAmount()) : (null));
            if((dirtyFlags & 0x400L) != 0) {

                    // read getResources().getString(R.string.x_khr, StringKt.formatNumberOrZero(response.amount))
                    amountKhr = getRoot().getResources().getString(R.string.x_khr, responseAmountText);
            }
            if((dirtyFlags & 0x800L) != 0) {

                    // read getResources().getString(R.string.x_usd, StringKt.formatNumberOrZero(response.amount))
                    amountUsd = getRoot().getResources().getString(R.string.x_usd, responseAmountText);
            }
        }
        // Same pattern for the fee: 0x80 builds the USD text and 0x40 the KHR text.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read StringKt.formatNumberOrZero(response.fee)
                responseFeeText = StringKt.formatNumberOrZero(((response) != null) ? (response.getFee()) : (null));
            if((dirtyFlags & 0x80L) != 0) {

                    // read getResources().getString(R.string.x_usd, StringKt.formatNumberOrZero(response.fee))
                    feeUsd = getRoot().getResources().getString(R.string.x_usd, responseFeeText);
            }
            if((dirtyFlags & 0x40L) != 0) {

                    // read getResources().getString(R.string.x_khr, StringKt.formatNumberOrZero(response.fee))
                    feeKhr = getRoot().getResources().getString(R.string.x_khr, responseFeeText);
            }
        }
        // Same pattern for the voucher amount with 0x8 for USD and 0x4 for KHR. It is formatted
        // even when isShowVoucher is false and the voucher row is hidden.
        if ((dirtyFlags & 0xcL) != 0) {

                // read StringKt.formatNumberOrZero(response.voucherAmount)
                responseVoucherAmountText = StringKt.formatNumberOrZero(((response) != null) ? (response.getVoucherAmount()) : (null));
            if((dirtyFlags & 0x8L) != 0) {

                    // read getResources().getString(R.string.x_usd, StringKt.formatNumberOrZero(response.voucherAmount))
                    voucherAmountUsd = getRoot().getResources().getString(R.string.x_usd, responseVoucherAmountText);
            }
            if((dirtyFlags & 0x4L) != 0) {

                    // read getResources().getString(R.string.x_khr, StringKt.formatNumberOrZero(response.voucherAmount))
                    voucherAmountKhr = getRoot().getResources().getString(R.string.x_khr, responseVoucherAmountText);
            }
        }
        // Picks the strings using the same currencyIsUsd value that chose the bits, so each line
        // receives the one string of its currency that was actually built.
        if ((dirtyFlags & 0x3L) != 0) {

            if(currencyIsUsd) {
                voucherLineText = voucherAmountUsd;
                totalAmountLineText = totalAmountUsd;
                feeLineText = feeUsd;
                amountLineText = amountUsd;
            }
            else {
                voucherLineText = voucherAmountKhr;
                totalAmountLineText = totalAmountKhr;
                feeLineText = feeKhr;
                amountLineText = amountKhr;
            }
        }
        // Labels are written only on a full rebind, so a new response alone never rewrites them.
        // The amount row is the only one given setEnabledFlag(true) in this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.packageLine.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.voucherLine.setFirstText(getRoot().getResources().getString(R.string.v_voucher));
            this.totalAmountLine.setFirstText(getRoot().getResources().getString(R.string.total_amount));
            this.receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.paymentTypeLine.setFirstText(getRoot().getResources().getString(R.string.payment_type));
            this.pinCodeLine.setFirstText(getRoot().getResources().getString(R.string.pin_code));
        }
        // Values are pushed whenever the response changed or a full rebind is pending, including
        // nulls from a missing response.
        if ((dirtyFlags & 0x3L) != 0) {

            this.packageLine.setSecondText(responseServicePackageInfoPackageText);
            // The voucher row is hidden through its own root view, while the payment type and PIN
            // code rows are hidden through their shared container below.
            this.voucherLine.getRoot().setVisibility(voucherLineVisibility);
            this.voucherLine.setSecondText(voucherLineText);
            this.totalAmountLine.setSecondText(totalAmountLineText);
            this.receiverLine.setSecondText(responseReceiverMsisdn);
            this.amountLine.setSecondText(amountLineText);
            this.feeLine.setSecondText(feeLineText);
            this.discountLine.setSecondText(discountText);
            this.scratchCardLayout.setVisibility(scratchCardVisibility);
            this.paymentTypeLine.setSecondText(paymentTypeText);
            this.pinCodeLine.setSecondText(responsePincode);
        }
        // Each included row executes its pending changes now, in the order listed, so the new
        // texts and visibility reach the screen within this pass.
        executeBindingsOn(this.packageLine);
        executeBindingsOn(this.totalAmountDivider);
        executeBindingsOn(this.receiverLine);
        executeBindingsOn(this.receiverDivider);
        executeBindingsOn(this.paymentTypeLine);
        executeBindingsOn(this.paymentTypeDivider);
        executeBindingsOn(this.pinCodeLine);
        executeBindingsOn(this.pinCodeDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.packageDivider);
        executeBindingsOn(this.voucherLine);
        executeBindingsOn(this.voucherDivider);
        executeBindingsOn(this.totalAmountLine);
    }
    // dirty flags: 0x1 response, 0x2 full rebind; higher bits pick the currency and payment type variants
    private long mDirtyFlags = 0xffffffffffffffffL;
}
