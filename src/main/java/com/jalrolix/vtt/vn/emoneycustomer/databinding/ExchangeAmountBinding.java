/*
 * Binds an amount-entry layout (an edit field, two currency toggle texts maxText and minText, and
 * a confirm button) to a LayoutExchangeMoneyAmountHandler. Setting the handler, or a change
 * reported by it or by its currency and enable-confirm observables, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads those bits and refreshes only the views that
 * depend on them. Edits in the amount field flow back through mAmountTextWatcher into
 * handler.setAmount, and clicks arrive through ClickListener source ids that onClick maps to
 * handler calls. mDirtyFlags is shared between the notifying callbacks and the binding pass, so
 * every read or write of it takes the lock on this binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutExchangeMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ExchangeAmountBinding extends ExchangeMoneyAmountBinding implements ClickListener.ClickHandler {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final Button confirmButton;
    private final View.OnClickListener khrClickListener;
    // DirtyFlags
    private long mDirtyFlags = -1L;
    /**
     * Two-way path for the amount: each text change copies the field's current string into the
     * handler, and with no handler set the edit is dropped. It is attached only during a
     * full-invalidation pass (bit 16).
     */
    private InverseBindingListener mAmountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String changedAmount = TextViewBindingAdapter.getTextString(amountInput);
            LayoutExchangeMoneyAmountHandler handler = mHandler;
            boolean handlerNotNull = handler != null;
            if (handlerNotNull) {
                handler.setAmount(changedAmount);
            }
        }
    };
    private final View.OnClickListener usdClickListener;
    private final View.OnClickListener continueClickListener;

    /**
     * mapBindings walks root and collects five views into an array whose indices match the casts
     * in the private constructor: 0 is the root LinearLayout, 1 the edit field, 4 the confirm
     * button, and 2 and 3 go to the superclass.
     */
    public ExchangeAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExchangeAmountBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: the handler (0), its
        // currency (1) and its enable-confirm flag (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (MaterialEditText) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.amountInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.maxText.setTag(null);
        this.minText.setTag(null);
        this.setRootTag(root);
