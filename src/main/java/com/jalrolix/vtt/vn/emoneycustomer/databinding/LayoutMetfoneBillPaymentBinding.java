/*
 * Binds the bill-payment confirmation layout to a LayoutMetfoneBillPaymentHandler. The handler
 * supplies the account number, bill name, debit and optional package amount, which fill included
 * info rows, plus a nested total-amount binding. The handler's enable flag drives the confirm
 * button. Each observable the handler exposes is registered under its own local field id, and a
 * change to it sets one bit in mDirtyFlags. requestRebind later runs executeBindings, which takes
 * and clears those bits, updates only the rows whose bits are set, and then runs every included
 * binding. Clicks on the confirm button reach the handler's onContinueClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LayoutMetfoneBillPaymentBinding extends MetfoneBillPaymentBinding5 implements ClickListener.ClickHandler {

    /**
     * Describes where included layouts sit: there are 13 binding slots, the root (slot 0) holds
     * the big divider in slot 12, and the container (slot 1) holds four info rows, their dividers
     * and the total-amount layout in slots 3 to 11. mapBindings uses this to fill the array read
     * by the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"item_big_divider_line"}, new int[]{12}, new int[]{R.layout.item_big_divider_line});
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "layout_total_amount_metfone_bill"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.layout_total_amount_metfone_bill});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final ItemBigDividerLineBinding bigDividerBinding;
    private final LinearLayout layoutContainer;
    private final Button confirmButton;
    private final TextValueBinding accountInfoLine;
    private final IntegerValueBinding firstDividerLine;
    private final TextValueBinding ownerInfoLine;
    private final IntegerValueBinding ownerDividerLine;
    private final TextValueBinding debitInfoLine;
    private final IntegerValueBinding debitDividerLine;
    private final TextValueBinding packageAmountLine;
    private final IntegerValueBinding packageDividerLine;
    private final MetfoneBillAmountBinding totalAmountBinding;
    private final View.OnClickListener clickListener;
    /**
     * One bit per source of change: 0x1 debit, 0x2 account number, 0x4 handler, 0x8 total-amount
     * handler, 0x10 extra info, 0x20 bill name, 0x40 enable flag and 0x80 full refresh. It starts
     * with every bit set and is only read or written under the instance lock.
     */
    private long mDirtyFlags = -1;

    public LayoutMetfoneBillPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each on...Changed helper marks only whole-object notifications (fieldId 0) as dirty and
     * returns true so a rebind is scheduled. Any other property id returns false and is ignored.
     */
    private boolean onHandlerChanged(LayoutMetfoneBillPaymentHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccNumberChanged(ObservableField<String> AccNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBillNameChanged(ObservableField<String> BillName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDebitChanged(ObservableField<String> Debit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnableConfirmChanged(ObservableBoolean EnableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onExtraInfoChanged(ObservableField<String> ExtraInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTotalAmountHandlerChanged(LayoutTotalAmountMetfoneBillHandler TotalAmountHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the local id under which setHandler or executeBindings registered each
     * observable, so these cases must match the ids passed to updateRegistration: 0 debit, 1
     * account number, 2 handler, 3 total-amount handler, 4 extra info, 5 bill name, 6 enable flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDebitChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAccNumberChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onHandlerChanged((LayoutMetfoneBillPaymentHandler) object, fieldId);
            case 3 :
                return onTotalAmountHandlerChanged((LayoutTotalAmountMetfoneBillHandler) object, fieldId);
            case 4 :
                return onExtraInfoChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onBillNameChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onEnableConfirmChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(LayoutMetfoneBillPaymentHandler Handler) {
        // Registering under id 2 moves the listener from any previous handler to this one, so
        // notifications from a replaced handler stop marking this binding dirty.
        updateRegistration(2, Handler);
        this.mHandler = Handler;
        // Bit 0x4 is part of every handler-derived mask in executeBindings, so replacing the
        // handler refreshes all data rows and re-registers each of their observables.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 25 is the binding id of the handler variable
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 25 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((LayoutMetfoneBillPaymentHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Only one click id is created for this binding, so callbackId is not checked; with no
        // handler set, the click does nothing.
        LayoutMetfoneBillPaymentHandler handler = this.mHandler;
        boolean handlerJavaLangObjectNull = (handler) != null;
        if (handlerJavaLangObjectNull) {
            handler.onContinueClick();
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxBillName = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler Handler = this.mHandler;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDebit = null;
        androidx.databinding.ObservableBoolean EnableConfirm = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxAccNumber = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler TotalAmountHandler = null;
        androidx.databinding.ObservableField<java.lang.String> ExtraInfo = null;
        java.lang.String stringExtraInfoInExtraInfo = null;
        java.lang.String stringTvDebitUsdAndroidxDatabindingViewDataBindingSafeUnboxDebit = null;
        androidx.databinding.ObservableField<java.lang.String> AccNumber = null;
        androidx.databinding.ObservableField<java.lang.String> BillName = null;
        boolean androidTextTextUtilsIsEmptyExtraInfoInt0Int8 = false;
        java.lang.String stringXUsdStringExtraInfoInExtraInfo = null;
        androidx.databinding.ObservableField<java.lang.String> Debit = null;
        boolean enableConfirmButtonViewVisibleGoneInt0Int1 = false;

        // Each mask is the field's own bit plus 0x4 (handler) and 0x80 (full refresh). For
        // example, 0x85 = 0x1 | 0x4 | 0x80, so a debit change alone reaches this block but an
        // account-number change (0x2) does not. Re-fetching the observable and calling
        // updateRegistration keeps the listener on the handler's current instance; with no
        // handler, registering null drops the old listener.
        if ((dirtyFlags & 0x85L) != 0) {
            if (Handler != null) {
                Debit = Handler.getDebit();
            }
            updateRegistration(0, Debit);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            if (Handler != null) {
                AccNumber = Handler.getAccNumber();
            }
            updateRegistration(1, AccNumber);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            if (Handler != null) {
                TotalAmountHandler = Handler.getLayoutTotalAmountHandler();
            }
            updateRegistration(3, TotalAmountHandler);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            if (Handler != null) {
                ExtraInfo = Handler.getExtraInfo();
            }
            updateRegistration(4, ExtraInfo);

            if (ExtraInfo != null) {
                stringExtraInfoInExtraInfo = ExtraInfo.get();
            }

            // Null or empty extra info later hides both the package row and its divider; any
            // non-empty text shows them.
            androidTextTextUtilsIsEmptyExtraInfoInt0Int8 = TextUtils.isEmpty(stringExtraInfoInExtraInfo);
            if ((dirtyFlags & 0x94L) != 0) {
                if (androidTextTextUtilsIsEmptyExtraInfoInt0Int8) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The extra info is the format argument of the x_usd string resource; the debit row
            // below goes through the same resource.
            stringXUsdStringExtraInfoInExtraInfo = getRoot().getResources().getString(R.string.x_usd, stringExtraInfoInExtraInfo);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            if (Handler != null) {
                BillName = Handler.getBillName();
            }
            updateRegistration(5, BillName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (Handler != null) {
                EnableConfirm = Handler.getEnableConfirmButton();
            }
            updateRegistration(6, EnableConfirm);
        }

        // Values are read from the observables only after every registration above is done. A null
        // observable leaves its text null, and a null debit is still passed into the x_usd format.
        if ((dirtyFlags & 0x85L) != 0) {
            if (Debit != null) {
                androidXDatabindingViewDataBindingSafeUnboxDebit = Debit.get();
            }

            stringTvDebitUsdAndroidxDatabindingViewDataBindingSafeUnboxDebit = getRoot().getResources().getString(R.string.x_usd, androidXDatabindingViewDataBindingSafeUnboxDebit);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            if (BillName != null) {
                androidXDatabindingViewDataBindingSafeUnboxBillName = BillName.get();
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            if (AccNumber != null) {
                androidXDatabindingViewDataBindingSafeUnboxAccNumber = AccNumber.get();
            }
        }
        // A missing handler or enable flag leaves this local false, so the confirm button ends up
        // disabled.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (EnableConfirm != null) {
                enableConfirmButtonViewVisibleGoneInt0Int1 = EnableConfirm.get();
            }
        }
        // Row labels, enabled flags and the debounced click listener do not depend on handler
        // data, so they are set only on a full refresh (0x80), which invalidateAll sets.
        if ((dirtyFlags & 0x80L) != 0) {
            accountInfoLine.setEnabledFlag(true);
            accountInfoLine.setFirstText(getRoot().getResources().getString(R.string.metfone_bill_phone_payment_account));
            ownerInfoLine.setEnabledFlag(true);
            ownerInfoLine.setFirstText(getRoot().getResources().getString(R.string.owner));
            debitInfoLine.setEnabledFlag(true);
            debitInfoLine.setFirstText(getRoot().getResources().getString(R.string.tvDebit));
            packageAmountLine.setFirstText(getRoot().getResources().getString(R.string.mfbillPackageAmount));
            BindingAdapters.setDebouncedClickListener(this.confirmButton, clickListener);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            accountInfoLine.setSecondText(androidXDatabindingViewDataBindingSafeUnboxAccNumber);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ownerInfoLine.setSecondText(androidXDatabindingViewDataBindingSafeUnboxBillName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            debitInfoLine.setSecondText(stringTvDebitUsdAndroidxDatabindingViewDataBindingSafeUnboxDebit);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            packageAmountLine.getRoot().setVisibility(androidTextTextUtilsIsEmptyExtraInfoInt0Int8 ? (View.GONE) : View.VISIBLE);
            packageAmountLine.setSecondText(stringXUsdStringExtraInfoInExtraInfo);
            packageDividerLine.getRoot().setVisibility(androidTextTextUtilsIsEmptyExtraInfoInt0Int8 ? (View.GONE) : View.VISIBLE);
        }
        // The nested total-amount binding receives its handler object and tracks that handler's
        // fields itself.
        if ((dirtyFlags & 0x8cL) != 0) {
            totalAmountBinding.setHandler(TotalAmountHandler);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.confirmButton.setEnabled(enableConfirmButtonViewVisibleGoneInt0Int1);
        }
        // Included bindings run on every pass regardless of this binding's flags, so their own
        // pending changes are applied here as well.
        executeBindingsOn(accountInfoLine);
        executeBindingsOn(firstDividerLine);
        executeBindingsOn(ownerInfoLine);
        executeBindingsOn(ownerDividerLine);
        executeBindingsOn(debitInfoLine);
        executeBindingsOn(debitDividerLine);
        executeBindingsOn(packageAmountLine);
        executeBindingsOn(packageDividerLine);
        executeBindingsOn(totalAmountBinding);
        executeBindingsOn(bigDividerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x80. Since 0x80 is in every mask in
            // executeBindings, the next pass still refreshes each row and re-fetches each
            // observable.
            mDirtyFlags = 0x80L;
        }
        accountInfoLine.invalidateAll();
        firstDividerLine.invalidateAll();
        ownerInfoLine.invalidateAll();
        ownerDividerLine.invalidateAll();
        debitInfoLine.invalidateAll();
        debitDividerLine.invalidateAll();
        packageAmountLine.invalidateAll();
        packageDividerLine.invalidateAll();
        totalAmountBinding.invalidateAll();
        bigDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if any included binding has its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountInfoLine.hasPendingBindings()) {
            return true;
        }
        if (firstDividerLine.hasPendingBindings()) {
            return true;
        }
        if (ownerInfoLine.hasPendingBindings()) {
            return true;
        }
        if (ownerDividerLine.hasPendingBindings()) {
            return true;
        }
        if (debitInfoLine.hasPendingBindings()) {
            return true;
        }
        if (debitDividerLine.hasPendingBindings()) {
            return true;
        }
        if (packageAmountLine.hasPendingBindings()) {
            return true;
        }
        if (packageDividerLine.hasPendingBindings()) {
            return true;
        }
        if (totalAmountBinding.hasPendingBindings()) {
            return true;
        }
        if (bigDividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private LayoutMetfoneBillPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids used with updateRegistration, 0 to 6.
        super(bindingComponent, root, 7);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bigDividerBinding = (ItemBigDividerLineBinding) bindings[12];
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.bigDividerBinding);

        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.accountInfoLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.accountInfoLine);
        this.firstDividerLine = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.firstDividerLine);
        this.ownerInfoLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.ownerInfoLine);
        this.ownerDividerLine = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.ownerDividerLine);
        this.debitInfoLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.debitInfoLine);
        this.debitDividerLine = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.debitDividerLine);
        this.packageAmountLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.packageAmountLine);
        this.packageDividerLine = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.packageDividerLine);
        this.totalAmountBinding = (MetfoneBillAmountBinding) bindings[11];
        setContainedBinding(this.totalAmountBinding);

        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);

        setRootTag(root);
        // The click listener is created before invalidateAll schedules the first full pass, and
        // that pass attaches it to the confirm button.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}
