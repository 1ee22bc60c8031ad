/*
 * Binds an amount entry field and a currency label to a LayoutKHQRMoneyAmountHandler in both
 * directions: handler values flow into the views, and edits in the field flow back through
 * handler.setAmount. setHandler and the change callbacks routed by onFieldChange only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, and it touches only the view properties whose inputs changed. The handler's currency is an
 * ObservableInt watched in slot 1, so a currency change on its own re-runs just the hint and
 * input-type step.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AmountInputBinding extends MoneyAmountBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views found by id
        // alone, so mapBindings fills its three slots from tagged views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads the field's text and hands it to the handler. It runs after each text change,
        // through the watcher that executeBindings installs under bit 0x10. When the handler is
        // null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of handler.amount
            //         is handler.setAmount((String) callbackArg_0)
            java.lang.String amountInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler handler = AmountInputBinding.this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                // This listener is the only path from field to handler; the handler-to-field
                // direction goes through executeBindings.
                handler.setAmount(amountInputText);
            }
        }
    };

    /**
     * Maps the inflated root into three slots (0 the root layout, 1 the amount field, 2 the
     * currency label) and delegates to the private constructor.
     */
    public AmountInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class tracks: slot 0 holds the handler
        // and slot 1 holds its currency.
        super(bindingComponent, root, 2
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags after mapping frees each view's tag; setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.amountInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountLabel.setTag(null);

        setRootTag(root);
        // Schedules the first full bind; the views show no handler data until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x10 alone. That bit lies in every mask executeBindings
        // tests (0x11, 0x13, 0x15, 0x19 and 0x10), so the next pass rewrites every property and
        // reinstalls the text watcher.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because the layout has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler handler) {
        // Moves slot 0's change listener from the old handler to the new one, or drops it for
        // null, so the handler's property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x11, 0x13, 0x15 and 0x19, so a new handler refreshes every
            // bound value; only the text watcher, which reads this.handler at call time, is left
            // in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by slot, where 0 is the handler and 1 its currency. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onAmountHandlerChanged((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler) object, fieldId);
            case 1 :
                return onCurrencyChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onAmountHandlerChanged(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler HandlerObj, int fieldId) {
        // Field 0 means the whole handler changed and sets 0x1, so everything rebinds. Field 3
        // sets 0x4, which only mask 0x15 reads, so just the amount text refreshes. Field 11 sets
        // 0x8, which only mask 0x19 reads, so just the label refreshes. Any other field is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrencyChanged(androidx.databinding.ObservableInt Currency, int fieldId) {
        // Bit 0x2 is read only by mask 0x13, so a currency value change recomputes the hint and
        // input type and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int amountInputType = 0;
        java.lang.String amountInputHint = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler handler = this.handler;
        boolean handlerGetShouldHighlightText = false;
        boolean isCurrencyKhmer = false;
        java.lang.String handlerAmount = null;
        androidx.databinding.ObservableInt currency = null;
        int currencyGet = 0;
        int amountInputTextColor = 0;
        java.lang.String handlerCurrencyLabel = null;
        boolean handlerEnableTextBox = false;

        // 0x1f covers every bit that a setter or callback can set, so any pending change passes
        // through this read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {
                    // With a null handler, highlight stays false, so the field ends up disabled
                    // and drawn in color404040.
                    if(handler != null) {
                        // read handler.shouldHighlightText
                        handlerGetShouldHighlightText = handler.getShouldHighlightText();
                        // read handler.enableTextBox
                        handlerEnableTextBox = handler.getEnableTextBox();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(handlerGetShouldHighlightText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read handler.shouldHighlightText ? @color/colorHighlight : @color/color404040
                amountInputTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(amountInput, (handlerGetShouldHighlightText) ? (com.jalrolix.vtt.vn.emoneycustomer.R.color.colorHighlight) : (com.jalrolix.vtt.vn.emoneycustomer.R.color.color404040));
                }
                if ((dirtyFlags & 0x15L) != 0) {



                        // A null handler gives null text, which empties the field.
                        if (handler != null) {
                            // read handler.amount
                            handlerAmount = handler.getAmount();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {



                        if (handler != null) {
                            // read handler.currency
                            currency = handler.getCurrency();
                        }
                        // Re-registering slot 1 on each pass follows the handler to whatever
                        // currency object it now returns, so a replaced ObservableInt is watched
                        // and the old one is released.
                        updateRegistration(1, currency);


                        if (currency != null) {
                            // read handler.currency.get()
                            currencyGet = currency.get();
                        }


                        // read handler.currency.get() == 1
                        isCurrencyKhmer = (currencyGet) == (1);
                    // Example: currency 1 gives hint "0" and input type 2, which accepts digits
                    // only. Any other value, including the 0 left by a null handler or null
                    // currency, gives hint "0.00" and type 8194, which also accepts a decimal
                    // point.
                    if((dirtyFlags & 0x13L) != 0) {
                        if(isCurrencyKhmer) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read handler.currency.get() == 1 ? "0" : "0.00"
                        amountInputHint = ((isCurrencyKhmer) ? ("0") : ("0.00"));
                        // read handler.currency.get() == 1 ? TYPE_CLASS_NUMBER : TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL
                        amountInputType = ((isCurrencyKhmer) ? (2) : (8194));
                }
                if ((dirtyFlags & 0x19L) != 0) {



                        if (handler != null) {
                            // read handler.currencyLabel
                            handlerCurrencyLabel = handler.getCurrencyLabel();
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Enable state and text color share mask 0x11, so they change together and only when
            // the handler is replaced or on a full rebind.
            this.amountInput.setEnabled(handlerEnableTextBox);
                this.amountInput.setTextColor(amountInputTextColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.amountInput.setHint(amountInputHint);
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                // The hint is applied on every build, but the input type only when the build SDK
                // int is at least 3.
                this.amountInput.setInputType(amountInputType);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so pushing back a
            // value that came from the field itself does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, handlerAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only under 0x10, meaning on construction or invalidateAll. The listener
            // reads this.handler each time it fires, so it does not need to be replaced when the
            // handler changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , amountTextWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The label follows handler.currencyLabel under 0x19, meaning a new handler, field 11,
            // or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, handlerCurrencyLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: handler.currency
        0x4L: handler field 3, rebinds handler.amount
        0x8L: handler field 11, rebinds handler.currencyLabel
        0x10L: invalidate all
        0x20L, 0x80L: handler.currency.get() != 1
        0x40L, 0x100L: handler.currency.get() == 1
        0x200L: !handler.shouldHighlightText
        0x400L: handler.shouldHighlightText
    flag mapping end*/
}
