/*
 * Binds a promotion account info response to a column of label and value rows, alternating info
 * lines with divider lines, included inside a content LinearLayout. Setting the response marks a
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits, reads the
 * transaction id, receiver number, product description, discount, currency, fee and total amount
 * from the response, and writes the formatted strings into each row's second text. The currency
 * picks extra local dirty bits, so only the KHR or only the USD strings are built, while row
 * labels are written only after a full invalidate.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.StringKt;

/**
 * Keeps each included row binding as a final field cast from the mapped bindings array; the
 * response it reads is the inherited field that setResponse writes.
 */
public class PromotionAccountInfoBinding3 extends PromotionAccountInfoBinding2 {

    /**
     * Shared by all instances; it records which included layouts sit inside which view and which
     * binding slots they fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every view comes from the root, the content layout
     * or an include.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final IntegerValueBinding transIdDivider;
    @Nullable
    private final IntegerValueBinding receiverDivider;
    @Nullable
    private final IntegerValueBinding packageDivider;
    @Nullable
    private final IntegerValueBinding amountDivider;
    @Nullable
    private final IntegerValueBinding feeDivider;
    /**
     * Binding slot 1, the parent view of all eleven included rows.
     */
    private final LinearLayout contentLayout;
    /**
     * The label and value rows get a constant label on a full invalidate (bit 0x4) and a
     * response-derived value whenever bit 0x2 or 0x4 is set.
     */
    @Nullable
    private final TextValueBinding transIdLine;
    @Nullable
    private final TextValueBinding discountLine;
    @Nullable
    private final TextValueBinding receiverLine;
    @Nullable
    private final TextValueBinding packageLine;
    @Nullable
    private final TextValueBinding amountLine;
    @Nullable
    private final TextValueBinding feeLine;
    /**
     * Binding slot 0, the root of the inflated layout.
     */
    private final LinearLayout rootLayout;
    /**
     * Bit 0x2 means the response changed and bit 0x4 means everything must be rebound; bits 0x8 to
     * 0x40 only ever appear in the local copy inside executeBindings; reads and writes hold the
     * lock on this.
     */
    private long mDirtyFlags;

