/*
 * Binds an amount input and two currency buttons (minText and maxText) to a
 * LayoutMoneyAmountHandler, both ways for the amount: handler.getAmount fills the input and each
 * edit is pushed back through setAmount. The handler sits in observable slot 0 and its
 * ObservableInt currency in slot 1. A currency value of 1 selects minText's background and 0
 * selects maxText's, while the handler's flags drive enabling, alpha, text colour and button
 * visibility. Setters and observed changes only set dirty bits (0x1 handler, 0x2 currency, 0x4
 * handler property 3, 0x8 full invalidation) that executeBindings consumes. Clicks reach the
 * handler as onCurrencyClick(1) from minText and onCurrencyClick(0) from maxText.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class TopUpAmountBinding extends MoneyAmountBinding implements ClickListener.ClickHandler {
  /**
   * No includes and no id-only views: all four views are tagged and found by mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // listeners
  private InverseBindingListener amountChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Push the edited text back into the handler
      String handlerAmount = TextViewBindingAdapter.getTextString(amountInput);
      LayoutMoneyAmountHandler handler = TopUpAmountBinding.this.mHandler;
      if (handler != null) {
        handler.setAmount(handlerAmount);
      }
    }
  };
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout layoutRoot;
  private final View.OnClickListener currencyKhrClickListener;
  private final View.OnClickListener currencyUsdClickListener;

  public TopUpAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TopUpAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: 0 for the handler, 1 for its currency.
    super(bindingComponent, root, 2
        , (MaterialEditText) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.amountInput.setTag(null);
    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.minText.setTag(null);
    this.maxText.setTag(null);
    setRootTag(root);
    // listeners
    currencyKhrClickListener = new ClickListener(this, 2);
    currencyUsdClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeHandler((LayoutMoneyAmountHandler) object, fieldId);
      case 1:
        return onChangeCurrency((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHandler(LayoutMoneyAmountHandler Handler, int fieldId) {
    // Field id 0 is a whole-handler change. Property id 3 sets 0x4, which only the amount text
    // checks (mask 0xd); other properties trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        mDirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCurrency(ObservableInt Currency, int fieldId) {
    // A new value in the currency observable sets 0x2, which reaches the button backgrounds
    // through mask 0xb.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the id of the handler variable
    if (25 == variableId) {
      setHandler((LayoutMoneyAmountHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable LayoutMoneyAmountHandler handler) {
    // Moves observation to the new handler; its currency observable is re-registered in
    // executeBindings.
    updateRegistration(0, handler);
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        LayoutMoneyAmountHandler handler = this.mHandler;
        boolean callbackArg = (handler != null);
        if (callbackArg) {
          handler.onCurrencyClick(0);
        }
        break;
      }
      case 2: {
        LayoutMoneyAmountHandler handler = this.mHandler;
        boolean callbackArg = (handler != null);
        if (callbackArg) {
          handler.onCurrencyClick(1);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LayoutMoneyAmountHandler handler = this.mHandler;
    int amountTextColor;
    boolean isButtonEnableKHR;
    Drawable khrBackground;
    Drawable usdBackground;
    boolean handlerEnableTextBox;
    int handlerVisibility;
    boolean isButtonEnableUSD;
    String handlerAmount;

    // 0xf is any of the four input bits.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0x9 means the handler was replaced or everything was invalidated; only then are the
      // handler's flags re-read.
      long handlerDirtyFlags = dirtyFlags & 0x9L;
      if (handlerDirtyFlags != 0) {
        boolean shouldHighlightText;
        Boolean buttonEnableKHR;
        Boolean shouldShowSwitchCurrency;
        Boolean buttonEnableUSD;
        if (handler != null) {
          shouldHighlightText = handler.getShouldHighlightText();
          handlerEnableTextBox = handler.getEnableTextBox();
          buttonEnableKHR = handler.getEnableButtonKHR();
          shouldShowSwitchCurrency = handler.getShouldShowSwitchCurrency();
          buttonEnableUSD = handler.getEnableButtonUSD();
        }
        else {
          // With no handler, the input and both buttons end up disabled and the buttons hidden,
          // since safeUnbox turns null into false.
          shouldHighlightText = false;
          handlerEnableTextBox = false;
          buttonEnableKHR = null;
          shouldShowSwitchCurrency = null;
          buttonEnableUSD = null;
        }

        if (handlerDirtyFlags != 0) {
          if(shouldHighlightText) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }

        // Highlight colour when shouldHighlightText is true, otherwise color404040.
        amountTextColor = getColorFromResource(this.amountInput,
            shouldHighlightText ? R.color.colorHighlight : R.color.color404040);
        isButtonEnableKHR = ViewDataBinding.safeUnbox(buttonEnableKHR);
        boolean showSwitchCurrency = ViewDataBinding.safeUnbox(shouldShowSwitchCurrency);
        isButtonEnableUSD = ViewDataBinding.safeUnbox(buttonEnableUSD);

        if ((dirtyFlags & 0x9L) != 0) {
          if(showSwitchCurrency) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }
        // The same visibility goes to both buttons.
        handlerVisibility = showSwitchCurrency ? View.VISIBLE : View.GONE;
      }
      else {
        // These defaults are never applied: the views they feed are only written under mask 0x9,
        // which is zero on this branch.
        amountTextColor = 0;
        isButtonEnableKHR = false;
        handlerEnableTextBox = false;
        handlerVisibility = 0;
        isButtonEnableUSD = false;
      }
      // 0xd means the handler was replaced, property 3 changed, or everything was invalidated.
      if ((dirtyFlags & 0xdL) != 0 && handler != null) {
        handlerAmount = handler.getAmount();
      }
      else {
        handlerAmount = null;
      }
      long currencyDirtyFlags = dirtyFlags & 0xbL;
      if (currencyDirtyFlags != 0) {
        ObservableInt handlerCurrency;
        if (handler != null) {
          handlerCurrency = handler.getCurrency();
        }
        else {
          handlerCurrency = null;
        }
        // Re-registers slot 1 each time, so after a handler swap the new handler's currency
        // observable is the one watched.
        updateRegistration(1, handlerCurrency);
        int currency;
        if (handlerCurrency != null) {
          currency = handlerCurrency.get();
        }
        else {
          // No currency object reads as 0, so maxText gets the selected background. Example: 1
          // selects minText, 0 selects maxText, and any other value, say 2, leaves both
          // unselected.
          currency = 0;
        }
        boolean isCurrencyKHR = currency == 1;
        boolean isCurrencyUSD = currency == 0;
        if (currencyDirtyFlags != 0) {
          if(isCurrencyKHR) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        if ((dirtyFlags & 0xbL) != 0) {
          if(isCurrencyUSD) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        Context khrContext = this.minText.getContext();
        khrBackground = isCurrencyKHR
            ? AppCompatResources.getDrawable(khrContext, R.drawable.round_topup_amount_select)
            : AppCompatResources.getDrawable(khrContext, R.drawable.round_topup_amount_unselect);
        usdBackground = isCurrencyUSD
            ? AppCompatResources.getDrawable(this.maxText.getContext(), R.drawable.round_topup_amount_select)
            : AppCompatResources.getDrawable(this.maxText.getContext(), R.drawable.round_topup_amount_unselect);
      }
      else {
        usdBackground = null;
        khrBackground = null;
      }
    }
    else {
      usdBackground = null;
      amountTextColor = 0;
      handlerVisibility = 0;
      khrBackground = null;
      handlerEnableTextBox = false;
      isButtonEnableUSD = false;
      isButtonEnableKHR = false;
      handlerAmount = null;
    }

    // Enabled state, alpha, colour and visibility are written only when the handler or everything
    // changed.
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setViewAlpha(this.amountInput, handlerEnableTextBox);
      this.amountInput.setEnabled(handlerEnableTextBox);
      this.amountInput.setTextColor(amountTextColor);
      BindingAdapters.setViewAlpha(this.minText, isButtonEnableKHR);
      this.minText.setEnabled(isButtonEnableKHR);
      this.minText.setVisibility(handlerVisibility);
      BindingAdapters.setViewAlpha(this.maxText, isButtonEnableUSD);
      this.maxText.setEnabled(isButtonEnableUSD);
      this.maxText.setVisibility(handlerVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // TextViewBindingAdapter.setText leaves the view untouched when the text already matches, so
      // a value that came from the user's own edit is not written back.
      TextViewBindingAdapter.setText(this.amountInput, handlerAmount);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The text watcher and click listeners are fixed objects, so they are installed only on a
      // full invalidation (0x8).
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountChangedListener);
      BindingAdapters.setDebouncedClickListener(this.minText, currencyKhrClickListener);
      BindingAdapters.setDebouncedClickListener(this.maxText, currencyUsdClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      ViewBindingAdapter.setBackground(this.minText, khrBackground);
      ViewBindingAdapter.setBackground(this.maxText, usdBackground);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // No includes, so only this binding's own bits count.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // 0x8 lies inside every mask above (0x8, 0x9, 0xb, 0xd), so the next pass rewrites every view.
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
