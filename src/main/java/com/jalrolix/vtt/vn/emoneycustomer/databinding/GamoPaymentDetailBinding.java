/*
 * Fills a payment detail screen from a payment response. A root layout holds a details layout with
 * eleven included rows, six label/value lines alternating with five dividers, plus a RecyclerView
 * that is handed to the superclass. Setting the response marks it dirty and asks for a rebind.
 * executeBindings later takes a snapshot of the dirty bits, reads the response, formats amount and
 * fee in a currency-dependent string, and pushes label and value texts into the child line
 * bindings. The child bindings are registered through setContainedBinding, so invalidation,
 * pending checks and execution all pass down to each of them. Dirty bits: 0x1 response changed,
 * 0x2 full invalidation, 0x4 and 0x10 fee and amount in the x_khr format, 0x8 and 0x20 fee and
 * amount in the x_usd format.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GamoPaymentDetailBinding extends GamoPaymentBinding {

    /**
     * Describes the layouts included inside the view at binding index 1. Each layout name, its
     * slot in the bindings array (2 to 12) and its layout resource are matched by position, so the
     * three arrays must keep the same length and order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 14 is the total number of binding slots, indices 0 to 13, matching the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[] {R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line});
        // serialPinRV has an id but no binding expression. It is mapped to slot 13, which the
        // constructor hands to the superclass as its RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.serialPinRV, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout detailsLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding tidLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding tidDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding timeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding timeDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding providerLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding providerDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding amountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding feeDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding discountLine;
    /**
     * Bit set of pending work, guarded by synchronized(this). The value -1 is only the starting
     * value; invalidateAll overwrites it at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public GamoPaymentDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 14 slots, filled with views
        // and included bindings according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GamoPaymentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which matches the empty
        // switch in onFieldChange. Slot 13 becomes the superclass's RecyclerView.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view; its tag is cleared once mapping has found it.
        this.rootLayout.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        // Each included row is cast to the binding type of its layout and registered as contained,
        // so this binding drives its rebinds. item_info_line slots become TextValueBinding and
        // item_divider_line slots become IntegerValueBinding.
        this.tidLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[2];
        setContainedBinding(this.tidLine);
        // tidDivider takes slot 11 and timeDivider takes slot 3, so a field's slot is not its
        // position in the list. Reordering the includes in sIncludes means updating these indices
        // as well.
        this.tidDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[11];
        setContainedBinding(this.tidDivider);
        this.timeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[12];
        setContainedBinding(this.timeLine);
        this.timeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[3];
        setContainedBinding(this.timeDivider);
        this.providerLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[4];
        setContainedBinding(this.providerLine);
        this.providerDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[5];
        setContainedBinding(this.providerDivider);
        this.amountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[6];
        setContainedBinding(this.amountLine);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[7];
        setContainedBinding(this.amountDivider);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[8];
        setContainedBinding(this.feeLine);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[9];
        setContainedBinding(this.feeDivider);
        this.discountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[10];
        setContainedBinding(this.discountLine);
        // Tags the root with this binding so it can be found again from the view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. Because executeBindings tests 0x3 for
     * response-derived values, a full invalidation recomputes every value from the current
     * response, as well as the static labels that only 0x2 drives. Each child is invalidated too,
     * and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tidLine.invalidateAll();
        timeDivider.invalidateAll();
        providerLine.invalidateAll();
        providerDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        tidDivider.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any contained row binding reports pending
     * work. The checks stop at the first hit, and the lock is held only while mDirtyFlags is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        if (providerLine.hasPendingBindings()) {
            return true;
        }
        if (providerDivider.hasPendingBindings()) {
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
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 49 is the payment response. Any other id is reported as not handled by returning
     * false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setPaymentResponse((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentResponse(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse PaymentResponse) {
        this.paymentResponse = PaymentResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * No field of this binding is observed, so a change notification never marks it dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter that runs during binding marks
     * them again for the next pass instead of being lost. Example: a response with currency 0
     * gives dirtyFlags 0x1. The currency test adds 0x8 and 0x20, making 0x29, so only the x_usd
     * fee and amount strings are built, the x_khr locals stay null, and the ternaries pick the
     * x_usd strings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse paymentResponse = this.paymentResponse;
        boolean paymentResponseCurrencyEquals0 = false;
        java.lang.String paymentResponseGetAmountCompanionGetStringOrZero = null;
        java.lang.String paymentResponseDisCountFormatText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetFee = null;
        int paymentResponseCurrency = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetAmount = null;
        java.lang.String paymentResponseGetFeeCompanionGetStringOrZero = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetTransTimeFormat = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetTransId = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetProviderName = null;

        // Bit 0x1 or 0x2 reads all response values together. With a null response the locals keep
        // their defaults, so currency stays 0 and the x_usd branch is taken.
        if ((dirtyFlags & 0x3L) != 0) {



                if (paymentResponse != null) {
                    // read paymentResponse.currency
                    paymentResponseCurrency = paymentResponse.getCurrency();
                    // read paymentResponse.disCountFormatText()
                    paymentResponseDisCountFormatText = paymentResponse.disCountFormatText();
                    // read paymentResponse.transTimeFormat
                    androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetTransTimeFormat = paymentResponse.getTransTimeFormat();
                    // read paymentResponse.transId
                    androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetTransId = paymentResponse.getTransId();
                    // read paymentResponse.providerName
                    androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetProviderName = paymentResponse.getProviderName();
                }


                // read paymentResponse.currency == 0
                paymentResponseCurrencyEquals0 = (paymentResponseCurrency) == (0);
                // read getRoot().getResources().getString(R.string.x_percent, paymentResponse.disCountFormatText())
                paymentResponseDisCountFormatText = getRoot().getResources().getString(R.string.x_percent, paymentResponseDisCountFormatText);
            // The currency result sets the derived bits that choose which format strings the next
            // two blocks build: 0x8 and 0x20 for currency 0, 0x4 and 0x10 for any other value.
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentResponseCurrencyEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.String paymentResponseGetFeeCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetFeeCompanionGetStringOrZero = null;
        java.lang.String paymentResponseGetFeeCompanionGetStringOrZeroGetRootResourcesGetStringRXUsdPaymentResponseGetFeeCompanionGetStringOrZero = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentResponseCurrencyEquals0GetRootResourcesGetStringRXUsdPaymentResponseGetFeeAndroidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetFee = null;

        // Runs only when one of the two fee bits was set above, which happens only inside the 0x3
        // block. The fee is therefore read only when the response changed or a full invalidation
        // asks for it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (paymentResponse != null) {
                    // read paymentResponse.fee
                    androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetFee = paymentResponse.getFee();
                }
                // read paymentResponse.fee.getStringOrZero()
                paymentResponseGetFeeCompanionGetStringOrZero = com.jalrolix.vtt.vn.emoneycustomer.util.extension.StringKt.getStringOrZero(androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetFee);
            // Exactly one of 0x4 and 0x8 is set in a pass, so only one fee string is formatted.
            if ((dirtyFlags & 0x4L) != 0) {
                // read getRoot().getResources().getString(R.string.x_khr, paymentResponse.fee.getStringOrZero())
                paymentResponseGetFeeCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetFeeCompanionGetStringOrZero = getRoot().getResources().getString(R.string.x_khr, paymentResponseGetFeeCompanionGetStringOrZero);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read getRoot().getResources().getString(R.string.x_usd, paymentResponse.fee.getStringOrZero())
                paymentResponseGetFeeCompanionGetStringOrZeroGetRootResourcesGetStringRXUsdPaymentResponseGetFeeCompanionGetStringOrZero = getRoot().getResources().getString(R.string.x_usd, paymentResponseGetFeeCompanionGetStringOrZero);
            }
        }
        java.lang.String paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZero = null;
        java.lang.String paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXUsdPaymentResponseGetAmountCompanionGetStringOrZero = null;
        java.lang.String paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZero = null;

        // Follows the same pattern for the amount, with 0x10 choosing x_khr and 0x20 choosing
        // x_usd.
        if ((dirtyFlags & 0x30L) != 0) {

                if (paymentResponse != null) {
                    // read paymentResponse.amount
                    androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetAmount = paymentResponse.getAmount();
                }
                // read paymentResponse.amount.getStringOrZero()
                paymentResponseGetAmountCompanionGetStringOrZero = com.jalrolix.vtt.vn.emoneycustomer.util.extension.StringKt.getStringOrZero(androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetAmount);
            if ((dirtyFlags & 0x10L) != 0) {
                // read getRoot().getResources().getString(R.string.x_khr, paymentResponse.amount.getStringOrZero())
                paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZero = getRoot().getResources().getString(R.string.x_khr, paymentResponseGetAmountCompanionGetStringOrZero);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read getRoot().getResources().getString(R.string.x_usd, paymentResponse.amount.getStringOrZero())
                paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXUsdPaymentResponseGetAmountCompanionGetStringOrZero = getRoot().getResources().getString(R.string.x_usd, paymentResponseGetAmountCompanionGetStringOrZero);
            }
        }

        // Picks the formatted amount and fee for the current currency. The string that is not
        // chosen is still null and is never used.
        if ((dirtyFlags & 0x3L) != 0) {

            // read paymentResponse.currency == 0 ? getRoot().getResources().getString(R.string.x_usd, paymentResponse.amount.getStringOrZero()) : getRoot().getResources().getString(R.string.x_khr, paymentResponse.amount.getStringOrZero())
            paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZero = ((paymentResponseCurrencyEquals0) ? (paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXUsdPaymentResponseGetAmountCompanionGetStringOrZero) : (paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZero));
            // read paymentResponse.currency == 0 ? getRoot().getResources().getString(R.string.x_usd, paymentResponse.fee.getStringOrZero()) : getRoot().getResources().getString(R.string.x_khr, paymentResponse.fee.getStringOrZero())
            androidxDatabindingViewDataBindingSafeUnboxPaymentResponseCurrencyEquals0GetRootResourcesGetStringRXUsdPaymentResponseGetFeeAndroidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetFee = ((paymentResponseCurrencyEquals0) ? (paymentResponseGetFeeCompanionGetStringOrZeroGetRootResourcesGetStringRXUsdPaymentResponseGetFeeCompanionGetStringOrZero) : (paymentResponseGetFeeCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetFeeCompanionGetStringOrZero));
        }
        // Label texts depend only on resources, so they are set only on a full invalidation, not
        // on each response change. Only the tid line gets setEnabledFlag(true).
        if ((dirtyFlags & 0x2L) != 0) {

            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.providerLine.setFirstText(getRoot().getResources().getString(R.string.provider_title));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        // Value texts are pushed when the response changes or on a full invalidation. The discount
        // value is the x_percent format filled with disCountFormatText().
        if ((dirtyFlags & 0x3L) != 0) {

            this.tidLine.setSecondText(androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetTransId);
            this.timeLine.setSecondText(androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetTransTimeFormat);
            this.providerLine.setSecondText(androidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetProviderName);
            this.amountLine.setSecondText(paymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZeroGetRootResourcesGetStringRXKhrPaymentResponseGetAmountCompanionGetStringOrZero);
            this.feeLine.setSecondText(androidxDatabindingViewDataBindingSafeUnboxPaymentResponseCurrencyEquals0GetRootResourcesGetStringRXUsdPaymentResponseGetFeeAndroidxDatabindingViewDataBindingSafeUnboxPaymentResponseGetFee);
            this.discountLine.setSecondText(paymentResponseDisCountFormatText);
        }
        // The child bindings run after their inputs are set, so they show the new texts in this
        // same pass. They run in the same order that invalidateAll uses.
        executeBindingsOn(tidLine);
        executeBindingsOn(timeDivider);
        executeBindingsOn(providerLine);
        executeBindingsOn(providerDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(discountLine);
        executeBindingsOn(tidDivider);
        executeBindingsOn(timeLine);
    }
}