    static {
        // Size 13 matches the count passed to mapBindings: root, content layout and eleven
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The includes nest in slot 1 and take slots 2 to 12 in order, with info lines in even
        // slots and dividers in odd slots, so the discount line in slot 12 is the last row; the
        // casts in the constructor rely on this exact slot order.
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public PromotionAccountInfoBinding3(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns a 13-entry array indexed by the
        // slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PromotionAccountInfoBinding3(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, and this binding registers none, which
        // is why onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        // Every bit is set here, but invalidateAll at the end of this constructor replaces the
        // value with 0x4.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.transIdLine = (TextValueBinding) bindings[2];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.transIdLine);
        this.feeDivider = (IntegerValueBinding) bindings[11];
        this.setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[12];
        this.setContainedBinding(this.discountLine);
        this.transIdDivider = (IntegerValueBinding) bindings[3];
        this.setContainedBinding(this.transIdDivider);
        this.receiverLine = (TextValueBinding) bindings[4];
        this.setContainedBinding(this.receiverLine);
        this.receiverDivider = (IntegerValueBinding) bindings[5];
        this.setContainedBinding(this.receiverDivider);
        this.packageLine = (TextValueBinding) bindings[6];
        this.setContainedBinding(this.packageLine);
        this.packageDivider = (IntegerValueBinding) bindings[7];
        this.setContainedBinding(this.packageDivider);
        this.amountLine = (TextValueBinding) bindings[8];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[9];
        this.setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[10];
        this.setContainedBinding(this.feeLine);
        // Attaches this binding to the root view so it can be found from that view.
        this.setRootTag(root);
        // Queues the first full pass, which writes labels and values together.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 54 and 80 are accepted; any other id returns false, telling the caller the
        // variable was not consumed.
        switch (variableId) {
            case 54:
                this.setResponse((MetfonePromotionAccountInfoResponse) variable);
                return true;
            case 80:
                this.setUserInfo((UserInfo) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setResponse(@Nullable MetfonePromotionAccountInfoResponse response) {
        // The field is stored before the bit is set, so the pass that the rebind triggers reads
        // the new value.
        this.response = response;
        synchronized (this) {
            // Bit 0x2 makes every 0x6-guarded block recompute the values, but the labels are not
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 54 are notified first, then requestRebind schedules
        // executeBindings.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {

    }


    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MetfonePromotionAccountInfoResponse response = this.response;
        java.lang.String responseGetReceiverMsisdn = null;
        MetfonePromotionAccount.Package responseGetProduct = null;
        Localizations responseGetProductDescription = null;
        java.lang.String responseDisCountFormatText = null;
        java.lang.String stringFormatMetfonePromotionAccountInfoFragmentRootLayoutAndroidStringXPercentMetfonePromotionAccountInfoFragmentRootLayoutDisCountFormatText = null;
        boolean responseCurrencyInt1 = false;
        int responseCurrency = 0;
        java.lang.String responseTransId = null;
        java.lang.String formatNumberOrZeroResponseGetFee = null;
        java.lang.String formatNumberOrZeroResponseGetTotalAmount = null;
        java.lang.String responseCurrencyInt1ResponseFee = null;
        java.lang.String metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXKhrMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetFee = null;
        java.lang.String responseCurrencyInt1ResponseTotalAmount = null;
        java.lang.String metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXUsdMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetFee = null;
        java.lang.String valueResponse = null;
        java.lang.String metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXUsdMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetTotalAmount = null;
        java.lang.String metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXKhrMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetTotalAmount = null;
        // With a null response every value stays null and the currency stays 0, so a cleared
        // response still rebinds and takes the USD path.
        if ((dirtyFlags & 0x6L) != 0) {

            if (response != null) {

                responseTransId = response.getTransId();
                responseDisCountFormatText = response.disCountFormatText();
                responseCurrency = response.getCurrency();
                responseGetReceiverMsisdn = response.getReceiverMsisdn();
                responseGetProduct = response.getProduct();
            }
            // The discount text goes through the x_percent resource even when it is null.
            stringFormatMetfonePromotionAccountInfoFragmentRootLayoutAndroidStringXPercentMetfonePromotionAccountInfoFragmentRootLayoutDisCountFormatText = getRoot().getResources().getString(R.string.x_percent, responseDisCountFormatText);
            responseCurrencyInt1 = (responseCurrency) == (1);
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: currency 1 adds 0x10 and 0x40, so only the KHR fee and total are built;
                // currency 2 adds 0x8 and 0x20, so only the USD ones are.
                if (responseCurrencyInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The description is reached through the product, with a null check at each step; a
            // missing product or description leaves the package value null.
            if (responseGetProduct != null) {
                responseGetProductDescription = responseGetProduct.getDescription();
            }
            if (responseGetProductDescription != null) {
                valueResponse = responseGetProductDescription.value();
            }
        }
        // 0x18 matches either fee bit, so the fee is formatted once and then wrapped in whichever
        // currency resource was picked.
        if ((dirtyFlags & 0x18L) != 0) {
            formatNumberOrZeroResponseGetFee = StringKt.formatNumberOrZero(response != null ? response.getFee() : null);

            if ((dirtyFlags & 0x8L) != 0) {
                metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXUsdMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetFee = getRoot().getResources().getString(R.string.x_usd, formatNumberOrZeroResponseGetFee);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXKhrMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetFee = getRoot().getResources().getString(R.string.x_khr, formatNumberOrZeroResponseGetFee);
            }
        }
        // The same scheme applies to the total amount, using 0x20 for USD and 0x40 for KHR.
        if ((dirtyFlags & 0x60L) != 0) {
            formatNumberOrZeroResponseGetTotalAmount = StringKt.formatNumberOrZero(response != null ? response.getTotalAmount() : null);
            if ((dirtyFlags & 0x20L) != 0) {
                metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXUsdMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetTotalAmount = getRoot().getResources().getString(R.string.x_usd, formatNumberOrZeroResponseGetTotalAmount);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXKhrMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetTotalAmount = getRoot().getResources().getString(R.string.x_khr, formatNumberOrZeroResponseGetTotalAmount);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // currency 1 is shown in KHR, any other in USD
            responseCurrencyInt1ResponseFee = responseCurrencyInt1 ? metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXKhrMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetFee : metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXUsdMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetFee;
            responseCurrencyInt1ResponseTotalAmount = responseCurrencyInt1 ? metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXKhrMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetTotalAmount : metfonePromotionAccountInfoFragmentRootLayoutAndroidStringXUsdMetfonePromotionAccountInfoFragmentRootLayoutFormatNumberOrZeroResponseGetTotalAmount;
        }
        // Labels are constant resources, so only a full invalidate writes them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.transIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.packageLine.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if (
                (dirtyFlags & 0x6L) != 0) {

            this.transIdLine.setSecondText(responseTransId);
            this.discountLine.setSecondText(stringFormatMetfonePromotionAccountInfoFragmentRootLayoutAndroidStringXPercentMetfonePromotionAccountInfoFragmentRootLayoutDisCountFormatText);
            this.receiverLine.setSecondText(responseGetReceiverMsisdn);
            this.packageLine.setSecondText(valueResponse);
            this.amountLine.setSecondText(responseCurrencyInt1ResponseTotalAmount);
            this.feeLine.setSecondText(responseCurrencyInt1ResponseFee);
        }
        // Runs each included binding's pending work now, so the child views update in this same
        // pass, in screen order.
        executeBindingsOn(this.transIdLine);
        executeBindingsOn(this.transIdDivider);
        executeBindingsOn(this.receiverLine);
        executeBindingsOn(this.receiverDivider);
        executeBindingsOn(this.packageLine);
        executeBindingsOn(this.packageDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock, then each child in turn, and returns true at the
        // first pending one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transIdLine.hasPendingBindings()) {
            return true;
        }
        if (transIdDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverLine.hasPendingBindings()) {
            return true;
        }
        if (receiverDivider.hasPendingBindings()) {
            return true;
        }
        if (packageLine.hasPendingBindings()) {
            return true;
        }
        if (packageDivider.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x2, which is harmless because 0x4 triggers
            // everything 0x2 would.
            mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so its own bindings run again on the next pass.
        transIdLine.invalidateAll();
        transIdDivider.invalidateAll();
        receiverLine.invalidateAll();
        receiverDivider.invalidateAll();
        packageLine.invalidateAll();
        packageDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }
}
