/*
 * Binds a bill payment screen to one LayoutMetfoneBillPaymentHandler: an owner line, a debit line,
 * an extra-info line, a total-amount section and a confirm button. setHandler registers the
 * handler as local field 0. executeBindings then reads the handler's debit, total-amount handler,
 * extra info, bill name and enable-confirm flag, and registers them as local fields 1 to 5. A
 * later change in any of them reaches onFieldChange, sets its dirty bit and triggers a partial
 * rebind. The included line and divider layouts are child bindings that are invalidated, checked
 * and executed together with this one, and a tap on the confirm button goes through onClick to the
 * handler's onContinueClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class MetfoneBillPaymentBinding3 extends MetfoneBillPaymentBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    // region Static Variable

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Set to null because no view is mapped by id alone. Slots 0 to 2 come from tags, and slots 3
     * to 10 come from the includes set up in the static block.
     */
    private static final SparseIntArray includedLayouts;

    // endregion

    // region Variable

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ItemBigDividerLineBinding bigDividerLine;

    @NonNull
    private final LinearLayout detailsLayout;

    @NonNull
    private final Button confirmButton;

    @NonNull
    private final TextValueBinding ownerLine;

    @NonNull
    private final IntegerValueBinding ownerDivider;

    @NonNull
    private final TextValueBinding debitLine;

    @NonNull
    private final IntegerValueBinding debitDivider;

    @NonNull
    private final TextValueBinding extraInfoLine;

    @NonNull
    private final IntegerValueBinding extraInfoDivider;

    @NonNull
    private final MetfoneBillAmountBinding totalAmountView;
    /**
     * Routes confirm-button clicks to onClick with source id 1. It is attached to the button only
     * when bit 64 is processed.
     */
    private final android.view.View.OnClickListener clickListener;

    // endregion

    // region Constructor

    static {
        // There are eleven binding slots. Index 0 is the root, which includes the big divider at
        // slot 10. Index 1 is the details container, whose seven includes fill slots 3 to 9 in the
        // listed order.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0
                , new String[]{"item_big_divider_line"}
                , new int[]{10}
                , new int[]{R.layout.item_big_divider_line});
        includes.setIncludes(1
                , new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "layout_total_amount_metfone_bill"}
                , new int[]{3, 4, 5, 6, 7, 8, 9}
                , new int[]{R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.layout_total_amount_metfone_bill});
        includedLayouts = null;
    }

    public MetfoneBillPaymentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, includedLayouts));
    }

    private MetfoneBillPaymentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Declares six local fields for observable registration, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bigDividerLine = (ItemBigDividerLineBinding) bindings[10];
        // Registers each included binding as a child of this one.
        this.setContainedBinding(this.bigDividerLine);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.ownerLine = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.ownerLine);
        this.ownerDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.ownerDivider);
        this.debitLine = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.debitLine);
        this.debitDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.debitDivider);
        this.extraInfoLine = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.extraInfoLine);
        this.extraInfoDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.extraInfoDivider);
        this.totalAmountView = (MetfoneBillAmountBinding) bindings[9];
        this.setContainedBinding(this.totalAmountView);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);

        setRootTag(root);
        // The listener is assigned before invalidateAll schedules the first pass, and that pass
        // attaches it to the button.
        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    // endregion

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // Each case matches the local field id given to updateRegistration for that observable.
        // The boolean result tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((LayoutMetfoneBillPaymentHandler) obj, fieldId);
            case 1:
                return onDebitChanged((ObservableField) obj, fieldId);
            case 2:
                return onTotalAmountHandlerChanged((LayoutTotalAmountMetfoneBillHandler) obj, fieldId);
            case 3:
                return onExtraInfoChanged((ObservableField) obj, fieldId);
            case 4:
                return onBillNameChanged((ObservableField) obj, fieldId);
            case 5:
                return onEnableConfirmChanged((ObservableBoolean) obj, fieldId);
        }
        return false;
    }

    // region Override Function

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // 25 is the id that setHandler passes to notifyPropertyChanged; any other id returns
        // false.
        if (25 == variableId) {
            setHandler((LayoutMetfoneBillPaymentHandler) data);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutMetfoneBillPaymentHandler handler = this.handler;
        ObservableField<String> handlerGetDebitJavaLangStringValue = null;
        String debitJavaLangStringXUsdHandlerGetDebitJavaLangStringValue = null;
        LayoutTotalAmountMetfoneBillHandler handlerGetLayoutTotalAmountHandler = null;
        ObservableField<String> handlerGetExtraInfoJavaLangStringValue = null;
        String extraInfoJavaLangStringXUsdHandlerGetExtraInfoJavaLangStringValue = null;
        String handlerGetBillNameJavaLangStringValue = null;
        ObservableField<String> handlerGetBillNameJavaLangStringValue1 = null;
        ObservableBoolean handlerGetEnableConfirmButtonBooleanValue = null;
        boolean handlerGetEnableConfirmButtonBooleanValue1 = false;


        // Dirty bits: 1 handler, 2 debit, 4 total-amount handler, 8 extra info, 16 bill name, 32
        // enable-confirm, 64 invalidate all. Each sub-mask below is its own bit plus 1 and 64, so
        // a new handler or a full invalidate recomputes every value; for example 67 = 64 + 2 + 1.
        if ((dirtyFlags & 127) != 0) {


            if ((dirtyFlags & 67) != 0) {

                if (handler != null) {
                    handlerGetDebitJavaLangStringValue = handler.getDebit();
                }
                // Called even when the handler or its field is null, so the observer on the
                // previous debit field is dropped when the handler changes or goes away.
                updateRegistration(1, handlerGetDebitJavaLangStringValue);


                if (handlerGetDebitJavaLangStringValue != null) {
                    debitJavaLangStringXUsdHandlerGetDebitJavaLangStringValue = handlerGetDebitJavaLangStringValue.get();
                }

                // The formatted string is built even when the value is null, and R.string.x_usd
                // then receives null as its argument.
                debitJavaLangStringXUsdHandlerGetDebitJavaLangStringValue = getRoot().getResources().getString(R.string.x_usd, debitJavaLangStringXUsdHandlerGetDebitJavaLangStringValue);
            }
            if ((dirtyFlags & 69) != 0) {

                if (handler != null) {
                    handlerGetLayoutTotalAmountHandler = handler.getLayoutTotalAmountHandler();
                }
                // With the total-amount handler registered, a change it reports sets bit 4 and
                // hands it to the included section again.
                updateRegistration(2, handlerGetLayoutTotalAmountHandler);
            }
            if ((dirtyFlags & 73) != 0) {

                if (handler != null) {
                    handlerGetExtraInfoJavaLangStringValue = handler.getExtraInfo();
                }
                updateRegistration(3, handlerGetExtraInfoJavaLangStringValue);


                if (handlerGetExtraInfoJavaLangStringValue != null) {
                    extraInfoJavaLangStringXUsdHandlerGetExtraInfoJavaLangStringValue = handlerGetExtraInfoJavaLangStringValue.get();
                }

                extraInfoJavaLangStringXUsdHandlerGetExtraInfoJavaLangStringValue = getRoot().getResources().getString(R.string.x_usd, extraInfoJavaLangStringXUsdHandlerGetExtraInfoJavaLangStringValue);
            }
            // The bill name is shown as is, without the currency format used for debit and extra
            // info.
            if ((dirtyFlags & 81) != 0) {

                if (handler != null) {
                    handlerGetBillNameJavaLangStringValue1 = handler.getBillName();
                }
                updateRegistration(4, handlerGetBillNameJavaLangStringValue1);


                if (handlerGetBillNameJavaLangStringValue1 != null) {
                    handlerGetBillNameJavaLangStringValue = handlerGetBillNameJavaLangStringValue1.get();
                }
            }
            if ((dirtyFlags & 97) != 0) {

                if (handler != null) {
                    handlerGetEnableConfirmButtonBooleanValue = handler.getEnableConfirmButton();
                }
                updateRegistration(5, handlerGetEnableConfirmButtonBooleanValue);


                if (handlerGetEnableConfirmButtonBooleanValue != null) {
                    // With no handler or no flag, the value stays false, so the button is
                    // disabled.
                    handlerGetEnableConfirmButtonBooleanValue1 = handlerGetEnableConfirmButtonBooleanValue.get();
                }
            }
        }
        // Labels and the click listener do not depend on the handler, so they are set only on a
        // full invalidate.
        if ((dirtyFlags & 64) != 0) {
            String ownerOwnerString = getRoot().getResources().getString(R.string.owner);
            String debitMetfoneBillPaymentDebitString = getRoot().getResources().getString(R.string.metfone_bill_payment_debit);
            String extraInfoMetfoneBillPaymentExtraString = getRoot().getResources().getString(R.string.metfone_bill_payment_extra);
            this.ownerLine.setEnabledFlag(true);
            this.ownerLine.setFirstText(ownerOwnerString);
            this.debitLine.setEnabledFlag(true);
            this.debitLine.setFirstText(debitMetfoneBillPaymentDebitString);
            this.extraInfoLine.setFirstText(extraInfoMetfoneBillPaymentExtraString);
            BindingAdapters.setDebouncedClickListener(this.confirmButton, this.clickListener);
        }
        if ((dirtyFlags & 81) != 0) {
            this.ownerLine.setSecondText(handlerGetBillNameJavaLangStringValue);
        }
        if ((dirtyFlags & 67) != 0) {
            this.debitLine.setSecondText(debitJavaLangStringXUsdHandlerGetDebitJavaLangStringValue);
        }
        if ((dirtyFlags & 73) != 0) {
            this.extraInfoLine.setSecondText(extraInfoJavaLangStringXUsdHandlerGetExtraInfoJavaLangStringValue);
        }
        if ((dirtyFlags & 69) != 0) {

            this.totalAmountView.setHandler(handlerGetLayoutTotalAmountHandler);
        }
        if ((dirtyFlags & 97) != 0) {

            this.confirmButton.setEnabled(handlerGetEnableConfirmButtonBooleanValue1);
        }
        // Child bindings run their own pending updates after this binding has pushed new values
        // into them, so the new texts appear in the same pass.
        ViewDataBinding.executeBindingsOn(this.ownerLine);
        ViewDataBinding.executeBindingsOn(this.ownerDivider);
        ViewDataBinding.executeBindingsOn(this.debitLine);
        ViewDataBinding.executeBindingsOn(this.debitDivider);
        ViewDataBinding.executeBindingsOn(this.extraInfoLine);
        ViewDataBinding.executeBindingsOn(this.extraInfoDivider);
        ViewDataBinding.executeBindingsOn(this.totalAmountView);
        ViewDataBinding.executeBindingsOn(this.bigDividerLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included child also counts, so the answer covers the whole tree of
        // bindings.
        if (ownerLine.hasPendingBindings()) {
            return true;
        }
        if (ownerDivider.hasPendingBindings()) {
            return true;
        }
        if (debitLine.hasPendingBindings()) {
            return true;
        }
        if (debitDivider.hasPendingBindings()) {
            return true;
        }
        if (extraInfoLine.hasPendingBindings()) {
            return true;
        }
        if (extraInfoDivider.hasPendingBindings()) {
            return true;
        }
        if (totalAmountView.hasPendingBindings()) {
            return true;
        }
        if (bigDividerLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in. Any earlier bits are covered anyway,
            // because every mask in executeBindings includes 64.
            this.dirtyFlags = 64;
        }

        this.ownerLine.invalidateAll();
        this.ownerDivider.invalidateAll();
        this.debitLine.invalidateAll();
        this.debitDivider.invalidateAll();
        this.extraInfoLine.invalidateAll();
        this.extraInfoDivider.invalidateAll();
        this.totalAmountView.invalidateAll();
        this.bigDividerLine.invalidateAll();
        requestRebind();
    }

    // endregion

    // region Custom Function

    private boolean onHandlerChanged(LayoutMetfoneBillPaymentHandler handler, int fieldId) {
        // Only a change reported with field id 0 marks the object dirty; notifications for single
        // properties return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    private boolean onBillNameChanged(ObservableField<String> billName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    private boolean onDebitChanged(ObservableField<String> debit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    private boolean onEnableConfirmChanged(ObservableBoolean enableConfirm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
            return true;
        }
    }

    private boolean onExtraInfoChanged(ObservableField<String> extraInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    private boolean onTotalAmountHandlerChanged(LayoutTotalAmountMetfoneBillHandler totalAmountHandler, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }


    @Override
    public void setHandler(@Nullable LayoutMetfoneBillPaymentHandler handler) {
        // Registering before storing moves the observer for local field 0 from the old handler to
        // the new one.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            // Bit 1 is in every handler-dependent mask, so all five values are read again from the
            // new handler.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local. A null handler makes the tap do nothing.
        LayoutMetfoneBillPaymentHandler handler = this.handler;


        boolean handlerJavaLangObjectNull = (handler != null);
        if (handlerJavaLangObjectNull) {

            handler.onContinueClick();
        }
    }

    // endregion

}
