/*
 * Binds a payment-info response onto a vertical list of five label/value rows, with four dividers
 * between them. Each row and each divider is an included layout. Setting the response marks a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock, reads the response fields, and picks the USD or KHR string for amount and fee depending on
 * whether currency is 0. It writes the values into the rows and finally runs every included
 * binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.StringKt;

public class GamoPaymentInfoBinding extends FragmentGamoPaymentInfoBinding {

    /**
     * Eleven binding slots: the nine layouts included inside slot 1 (the content layout) fill
     * slots 2 to 10, alternating info line and divider, and the constructor casts them in exactly
     * that order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1,
            new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line}
        );
        // No slot is mapped from a view id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextValueBinding providerLine;
    @NonNull
    private final IntegerValueBinding providerDivider;
    @NonNull
    private final TextValueBinding cardInfoLine;
    @NonNull
    private final IntegerValueBinding cardInfoDivider;
    @NonNull
    private final TextValueBinding quantityLine;
    @NonNull
    private final IntegerValueBinding quantityDivider;
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final IntegerValueBinding amountDivider;
    @NonNull
    private final TextValueBinding feeLine;

    /**
     * Dirty bits: 0x1 means the response changed and 0x2 means a full invalidation, which also
     * covers the titles. Bits 0x4/0x10 and 0x8/0x20 are set only inside executeBindings, to choose
     * the KHR or USD strings for fee and amount. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 2.
     */
    private long dirtyFlags = -1;


    public GamoPaymentInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the eleven slot objects laid out as
        // sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GamoPaymentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.providerLine = (TextValueBinding) bindings[2];
        // Each included binding is registered as contained by this one; the cast order must match
        // the slot order in sIncludes, or the casts fail.
        this.setContainedBinding(providerLine);
        this.providerDivider = (IntegerValueBinding) bindings[3];
        this.setContainedBinding(providerDivider);
        this.cardInfoLine = (TextValueBinding) bindings[4];
        this.setContainedBinding(cardInfoLine);
        this.cardInfoDivider = (IntegerValueBinding) bindings[5];
        this.setContainedBinding(cardInfoDivider);
        this.quantityLine = (TextValueBinding) bindings[6];
        this.setContainedBinding(quantityLine);
        this.quantityDivider = (IntegerValueBinding) bindings[7];
        this.setContainedBinding(quantityDivider);
        this.amountLine = (TextValueBinding) bindings[8];
        this.setContainedBinding(amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[9];
        this.setContainedBinding(amountDivider);
        this.feeLine = (TextValueBinding) bindings[10];
        this.setContainedBinding(feeLine);
        super.setRootTag(root);
        // Leaves everything dirty, so the first pass fills both titles and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, because executeBindings tests 0x3 for response values and
            // 0x2 for titles, so both run.
            dirtyFlags = 2;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        providerLine.invalidateAll();
        providerDivider.invalidateAll();
        cardInfoLine.invalidateAll();
        cardInfoDivider.invalidateAll();
        quantityLine.invalidateAll();
        quantityDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's own bits are set or if any included row or
            // divider still has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(providerLine.hasPendingBindings()) {
            return true;
        }
        if(providerDivider.hasPendingBindings()) {
            return true;
        }
        if(cardInfoLine.hasPendingBindings()) {
            return true;
        }
        if(cardInfoDivider.hasPendingBindings()) {
            return true;
        }
        if(quantityLine.hasPendingBindings()) {
            return true;
        }
        if(quantityDivider.hasPendingBindings()) {
            return true;
        }
        if(amountLine.hasPendingBindings()) {
            return true;
        }
        if(amountDivider.hasPendingBindings()) {
            return true;
        }
        if(feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the id for the response variable; any other id returns false so the caller knows
        // it was not handled here.
        if (49 == variableId) {
            setResponse((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(@Nullable GamoPaymentInfoResponse Response) {
        this.paymentInfo = Response;
        synchronized (this) {
            // Only bit 0x1 is raised, so a new response rewrites the values but not the titles.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setResponse arriving during
        // binding raises fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String responseTotalAmountFormatted = null;
        java.lang.String responseTotalAmountKhr = null;
        java.lang.String responseTotalAmountUsd = null;
        int responseCurrency = 0;
        boolean responseCurrencyIsZero = false;
        java.lang.String responseProviderName = null;
        java.lang.String responseCardInfo = null;
        java.lang.String responseQuantity = null;
        java.lang.String responseFee = null;
        java.lang.String responseFeeKhr = null;
        java.lang.String responseFeeUsd = null;
        java.lang.String amountText = null;
        java.lang.String feeText = null;

        GamoPaymentInfoResponse response = paymentInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null response every read keeps its default: currency 0 and null texts.
            if (response != null) {
                // read response.currency
                responseCurrency = response.getCurrency();
                // read response.quantity
                responseQuantity = response.getQuantity();
                // read response.cardInfo
                responseCardInfo = response.getCardInfo();
                // read response.providerName
                responseProviderName = response.getProviderName();
            }


            // read response.currency == 0
            responseCurrencyIsZero = (responseCurrency) == (0);
            // Currency 0 selects USD (bit 0x8 for fee, 0x20 for amount); any other currency
            // selects KHR (0x4 for fee, 0x10 for amount), and only the chosen strings are built
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(responseCurrencyIsZero) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Formats totalAmount once and wraps it in x_khr or x_usd. For example, currency 0 sets
        // 0x20, so only responseTotalAmountUsd is built and responseTotalAmountKhr stays null.
        if ((dirtyFlags & 0x30L) != 0) {
            // read response.totalAmount
            responseTotalAmountFormatted = StringKt.formatAmount((response != null ? response.getTotalAmount() : null));

            if((dirtyFlags & 0x10L) != 0) {
                // read @string/x_khr
                responseTotalAmountKhr = getRoot().getResources().getString(R.string.x_khr, responseTotalAmountFormatted);
            }
            if((dirtyFlags & 0x20L) != 0) {
                // read @string/x_usd
                responseTotalAmountUsd = getRoot().getResources().getString(R.string.x_usd, responseTotalAmountFormatted);
            }
        }
        // Same scheme for the fee: 0x4 builds the KHR string and 0x8 the USD one.
        if ((dirtyFlags & 0xcL) != 0) {
            // read response.fee
            responseFee = StringKt.formatAmount((response != null ? response.getFee() : null));

            if((dirtyFlags & 0x4L) != 0) {
                // read @string/x_khr
                responseFeeKhr = getRoot().getResources().getString(R.string.x_khr, responseFee);
            }
            if((dirtyFlags & 0x8L) != 0) {
                // read @string/x_usd
                responseFeeUsd = getRoot().getResources().getString(R.string.x_usd, responseFee);
            }
        }
        // Picks the string that was built; the other is null but never chosen, because both
        // choices test the same responseCurrencyIsZero.
        if ((dirtyFlags & 0x3L) != 0) {
            // read response.currency == 0 ? @string/x_usd : @string/x_khr
            feeText = responseCurrencyIsZero ? responseFeeUsd : responseFeeKhr;
            // read response.currency == 0 ? @string/x_usd : @string/x_khr
            amountText = responseCurrencyIsZero ? responseTotalAmountUsd : responseTotalAmountKhr;
        }
        // Titles are fixed resources, so they are written only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            providerLine.setFirstText(getRoot().getResources().getString(R.string.provider_title));
            cardInfoLine.setFirstText(getRoot().getResources().getString(R.string.card_info));
            quantityLine.setFirstText(getRoot().getResources().getString(R.string.quantity));
            amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values are written on a response change or a full invalidation, and are passed as null
        // when there is no response.
        if ((dirtyFlags & 0x3L) != 0) {
            providerLine.setSecondText(responseProviderName);
            cardInfoLine.setSecondText(responseCardInfo);
            quantityLine.setSecondText(responseQuantity);
            amountLine.setSecondText(amountText);
            feeLine.setSecondText(feeText);
        }
        // Runs each included binding after its texts are set, so the rows show the new values in
        // this same pass.
        executeBindingsOn(providerLine);
        executeBindingsOn(providerDivider);
        executeBindingsOn(cardInfoLine);
        executeBindingsOn(cardInfoDivider);
        executeBindingsOn(quantityLine);
        executeBindingsOn(quantityDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeLine);
    }
}
