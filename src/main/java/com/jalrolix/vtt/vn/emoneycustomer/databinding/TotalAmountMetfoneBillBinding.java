/*
 * Two-way binds a currency edit text to a handler's amount and lets the handler's observable
 * currency decide whether decimals are allowed. The handler is observed as local field 0, and its
 * currency ObservableInt as field 1, which is registered again each time executeBindings reads it.
 * Change callbacks set dirty bits that say which part to re-read. executeBindings pushes the
 * amount text and the decimal flag, and on a full refresh it installs a watcher that writes the
 * user's edits back through handler.setAmount.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TotalAmountMetfoneBillBinding extends MetfoneBillAmountBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray INCLUDED_VIEWS;
    static {
        INCLUDES = null;
        INCLUDED_VIEWS = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
        private InverseBindingListener amountWatcher = new InverseBindingListener() {
            // Reads the edit text's current string when the user changes it and passes it to
            // handler.setAmount; with no handler set, the edit is not written anywhere.
            @Override
            public void onChange() {
                // Inverse of handler.amount
                java.lang.String amountJavaLangStringTrim = TextViewBindingAdapter.getTextString(amountEditText);
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler handler = TotalAmountMetfoneBillBinding.this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (false) ^ (handler != null);
                if (handlerJavaLangObjectNull) {




                    handler.setAmount(amountJavaLangStringTrim);
                }
            }
        };

    public TotalAmountMetfoneBillBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, INCLUDED_VIEWS));
    }
    private TotalAmountMetfoneBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the handler and 1 is its currency, as routed in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText) bindings[1]
            );
        this.amountEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the text, sets the decimal flag and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch in executeBindings, since both 0xd and 0xb
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted, and it maps to setHandler; any other id returns false.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler handler) {
        // Moves the observation of field 0 from the previous handler to the new one before the
        // field is stored, so later notifications from it arrive in onChangeHandler.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler handler, int fieldId) {
        // fieldId 0 marks the whole handler (0x1); fieldId 3 marks only the amount (0x4), so only
        // the text is pushed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the observed currency value sets 0x2, which leads to re-reading the decimal flag
     * only.
     */
    private boolean onChangeCurrency(androidx.databinding.ObservableInt Currency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler) object, fieldId);
            case 1 :
                return onChangeCurrency((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler handler = this.handler;
        // handler.amount
        java.lang.String handlerAmount = null;
        // handler.currency
        androidx.databinding.ObservableInt handlerCurrency = null;
        // a currency value of 0 allows decimals
        boolean handlerCurrencyHasDecimal = false;

        // 0xf is the union of all four bits; the inner masks then pick which parts to re-read.
        if((dirtyFlags & 0xfL) != 0) {

                // 0xd is handler, amount or full refresh (0x1|0x4|0x8), the cases where the amount
                // text must be read again.
                if((dirtyFlags & 0xdL) != 0) {
                        if (handler != null) {
                            // read handler.amount
                            handlerAmount = handler.getAmount();
                        }
                }

                // 0xb is handler, currency or full refresh (0x1|0x2|0x8); a currency change alone
                // skips reading the amount.
                if((dirtyFlags & 0xbL) != 0) {
                        if (handler != null) {
                            // read handler.currency
                            handlerCurrency = handler.getCurrency();
                        }
                        // Observes whichever ObservableInt was just read, so replacing the handler
                        // or its currency object switches which value is observed; a null clears
                        // the observation.
                        updateRegistration(1, handlerCurrency);
                        // A null currency counts as 0, so it allows decimals; currency 1, for
                        // example, leaves handlerCurrencyHasDecimal false.
                        if ((handlerCurrency != null ? handlerCurrency.get() : 0) == 0) {
                            handlerCurrencyHasDecimal = true;
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.amountEditText, handlerAmount);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.amountEditText.setHasDecimal(handlerCurrencyHasDecimal);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full refresh; it reads this.handler each time it
            // fires, so a later setHandler needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, amountWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): handler.currency
        flag 2 (0x4L): handler.amount
        flag 3 (0x8L): all
    flag mapping end*/
}