// listeners
        this.khrClickListener = new ClickListener(this, 2);
        // Source ids 1, 2 and 3 are what onClick switches on; the khr listener is later wired to
        // maxText, the usd one to minText and the continue one to the confirm button.
        this.usdClickListener = new ClickListener(this, 1);
        this.continueClickListener = new ClickListener(this, 3);
        // Starts with only bit 16 set, so the first pass binds everything and attaches the
        // listeners.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by registration slot; returning true marks the binding dirty
        // so a rebind is scheduled, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeHandler((LayoutExchangeMoneyAmountHandler) object, fieldId);
            case 1:
                return onChangeCurrency((ObservableInt) object, fieldId);
            case 2:
                return onChangeEnableConfirm((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the catch-all notification and forces a full handler-dependent refresh (bit
     * 1). Field id 3 sets only bit 8, which the binding pass uses solely to refresh the amount
     * text. Other property ids are ignored.
     */
    private boolean onChangeHandler(LayoutExchangeMoneyAmountHandler object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Any change to the currency observable sets bit 2, which makes executeBindings re-read the
     * value and redraw both toggle backgrounds without touching enablement, colour or visibility.
     */
    private boolean onChangeCurrency(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 limits the next pass to re-reading the flag and calling setEnabled on the confirm
     * button.
     */
    private boolean onChangeEnableConfirm(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, as the handler; any other id returns false.
        if (25 == variableId) {
            this.setHandler((LayoutExchangeMoneyAmountHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(LayoutExchangeMoneyAmountHandler handler) {
        // Registers the handler in slot 0 so its property notifications reach onChangeHandler;
        // passing null drops the old observer. Bit 1 then forces every handler-derived value to be
        // recomputed on the next pass.
        this.updateRegistration(0, handler);
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callerView) {
        // Clicks on maxText (source 2) report currency 1 and clicks on minText (source 1) report
        // currency 0. These are the same values executeBindings compares against when choosing
        // which toggle looks selected. Without a handler a click does nothing.
        switch (sourceId) {
            case 2: {
                LayoutExchangeMoneyAmountHandler handler = this.mHandler;
                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onCurrencyClick(1);
                }

                break;
            }
            case 1: {
                LayoutExchangeMoneyAmountHandler handler = this.mHandler;
                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onCurrencyClick(0);
                }

                break;
            }
            case 3: {
                LayoutExchangeMoneyAmountHandler handler = this.mHandler;
                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onContinueClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before any work. A notification arriving
        // during this pass therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LayoutExchangeMoneyAmountHandler handler = this.mHandler;
        int shouldShowSwitchCurrencyViewFlag = View.GONE;
        int currencyButtonTextColorInt = 0;

        boolean enableConfirmButton = false;
        boolean textBoxEnabled = false;
        int currencyBtnVisibility = View.GONE;
        String amount = null;
        boolean khrBtnSelected = false;
        boolean usdBtnSelected = false;
        boolean invokeAuto = false;
        ObservableInt currency = null;
        ObservableBoolean enableConfirmButtonBool = null;
        boolean shouldShowSwitchCurrencyView = false;

        Drawable khrBtnBg = null;
        Drawable usdBtnBg = null;
        // Bits: 1 handler replaced or fully changed, 2 currency changed, 4 enable-confirm changed,
        // 8 amount changed, 16 full invalidation. Masks 17, 19, 21 and 25 each combine bits 1 and
        // 16 with one specific bit, so a full refresh or a new handler updates every group.
        // Example: a currency change alone gives 2, so only the mask-19 blocks run.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 17) != 0) {
                // A null handler leaves highlighting, the enabled text box and the switch-currency
                // row all false. The field is then disabled, uses the non-highlight colour, and
                // both toggles are GONE.
                if (handler != null) {
                    invokeAuto = handler.getShouldHighlightText();
                    textBoxEnabled = handler.getEnableTextBox();
                    shouldShowSwitchCurrencyView = handler.getShouldShowSwitchCurrency();
                }
                if ((dirtyFlags & 17) != 0) {
                    if (invokeAuto) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

            }
            if ((dirtyFlags & 17) != 0) {
                if (shouldShowSwitchCurrencyView) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (handler != null) {
                    amount = handler.getAmount();
                }
            }
            // The observable is fetched anew each time and re-registered in slot 1, so the binding
            // follows the handler if it swaps in a different ObservableInt. A null currency counts
            // as 0 and selects minText.
            if ((dirtyFlags & 19) != 0) {
                if (handler != null) {
                    currency = handler.getCurrency();
                }
                this.updateRegistration(1, currency);
                int currencyInt = 0;
                if (currency != null) {
                    currencyInt = currency.get();
                }
                khrBtnSelected = currencyInt == 1;
                usdBtnSelected = currencyInt == 0;
                if ((dirtyFlags & 19) != 0) {
                    if (khrBtnSelected) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                if ((dirtyFlags & 19) != 0) {
                    if (usdBtnSelected) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            }
            // Same pattern for the confirm flag in slot 2; a missing handler or observable leaves
            // the button disabled.
            if ((dirtyFlags & 21) != 0) {
                if (handler != null) {
                    enableConfirmButtonBool = handler.getEnableConfirmButton();
                }
                this.updateRegistration(2, enableConfirmButtonBool);
                if (enableConfirmButtonBool != null) {
                    enableConfirmButton = enableConfirmButtonBool.get();
                }
            }

            if ((dirtyFlags & 17) != 0) {
                int mediumDrawableId = com.jalrolix.vtt.vn.emoneycustomer.R.color.colorHighlight;
                int bLackDrawableId = com.jalrolix.vtt.vn.emoneycustomer.R.color.color404040;
                // Visibility is either VISIBLE or GONE, never INVISIBLE, so hidden toggles take no
                // space.
                currencyBtnVisibility = shouldShowSwitchCurrencyView ? View.VISIBLE : shouldShowSwitchCurrencyViewFlag;
                // The text colour is resolved through the edit field: colorHighlight when the
                // handler asks for highlighting, otherwise color404040.
                currencyButtonTextColorInt = getColorFromResource(amountInput
                        , invokeAuto ? mediumDrawableId : bLackDrawableId);
            }
            // Each toggle gets the select drawable only when its own comparison holds, so at most
            // one looks selected; a currency other than 0 or 1 leaves both unselected.
            if ((dirtyFlags & 19) != 0) {

                Context khrBtnContext = this.maxText.getContext();
                khrBtnBg = khrBtnSelected ? AppCompatResources.getDrawable(khrBtnContext, R.drawable.round_topup_amount_select) : AppCompatResources.getDrawable(khrBtnContext, R.drawable.round_topup_amount_unselect);
                Context usdButtonContext = this.minText.getContext();
                usdBtnBg = usdBtnSelected ? AppCompatResources.getDrawable(usdButtonContext, R.drawable.round_topup_amount_select) : AppCompatResources.getDrawable(usdButtonContext, R.drawable.round_topup_amount_unselect);
            }
        }
        if ((dirtyFlags & 17) != 0) {
            this.amountInput.setEnabled(textBoxEnabled);
            this.amountInput.setTextColor(currencyButtonTextColorInt);
            this.maxText.setVisibility(currencyBtnVisibility);
            this.minText.setVisibility(currencyBtnVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, amount);
        }
        // Listeners and the text watcher are installed only on full invalidation (bit 16), not on
        // ordinary updates; they do not depend on the handler, so later passes leave them in
        // place.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.mAmountTextWatcher);
            BindingAdapters.setDebouncedClickListener(this.confirmButton, this.continueClickListener);
            BindingAdapters.setDebouncedClickListener(this.maxText, this.khrClickListener);
            BindingAdapters.setDebouncedClickListener(this.minText, this.usdClickListener);
        }
        if ((dirtyFlags & 21) != 0) {
            this.confirmButton.setEnabled(enableConfirmButton);
        }
        if ((dirtyFlags & 19) != 0) {
            ViewBindingAdapter.setBackground(this.maxText, khrBtnBg);
            ViewBindingAdapter.setBackground(this.minText, usdBtnBg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
