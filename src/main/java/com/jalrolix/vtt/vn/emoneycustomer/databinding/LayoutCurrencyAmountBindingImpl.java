/*
 * Binds a label next to an amount field, and the label shows a currency name from the currency
 * held by the activity's LayoutMoneyAmountHandler. Two observables are chained: the handler in
 * slot 0 and its currency ObservableInt in slot 1. Replacing the activity, a handler notification
 * or a currency change each set a dirty bit and request a rebind. executeBindings then walks the
 * whole chain again and picks the label string. The amount field, found by id, is handed to the
 * base class and not bound here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class LayoutCurrencyAmountBindingImpl extends QrPaymentInformationBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; only the amount field is bound by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The amount field goes in slot 2, after the root (0) and the label (1).
        sViewsWithIds.put(R.id.et_tip_amount, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutCurrencyAmountBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // mapBindings fills 3 slots: root, label and amount field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCurrencyAmountBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // 2 local observable slots: 0 for the handler and 1 for its currency.
        super(bindingComponent, root, 2
                , (com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText) bindings[2]
        );
        // The root and label have no fields in the base class, so this class keeps them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the only mask used, 0xf, so it forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for the handler and 1 for the currency.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler) object, fieldId);
            case 1 :
                return onChangeCurrency((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrency(androidx.databinding.ObservableInt Currency, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x2 and requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the handler from the new activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes made during this pass set bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity activity = this.activity;
        // currency value == 0
        boolean activityCurrencyGetInt0 = false;
        // currency value
        int activityCurrencyGet = 0;
        // activity.getLayoutMoneyAmountHandler().getCurrency()
        androidx.databinding.ObservableInt activityCurrency = null;
        // activity.getLayoutMoneyAmountHandler()
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler activityLayoutMoneyAmountHandler = null;
        // currency label shown next to the amount
        java.lang.String activityCurrencyGetInt0MboundView1AndroidStringKhrMboundView1AndroidStringUsd = null;

        // All four bits share mask 0xf, so any change rereads the whole chain from the activity
        // down to the currency value.
        if ((dirtyFlags & 0xfL) != 0) {
                if (activity != null) {
                    // read activity.getLayoutMoneyAmountHandler()
                    activityLayoutMoneyAmountHandler = activity.getLayoutMoneyAmountHandler();
                }
            // Slot 0 is registered first so later handler notifications arrive; slot 1 then
            // follows the currency observable of whichever handler is current.
            updateRegistration(0, activityLayoutMoneyAmountHandler);

                if (activityLayoutMoneyAmountHandler != null) {
                    // read activity.getLayoutMoneyAmountHandler().getCurrency()
                    activityCurrency = activityLayoutMoneyAmountHandler.getCurrency();
                }
            // Registering null drops the listener left on a previous currency.
            updateRegistration(1, activityCurrency);

                // A null activity, handler or currency leaves the value at its default of 0.
                if (activityCurrency != null) {
                    // read activity.getLayoutMoneyAmountHandler().getCurrency().get()
                    activityCurrencyGet = activityCurrency.get();
                }

                // Example: a currency of 1 makes this false and picks R.string.khr; a null
                // activity leaves the value at 0, so R.string.usd is shown.
                activityCurrencyGetInt0 = (activityCurrencyGet) == (0);
            if((dirtyFlags & 0xfL) != 0) {
                if(activityCurrencyGetInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // currency 0 shows USD, any other value KHR
                activityCurrencyGetInt0MboundView1AndroidStringKhrMboundView1AndroidStringUsd = ((activityCurrencyGetInt0) ? (mboundView1.getResources().getString(R.string.usd)) : (mboundView1.getResources().getString(R.string.khr)));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The label text is set on every pass, since the check uses the same mask 0xf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityCurrencyGetInt0MboundView1AndroidStringKhrMboundView1AndroidStringUsd);
        }
    }

    // dirty bits: 0x1 handler, 0x2 currency, 0x4 activity, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
