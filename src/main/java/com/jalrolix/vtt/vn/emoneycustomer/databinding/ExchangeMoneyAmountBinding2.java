/*
 * Keeps an amount entry row in step with a LayoutExchangeMoneyAmountHandler. The handler's flags
 * and amount set the input's enabled state, text colour and the visibility of the two currency
 * tabs, and its ObservableInt currency picks which tab gets the selected background. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and writes only the views whose bits are set.
 * Data also flows back: amountListener copies typed text into the handler, and the two
 * ClickListener ids report a currency choice.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutExchangeMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ExchangeMoneyAmountBinding2 extends LayoutExchangeMoneyAmountBinding
		implements ClickListener.ClickHandler {

	/**
	 * With no included layouts and no id-only views, mapBindings finds the four views by their
	 * binding tags alone.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * Attached to the amount field only during a full rebind (bit 8), so it is installed once
	 * rather than on every pass.
	 */
	private InverseBindingListener amountListener;
	/**
	 * Bit 1 means the handler was replaced or reported field 0, bit 2 the currency value changed,
	 * bit 4 the handler reported field 3, and bit 8 a full rebind.
	 */
	private long mDirtyFlags;
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Built once with id 2 and reused on every rebind, so clicks always funnel into onClick with
	 * that id.
	 */
	@Nullable
	private final View.OnClickListener usdClickListener;
	@Nullable
	private final View.OnClickListener vndClickListener;

	public ExchangeMoneyAmountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root layout, the amount input and the two currency tabs.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ExchangeMoneyAmountBinding2(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observed local fields: slot 0 is the handler and slot 1 its
		// currency.
		super(bindingComponent, root, 2, (MaterialEditText) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

		// pushes text typed into the amount field back to the handler
		this.amountListener = new InverseBindingListener() {
			@Override
			public void onChange() {
				// mHandler is read when the text changes, so the current handler gets the text.
				// With no handler the text stays only in the view.
				String amount = TextViewBindingAdapter.getTextString(ExchangeMoneyAmountBinding2.this.amountInput);
				LayoutExchangeMoneyAmountHandler handler = ExchangeMoneyAmountBinding2.this.mHandler;
				if (handler != null) {
					handler.setAmount(amount);
				}
			}
		};
		// invalidateAll below replaces this -1 with 8 before any bind runs.
		this.mDirtyFlags = -1L;
		// Clearing the tags that mapBindings used keeps these views from being matched again.
		this.amountInput.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.errorText.setTag(null);
		this.setRootTag(root);
		this.usdClickListener = new ClickListener(this, 2);
		this.vndClickListener = new ClickListener(this, 1);
		// Schedules the first bind with bit 8, which is in every mask, so every view is written
		// and the listeners are attached.
		this.invalidateAll();
	}

	/**
	 * Reached through onFieldChange for local field 1. Field id 0 marks bit 2, which only masks 11
	 * and 15 include, so only the tab backgrounds are recomputed. Other ids are reported as
	 * unhandled.
	 */
	private boolean onChangeCurrency(ObservableInt currency, int fieldId) {
		boolean handled = true;
		boolean result;
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
				result = handled;
			}
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Field 0 marks bit 1, which redoes enabled state, colour, visibility, amount and backgrounds.
	 * Field 3 marks bit 4, which only mask 13 tests, so just the amount text is rewritten.
	 */
	private boolean onChangeHandler(LayoutExchangeMoneyAmountHandler handler, int fieldId) {
		boolean handled = true;
		boolean result;
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				result = handled;
			}
		} else if (fieldId == 3) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
				result = handled;
			}
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = true;
		boolean notHandled = false;
		boolean result;
		if (25 == variableId) {
			this.setHandler((LayoutExchangeMoneyAmountHandler) variable);
			result = handled;
		} else {
			result = notHandled;
		}

		return result;
	}

	public void setHandler(@Nullable LayoutExchangeMoneyAmountHandler _handler) {
		// Registering first routes the handler's property notifications to onFieldChange as local
		// field 0. Passing null drops the observation of the previous handler.
		this.updateRegistration(0, _handler);
		this.mHandler = _handler;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public final void onClick(int _viewId, View view) {
		LayoutExchangeMoneyAmountHandler currentHandler;
		boolean handlerPresent;
		// Id 1 is the listener on errorText and asks for currency 0; id 2 is on titleText and asks
		// for 1. This matches the backgrounds: titleText looks selected when the currency is 1.
		// Nothing happens without a handler.
		if (_viewId != 1) {
			if (_viewId == 2) {
				currentHandler = this.mHandler;
				handlerPresent = currentHandler != null;
				if (handlerPresent) {
					currentHandler.onCurrencyClick(1);
				}
			}
		} else {
			currentHandler = this.mHandler;
			handlerPresent = currentHandler != null;
			if (handlerPresent) {
				currentHandler.onCurrencyClick(0);
			}
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Taking and zeroing the flags under the lock means a change that arrives mid-bind sets
		// fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		LayoutExchangeMoneyAmountHandler currentHandler = this.mHandler;
		int amountTextColor;
		int switchCurrencyVisibility;
		Drawable titleBackground;
		Drawable errorBackground;
		boolean enableTextBox;
		String amount;
		// mDirtyFlags only ever holds bits 1, 2, 4 and 8, so the else branch runs only when
		// nothing is dirty.
		if ((15L & dirtyFlags) != 0L) {
			long handlerDirty = dirtyFlags & 9L;
			if (handlerDirty != 0L) {
				boolean shouldHighlightText;
				boolean shouldShowSwitchCurrency;
				if (currentHandler != null) {
					shouldHighlightText = currentHandler.getShouldHighlightText();
					enableTextBox = currentHandler.getEnableTextBox();
					shouldShowSwitchCurrency = currentHandler.getShouldShowSwitchCurrency();
				} else {
					// Without a handler the field is disabled, uses the normal colour, and both
					// tabs are hidden.
					shouldHighlightText = false;
					enableTextBox = false;
					shouldShowSwitchCurrency = false;
				}

				if (handlerDirty != 0L) {
					// These higher bits exist only in the local copy. The view writes below test
					// just the low four bits.
					dirtyFlags |= shouldHighlightText ? 512L : 256L;
				}

				if ((dirtyFlags & 9L) != 0L) {
					dirtyFlags |= shouldShowSwitchCurrency ? 2048L : 1024L;
				}

				amountTextColor = ViewDataBinding.getColorFromResource(this.amountInput,
						shouldHighlightText ? R.color.colorHighlight : R.color.color404040);
				if (shouldShowSwitchCurrency) {
					// 0 is View.VISIBLE and 8 is View.GONE, applied to both tabs together.
					switchCurrencyVisibility = 0;
				} else {
					switchCurrencyVisibility = 8;
				}
			} else {
				amountTextColor = 0;
				switchCurrencyVisibility = 0;
				enableTextBox = false;
			}

			if ((dirtyFlags & 13L) != 0L && currentHandler != null) {
				amount = currentHandler.getAmount();
			} else {
				amount = null;
			}

			long currencyDirty = dirtyFlags & 11L;
			if (currencyDirty != 0L) {
				ObservableInt currency;
				if (currentHandler != null) {
					currency = currentHandler.getCurrency();
				} else {
					currency = null;
				}

				// Re-registering watches whichever ObservableInt the handler holds now, so a new
				// handler's currency replaces the old observation.
				this.updateRegistration(1, currency);
				int selectedCurrency;
				if (currency != null) {
					selectedCurrency = currency.get();
				} else {
					// A null currency reads as 0, which marks errorText as selected.
					selectedCurrency = 0;
				}

				// For example, currency 1 gives titleText the select drawable and errorText the
				// unselect one, and 0 gives the reverse. Any other value leaves both tabs
				// unselected.
				boolean titleSelected = selectedCurrency == 1;
				boolean errorSelected = selectedCurrency == 0;
				if (currencyDirty != 0L) {
					dirtyFlags |= titleSelected ? 32L : 16L;
				}

				if ((dirtyFlags & 11L) != 0L) {
					dirtyFlags |= errorSelected ? 128L : 64L;
				}

				Context context = this.titleText.getContext();
				if (titleSelected) {
					titleBackground = AppCompatResources.getDrawable(context, R.drawable.round_topup_amount_select);
				} else {
					titleBackground = AppCompatResources.getDrawable(context, R.drawable.round_topup_amount_unselect);
				}

				if (errorSelected) {
					errorBackground = AppCompatResources.getDrawable(this.errorText.getContext(),
							R.drawable.round_topup_amount_select);
				} else {
					errorBackground = AppCompatResources.getDrawable(this.errorText.getContext(),
							R.drawable.round_topup_amount_unselect);
				}
			} else {
				errorBackground = null;
				titleBackground = null;
			}
		} else {
			errorBackground = null;
			amount = null;
			titleBackground = null;
			amountTextColor = 0;
			enableTextBox = false;
			switchCurrencyVisibility = 0;
		}

		if ((9L & dirtyFlags) != 0L) {
			this.amountInput.setEnabled(enableTextBox);
			this.amountInput.setTextColor(amountTextColor);
			this.titleText.setVisibility(switchCurrencyVisibility);
			this.errorText.setVisibility(switchCurrencyVisibility);
		}

		if ((13L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.amountInput, amount);
		}

		if ((dirtyFlags & 8L) != 0L) {
			// Inside the bit-8 block, so the watcher and the debounced click listeners are
			// attached only on a full rebind.
			TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountListener);
			BindingAdapters.setDebouncedClickListener(this.titleText, this.usdClickListener);
			BindingAdapters.setDebouncedClickListener(this.errorText, this.vndClickListener);
		}

		if ((11L & dirtyFlags) != 0L) {
			ViewBindingAdapter.setBackground(this.titleText, titleBackground);
			ViewBindingAdapter.setBackground(this.errorText, errorBackground);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean pending;
			if (this.mDirtyFlags != 0L) {
				pending = true;
			} else {
				pending = false;
			}

			return pending;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, and 8 alone passes every mask below, so all views are
			// rewritten.
			this.mDirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		boolean result;
		// Local field 0 is the handler and 1 its currency, matching the updateRegistration slots;
		// other ids are unhandled.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				result = false;
			} else {
				result = this.onChangeCurrency((ObservableInt) object, fieldId);
			}
		} else {
			result = this.onChangeHandler((LayoutExchangeMoneyAmountHandler) object, fieldId);
		}

		return result;
	}
}
