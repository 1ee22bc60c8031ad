/*
 * Binds a completed transaction to a success screen: a pin code text, a send button and seven
 * label and value rows separated by dividers, all included directly in the root LinearLayout.
 * Setting the transaction marks bit 0x2 and requests a rebind, after which executeBindings reads
 * the pin code, currency, id, discount, serial, service code, amount and fee and writes the
 * formatted strings into the rows. Currency 1 picks KHR formatting and any other value picks USD,
 * through extra local dirty bits, and the pin code view is hidden when the pin is null or empty.
 * The fragment is read only when the send button is tapped, where it receives the click.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Acts as its own click handler, so the one listener built in the constructor sends taps back to
 * onClick here.
 */
public class SuccessFragmentBinding extends SuccessBinding3 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Shared by all instances; it records the fourteen includes inside the root and the binding
     * slots they fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Divider rows get no values in this class, only invalidateAll, executeBindingsOn and
     * hasPendingBindings calls.
     */
    @Nullable
    private final IntegerValueBinding transIdDivider;
    @Nullable
    private final IntegerValueBinding supplierDivider;
    @Nullable
    private final IntegerValueBinding amountDivider;
    @Nullable
    private final IntegerValueBinding discountDivider;
    @Nullable
    private final IntegerValueBinding feeDivider;
    @Nullable
    private final IntegerValueBinding pincodeDivider;
    @Nullable
    private final IntegerValueBinding serialDivider;
    private final LinearLayout rootLayout;
    /**
     * The label and value rows get constant labels on a full invalidate (bit 0x4) and transaction
     * values whenever bit 0x2 or 0x4 is set.
     */
    @Nullable
    private final TextValueBinding transIdLine;
    @Nullable
    private final TextValueBinding supplierLine;
    @Nullable
    private final TextValueBinding amountLine;
    @Nullable
    private final TextValueBinding discountLine;
    @Nullable
    private final TextValueBinding feeLine;
    @Nullable
    private final TextValueBinding pincodeLine;
    @Nullable
    private final TextValueBinding serialLine;
    /**
     * Binding slot 1; its text and visibility both depend on the transaction's pin code.
     */
    @NonNull
    private final TextView pinCodeView;
    /**
     * Binding slot 2; its listener is attached only during a full invalidate pass.
     */
    @NonNull
    private final ImageView sendButton;
    /**
     * Created once in the constructor with source id 1, and reused on every full pass.
     */
    @Nullable
    private final View.OnClickListener sendClickListener;
    /**
     * Bit 0x1 means the fragment changed, 0x2 the transaction changed and 0x4 a full rebind; bits
     * 0x8 to 0x100 exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Size 17: root, pin code view, send button and fourteen includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The includes nest in slot 0 and take slots 3 to 16 in order, with odd slots holding info
        // lines and even slots holding dividers; the constructor's casts must follow this mapping.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    public SuccessFragmentBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SuccessFragmentBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are registered.
        super(bindingComponent, root, 0);
        // This value is replaced with 0x4 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.transIdLine = (TextValueBinding) bindings[3];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.transIdLine);
        this.feeDivider = (IntegerValueBinding) bindings[12];
        this.setContainedBinding(this.feeDivider);
        this.pincodeLine = (TextValueBinding) bindings[13];
        this.setContainedBinding(this.pincodeLine);
        this.pincodeDivider = (IntegerValueBinding) bindings[14];
        this.setContainedBinding(this.pincodeDivider);
        this.serialLine = (TextValueBinding) bindings[15];
        this.setContainedBinding(this.serialLine);
        this.serialDivider = (IntegerValueBinding) bindings[16];
        this.setContainedBinding(this.serialDivider);
        this.transIdDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.transIdDivider);
        this.supplierLine = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.supplierLine);
        this.supplierDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.supplierDivider);
        this.amountLine = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.amountDivider);
        this.discountLine = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[10];
        this.setContainedBinding(this.discountDivider);
        this.feeLine = (TextValueBinding) bindings[11];
        this.setContainedBinding(this.feeLine);
        this.pinCodeView = (TextView) bindings[1];
        this.pinCodeView.setTag(null);
        this.sendButton = (ImageView) bindings[2];
        this.sendButton.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        this.setRootTag(root);
        // This must be assigned before invalidateAll queues the pass that reads it for the send
        // button.
        this.sendClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25 and 49 are accepted; any other id returns false, meaning the variable was not
        // consumed here.
        switch (variableId) {
            case 25:
                this.setFragment((SuccessFragment) variable);
                return true;
            case 49:
                this.setTransaction((Transaction) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setFragment(@Nullable SuccessFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // No block in executeBindings checks bit 0x1; the new fragment takes effect because
            // onClick reads the field when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 0x2 makes every 0x6-guarded block recompute the values shown; the labels are not
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;

        SuccessFragment javaLangObjectNullFragment = fragment;
        fragmentJavaLangObjectNull = (javaLangObjectNullFragment) != (null);
        if (fragmentJavaLangObjectNull) {


            javaLangObjectNullFragment.onSendClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a setter called during this pass queue
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionPincode = null;
        java.lang.String transactionTransAmount = null;
        boolean transactionPincodeJavaLangObjectNull = false;
        java.lang.String stringFormatPincodeTransactionPincode = null;
        int transactionCurrency = 0;
        java.lang.String transactionTransId = null;
        boolean transactionCurrencyInt1 = false;
        java.lang.String transactionTransfee = null;
        java.lang.String stringFormatSuccessFragmentRootLayoutAndroidStringXKhrTransactionTransAmount = null;
        java.lang.String transactionCurrencyInt1TransAmount = null;
        java.lang.String transactionCurrencyInt1Transfee = null;
        java.lang.String transactionTransfeeStringResourcesGetStringRString2 = null;
        java.lang.String transactionDiscount = null;
        java.lang.String transactionSerial = null;
        Transaction transaction = this.transaction;

        java.lang.String transactionTransfeeStringResourcesGetStringRStringXUsdTransactionTransfee = null;
        java.lang.String stringFormatSuccessFragmentRootLayoutAndroidStringXPercentTransactionDiscount = null;
        java.lang.String transactionServiceCode = null;
        java.lang.String transactionTransAmountStringResourcesGetStringRStringXUsdTransactionTransAmount = null;
        int pinCodeViewAndroidVisibilityVISIBLEPincodeViewAndroidVisibilityGONE = 0;
        // With a null transaction every value stays null and the currency stays 0, so the USD
        // strings are picked and the pin view is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            if (transaction != null) {

                transactionPincode = transaction.getPincode();
                transactionCurrency = transaction.getCurrency();
                transactionTransId = transaction.getTransId();
                transactionDiscount = transaction.getDiscount();
                transactionSerial = transaction.getSerial();
                transactionServiceCode = transaction.getServiceCode();
            }


            // Formatted with the pin code view's resources; the result is set even when the view
            // ends up hidden.
            stringFormatPincodeTransactionPincode = pinCodeView.getResources().getString(R.string.pin_code_x, transactionPincode);
            // True for both null and empty strings, so either case hides the pin code view.
            transactionPincodeJavaLangObjectNull = TextUtils.isEmpty(transactionPincode);
            transactionCurrencyInt1 = (transactionCurrency) == (1);
            // The discount text is wrapped by the x_percent resource even when it is null.
            stringFormatSuccessFragmentRootLayoutAndroidStringXPercentTransactionDiscount = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
            if ((dirtyFlags & 0x6L) != 0) {
                if (transactionPincodeJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: currency 1 adds 0x10 and 0x40, so only the KHR amount and fee are built
                // below; currency 2 adds 0x8 and 0x20, so only the USD ones are.
                if (transactionCurrencyInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // the pin code line is hidden when the transaction has no pin code
            pinCodeViewAndroidVisibilityVISIBLEPincodeViewAndroidVisibilityGONE = transactionPincodeJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        // 0x18 matches either amount bit, so the amount is read only when one of its currency
        // strings is needed.
        if ((dirtyFlags & 0x18L) != 0) {

            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            }


            if ((dirtyFlags & 0x8L) != 0) {
                transactionTransAmountStringResourcesGetStringRStringXUsdTransactionTransAmount = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                stringFormatSuccessFragmentRootLayoutAndroidStringXKhrTransactionTransAmount = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
            }
        }
        // Same scheme for the fee, with 0x20 for USD and 0x40 for KHR.
        if ((dirtyFlags & 0x60L) != 0) {

            if (transaction != null) {
                transactionTransfee = transaction.getTransfee();
            }


            if ((dirtyFlags & 0x20L) != 0) {
                transactionTransfeeStringResourcesGetStringRStringXUsdTransactionTransfee = getRoot().getResources().getString(R.string.x_usd, transactionTransfee);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                transactionTransfeeStringResourcesGetStringRString2 = getRoot().getResources().getString(R.string.x_khr, transactionTransfee);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // currency 1 is shown in KHR, any other in USD
            transactionCurrencyInt1Transfee = transactionCurrencyInt1 ? transactionTransfeeStringResourcesGetStringRString2 : transactionTransfeeStringResourcesGetStringRStringXUsdTransactionTransfee;
            transactionCurrencyInt1TransAmount = transactionCurrencyInt1 ? stringFormatSuccessFragmentRootLayoutAndroidStringXKhrTransactionTransAmount : transactionTransAmountStringResourcesGetStringRStringXUsdTransactionTransAmount;
        }
        // Labels, the transaction id line's enabled flag and the debounced send listener never
        // change with data, so only a full invalidate sets them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.transIdLine.setEnabledFlag(true);
            this.transIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.pincodeLine.setFirstText(getRoot().getResources().getString(R.string.pincode_pincode));
            this.serialLine.setFirstText(getRoot().getResources().getString(R.string.pincode_serial));
            this.supplierLine.setFirstText(getRoot().getResources().getString(R.string.supplier));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            BindingAdapters.setDebouncedClickListener(this.sendButton, sendClickListener);
        }
        // The row values, the pin text and the pin visibility are written together, so the view
        // and the rows never show different transactions.
        if (
                (dirtyFlags & 0x6L) != 0) {

            this.transIdLine.setSecondText(transactionTransId);
            this.pincodeLine.setSecondText(transactionPincode);
            this.serialLine.setSecondText(transactionSerial);
            this.supplierLine.setSecondText(transactionServiceCode);
            this.amountLine.setSecondText(transactionCurrencyInt1TransAmount);
            this.discountLine.setSecondText(stringFormatSuccessFragmentRootLayoutAndroidStringXPercentTransactionDiscount);
            this.feeLine.setSecondText(transactionCurrencyInt1Transfee);
            TextViewBindingAdapter.setText(this.pinCodeView, stringFormatPincodeTransactionPincode);
            this.pinCodeView.setVisibility(pinCodeViewAndroidVisibilityVISIBLEPincodeViewAndroidVisibilityGONE);
        }
        // Runs each child's pending work now, in screen order, so the rows update during this same
        // pass.
        executeBindingsOn(this.transIdLine);
        executeBindingsOn(this.transIdDivider);
        executeBindingsOn(this.supplierLine);
        executeBindingsOn(this.supplierDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.discountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.pincodeLine);
        executeBindingsOn(this.pincodeDivider);
        executeBindingsOn(this.serialLine);
        executeBindingsOn(this.serialDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then each child in turn, and stops at the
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
        if (supplierLine.hasPendingBindings()) {
            return true;
        }
        if (supplierDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (pincodeLine.hasPendingBindings()) {
            return true;
        }
        if (pincodeDivider.hasPendingBindings()) {
            return true;
        }
        if (serialLine.hasPendingBindings()) {
            return true;
        }
        if (serialDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces pending 0x1 and 0x2, which is harmless because 0x4
            // triggers every data block, and the fragment is read only when a click happens.
            mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so its own bindings run again.
        transIdLine.invalidateAll();
        transIdDivider.invalidateAll();
        supplierLine.invalidateAll();
        supplierDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        pincodeLine.invalidateAll();
        pincodeDivider.invalidateAll();
        serialLine.invalidateAll();
        serialDivider.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }
}
