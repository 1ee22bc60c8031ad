/*
 * Binds an amount field and two currency buttons to a handler. executeBindings reads the handler's
 * visibility flags, currency, highlight, enable state and amount, and sets visibility,
 * backgrounds, text colour and text on the views. Four observable slots connect the views to the
 * handler: slot 0 showKHR, 1 showUSD, 2 the handler itself and 3 currency. A change in any slot
 * reaches onFieldChange, which sets a dirty bit so the next pass refreshes only the affected
 * views. Typing flows back through an inverse listener into handler.setAmount, and taps on the two
 * buttons call handler.onCurrencyClick with 0 or 1.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;

public class LayoutAmountLinkBankBinding2 extends
        com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutAmountLinkBankBinding
        implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lnCurrency has an id but no binding expression. This table places it at index 4 of the
     * bindings array so the superclass receives it, and nothing here ever updates it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnCurrency, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.amount
            //         is handler.setAmount(amountInput text)
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler handler = LayoutAmountLinkBankBinding2.this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // amountInput.getTextString()
            java.lang.String amountInputGetTextString = null;
            // amountInput
            com.rengwuxian.materialedittext.MaterialEditText amountInput = null;



            amountInput = LayoutAmountLinkBankBinding2.this.amountInput;
            amountInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setAmount(((java.lang.String) amountInputGetTextString));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutAmountLinkBankBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAmountLinkBankBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is four observable slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.amountInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25, the handler, is accepted. Every other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler Handler) {
        // Slot 2 watches the handler itself, so its property notifications are routed to
        // onChangeHandler.
        updateRegistration(2, Handler);
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 appears in every refresh mask (0x25, 0x26, 0x24, 0x34 and 0x2c), so a new
            // handler causes every value to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is also in every mask, and it alone selects the text watcher and the click
                // listeners. A full invalidate therefore reconnects all of them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler Handler, int fieldId) {
        // A whole-object change sets the handler bit 0x4 and refreshes everything. Field id 10
        // sets 0x8, which is contained only in the currency mask 0x2c. Field id 3 sets 0x10, which
        // is contained only in the amount mask 0x34. Any other field id returns false, and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerShowKHR(androidx.databinding.ObservableBoolean HandlerShowKHR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only in the 0x25 mask, so a change to showKHR refreshes errorText
                    // visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerCurrency(androidx.databinding.ObservableInt HandlerCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls only in the 0x2c mask, so a currency change refreshes backgrounds
                    // and the selected state but not the text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerShowUSD(androidx.databinding.ObservableBoolean HandlerShowUSD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in the 0x26 mask, so a change to showUSD refreshes hintText
                    // visibility and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, so each cast
        // matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerShowKHR((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHandlerShowUSD((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler) object, fieldId);
            case 3 :
                return onChangeHandlerCurrency((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler handler = this.handler;
        androidx.databinding.ObservableBoolean handlerShowKHR = null;
        boolean handlerShowKHRGet = false;
        androidx.databinding.ObservableBoolean handlerShowUSD = null;
        boolean handlerShowUSDGet = false;
        boolean handlerShouldHighlightText = false;
        boolean handlerEnableTextBox = false;
        java.lang.String handlerAmount = null;
        androidx.databinding.ObservableInt handlerCurrency = null;
        int handlerCurrencyGet = 0;
        boolean handlerCurrencyInt1 = false;
        boolean handlerCurrencyInt0 = false;
        int errorTextVisibility = 0;
        int hintTextVisibility = 0;
        int amountInputTextColor = 0;
        android.graphics.drawable.Drawable errorTextBackground = null;
        android.graphics.drawable.Drawable hintTextBackground = null;

        // 0x3f covers all six state bits. When none of them is set, the whole reading phase is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x25 is showKHR (0x1), handler (0x4) or full invalidate (0x20).
            if ((dirtyFlags & 0x25L) != 0) {
                // read handler.showKHR
                handlerShowKHR = (handler != null) ? handler.getShowKHR() : null;
                // Registering again on each read keeps slot 0 pointed at the current handler's
                // showKHR.
                updateRegistration(0, handlerShowKHR);
                // read handler.showKHR.get()
                handlerShowKHRGet = (handlerShowKHR != null) ? handlerShowKHR.get() : false;
                dirtyFlags |= handlerShowKHRGet ? 0x8000L : 0x4000L;
                // read handler.showKHR.get() ? View.VISIBLE : View.GONE
                errorTextVisibility = (handlerShowKHRGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // read handler.showUSD
                handlerShowUSD = (handler != null) ? handler.getShowUSD() : null;
                updateRegistration(1, handlerShowUSD);
                // read handler.showUSD.get()
                handlerShowUSDGet = (handlerShowUSD != null) ? handlerShowUSD.get() : false;
                dirtyFlags |= handlerShowUSDGet ? 0x2000L : 0x1000L;
                // read handler.showUSD.get() ? View.VISIBLE : View.GONE
                hintTextVisibility = (handlerShowUSDGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x24 has no observable bit, because highlight and enable state come from plain
            // getters. They are read again only when the handler changes or on a full invalidate.
            // Without a handler both stay false, so the field is disabled and uses color404040.
            if ((dirtyFlags & 0x24L) != 0) {
                if (handler != null) {
                    // read handler.shouldHighlightText
                    handlerShouldHighlightText = handler.getShouldHighlightText();
                    // read handler.enableTextBox
                    handlerEnableTextBox = handler.getEnableTextBox();
                }
                dirtyFlags |= handlerShouldHighlightText ? 0x800L : 0x400L;
                // read handler.shouldHighlightText ? @color/colorHighlight : @color/color404040
                amountInputTextColor = getColorFromResource(amountInput, handlerShouldHighlightText ? R.color.colorHighlight : R.color.color404040);
            }
            // 0x34 adds bit 0x10, which onChangeHandler sets for field id 3. A null handler leaves
            // the amount null, and setText then receives null.
            if ((dirtyFlags & 0x34L) != 0 && handler != null) {
                // read handler.amount
                handlerAmount = handler.getAmount();
            }
            // Currency 1 gives errorText the selected background and hintText the unselected one,
            // and currency 0 does the reverse. Any other value, for example 2, leaves both
            // unselected. A missing currency reads as 0 and selects hintText.
            if ((dirtyFlags & 0x2cL) != 0) {
                // read handler.currency
                handlerCurrency = (handler != null) ? handler.getCurrency() : null;
                updateRegistration(3, handlerCurrency);
                // read handler.currency.get()
                handlerCurrencyGet = (handlerCurrency != null) ? handlerCurrency.get() : 0;
                handlerCurrencyInt1 = handlerCurrencyGet == 1;
                handlerCurrencyInt0 = handlerCurrencyGet == 0;
                dirtyFlags |= handlerCurrencyInt1 ? 0x80L : 0x40L;
                if ((dirtyFlags & 0x2cL) != 0) {
                    dirtyFlags |= handlerCurrencyInt0 ? 0x200L : 0x100L;
                }
                errorTextBackground = handlerCurrencyInt1
                        ? AppCompatResources.getDrawable(errorText.getContext(), R.drawable.round_topup_amount_select)
                        : AppCompatResources.getDrawable(errorText.getContext(), R.drawable.round_topup_amount_unselect);
                hintTextBackground = handlerCurrencyInt0
                        ? AppCompatResources.getDrawable(hintText.getContext(), R.drawable.round_topup_amount_select)
                        : AppCompatResources.getDrawable(hintText.getContext(), R.drawable.round_topup_amount_unselect);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.amountInput.setEnabled(handlerEnableTextBox);
            this.amountInput.setTextColor(amountInputTextColor);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // amountInput is marked selected for any currency other than 0. For example, 1 gives
            // true and 0 gives false.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setSelectedState(this.amountInput, handlerCurrencyGet != 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.errorText, errorTextBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hintText, hintTextBackground);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, handlerAmount);
        }
        // Only the full-invalidate bit installs the watcher and listeners, so they are set once
        // per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputandroidTextAttrChanged);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.errorText, mCallback4);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.hintText, mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.errorText.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.hintText.setVisibility(hintTextVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Case 1 comes from hintText and selects currency 0, which is the value that gives
        // hintText its selected background. Case 2 comes from errorText and selects currency 1.
        // Without a handler neither case does anything.
        switch (callbackArg_0) {
            case 1: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler handler = this.handler;
                if (handler != null) {
                    handler.onCurrencyClick(0);
                }
                break;
            }
            case 2: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler handler = this.handler;
                if (handler != null) {
                    handler.onCurrencyClick(1);
                }
                break;
            }
        }
    }
}
