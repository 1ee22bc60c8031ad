/*
 * Connects the amount-entry bottom sheet's layout to an InputAmountBottomSheet: eight observable
 * slots filled from the fragment's getters each own one dirty bit, setFragment adds bit 256 and
 * invalidateAll bit 512, and executeBindings reads only the observables whose bit (or 256/512) is
 * set, registering each so later changes call back through onFieldChange. Edits in the amount box
 * flow back into the fragment through the inverse listener, and a debounced click on the confirm
 * button calls the fragment's onConfirm. The warning is hidden when decimals are allowed;
 * otherwise its visibility follows the fragment's error flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.inputamount.InputAmountBottomSheet;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencySingleEdittext;

public class InputAmountBottomSheetBinding2 extends InputAmountBottomSheetBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    private final AppCompatTextView tvWarning;
    private final Button btnConfirm;
    private final View.OnClickListener mClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 512, which
     * every read mask below includes.
     */
    private long mDirtyFlags = -1L;
    // Writes the edited text back into the sheet's amount field
    private InverseBindingListener amountChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of amountEdit; if no fragment or no amount field is set yet,
            // the edit is dropped rather than stored.
            String amountChange = TextViewBindingAdapter.getTextString(amountEdit);
            if (mFragment != null) {
                ObservableField<String> amount = mFragment.getAmount();
                if (amount != null) {
                    amount.set(amountChange);
                }
            }
        }
    };

    static {
        sIncludes = null;
        // With no id map, mapBindings fills all five slots from the layout's binding tags, and
        // each view's tag is cleared once taken.
        sViewsWithIds = null;
    }

    public InputAmountBottomSheetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputAmountBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the count of observable slots, matching local field ids 0 to 7 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 8, (CurrencySingleEdittext) bindings[2], (AppCompatTextView) bindings[1]);
        this.amountEdit.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvWarning = (AppCompatTextView) bindings[3];
        this.tvWarning.setTag(null);
        this.btnConfirm = (Button) bindings[4];
        this.btnConfirm.setTag(null);
        this.currencyText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick, which does not look at it; this listener is only
        // attached to btnConfirm.
        this.mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is bit 2 marked and true
        // returned so a rebind gets scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCurrency(ObservableField<String> Currency, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeEnableConfirm(ObservableBoolean enableConfirm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeHasDecimal(ObservableBoolean hasDecimal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Observes the same isHasDecimal() object as local field 3, so one change marks both bit 8
     * (warning visibility) and bit 64 (decimal input mode).
     */
    private boolean onChangeHasDecimalEnabled(ObservableBoolean hasDecimal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeVisibleError(ObservableBoolean visibleError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeWarning(ObservableField<String> Warning, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments to updateRegistration in executeBindings; each
        // case maps one to its dirty bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32, 6→64, 7→128.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleError((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEnableConfirm((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeHasDecimal((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeCurrency((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeHasDecimalEnabled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeWarning((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 59 is the only accepted variable; any other id returns false.
            case 59:
                setFragment((InputAmountBottomSheet) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setFragment(InputAmountBottomSheet fragment) {
        this.mFragment = fragment;
        // Bit 256 is part of every read mask, so a new fragment makes the next pass re-read and
        // re-register all observables.
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A click before setFragment, or after the fragment is set to null, does nothing.
        if (this.mFragment != null) {
            this.mFragment.onConfirm();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that changes arriving mid-pass set
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InputAmountBottomSheet fragment = this.mFragment;
        String amountText;
        boolean confirm;
        boolean checkDecimalAmount;
        String hintText;
        String currencyValue;
        boolean decimalEnabled;
        String warning;
        // 1023 covers every bit from 1 to 512, i.e. all observables, the fragment and a full
        // invalidation; bits 1024 and up are only set locally below.
        if ((dirtyFlags & 1023) != 0) {
            // Each block pairs one observable's bit with 256 and 512, here 770 = 512+256+2 for the
            // amount; a null fragment or observable yields null or false and clears that slot's
            // registration.
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> amountObservable = fragment != null ? fragment.getAmount() : null;
                updateRegistration(1, amountObservable);
                amountText = amountObservable != null ? amountObservable.get() : null;
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableBoolean enableConfirmObservable = fragment != null ? fragment.getEnableConfirm() : null;
                updateRegistration(2, enableConfirmObservable);
                confirm = enableConfirmObservable != null ? enableConfirmObservable.get() : false;
            } else {
                confirm = false;
            }
            // 777 is 512+256+8+1, so a change to either the decimal flag or the error flag
            // recomputes warning visibility; the result is recorded in the local copy as bit 8192
            // (decimal) or 4096 (no decimal).
            long decimalFlags = dirtyFlags & 777;
            if (decimalFlags != 0) {
                ObservableBoolean checkDecimalObservable = fragment != null ? fragment.isHasDecimal() : null;
                updateRegistration(3, checkDecimalObservable);
                checkDecimalAmount = checkDecimalObservable != null ? checkDecimalObservable.get() : false;
                if (decimalFlags != 0) {
                    if (checkDecimalAmount) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
            } else {
                checkDecimalAmount = false;
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableField<String> hintObservable = fragment != null ? fragment.getHint() : null;
                updateRegistration(4, hintObservable);
                hintText = hintObservable != null ? hintObservable.get() : null;
            } else {
                hintText = null;
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> currencyObservable = fragment != null ? fragment.getCurrency() : null;
                updateRegistration(5, currencyObservable);
                currencyValue = currencyObservable != null ? currencyObservable.get() : null;
            } else {
                currencyValue = null;
            }
            // 832 is 512+256+64; the same decimal flag is read again under slot 6 to drive the
            // edit text's decimal mode.
            if ((dirtyFlags & 832) != 0) {
                ObservableBoolean hasDecimalObservable = fragment != null ? fragment.isHasDecimal() : null;
                updateRegistration(6, hasDecimalObservable);
                decimalEnabled = hasDecimalObservable != null ? hasDecimalObservable.get() : false;
            } else {
                decimalEnabled = false;
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableField<String> warningObservable = fragment != null ? fragment.getWarning() : null;
                updateRegistration(7, warningObservable);
                warning = warningObservable != null ? warningObservable.get() : null;
            } else {
                warning = null;
            }
        } else {
            amountText = null;
            checkDecimalAmount = false;
            confirm = false;
            decimalEnabled = false;
            warning = null;
            hintText = null;
            currencyValue = null;
        }
        // The error flag is only observed while the amount has no decimal part
        long errorFlags = dirtyFlags & 4096;
        int errorVisibility;
        // When bit 4096 is unset the error observable is neither read nor re-registered, and the 0
        // left in errorVisibility goes unused because the decimal branch or the skipped visibility
        // update wins.
        if (errorFlags != 0) {
            ObservableBoolean visibleErrorObservable = fragment != null ? fragment.getVisibleError() : null;
            updateRegistration(0, visibleErrorObservable);
            boolean visibleError;
            if (visibleErrorObservable != null) {
                visibleError = visibleErrorObservable.get();
            } else {
                visibleError = false;
            }
            if (errorFlags != 0) {
                if (visibleError) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            errorVisibility = visibleError ? 0 : 8;
        } else {
            errorVisibility = 0;
        }
        long visibilityFlags = dirtyFlags & 777;
        // Worked cases: decimal allowed gives 8 (gone); no decimal with error true gives 0
        // (visible); no decimal with error false gives 8.
        int tvWarningVISIBLE = visibilityFlags != 0 ? (checkDecimalAmount ? 8 : errorVisibility) : 0;
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, amountText);
        }
        if ((dirtyFlags & 784) != 0) {
            this.amountEdit.setHint(hintText);
        }
        if ((dirtyFlags & 832) != 0) {
            this.amountEdit.setHasDecimal(decimalEnabled);
        }
        // Bit 512 is only set by invalidateAll, so the text watcher and debounced click listener
        // are attached once per full invalidation, not on every data change.
        if ((dirtyFlags & 512) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, this.amountChangedListener);
            BindingAdapters.setDebouncedClickListener(this.btnConfirm, this.mClickListener);
        }
        if ((dirtyFlags & 896) != 0) {
            TextViewBindingAdapter.setText(this.tvWarning, warning);
        }
        // Applied only when 777 bits were dirty, the same condition under which tvWarningVISIBLE
        // was computed from real values.
        if (visibilityFlags != 0) {
            this.tvWarning.setVisibility(tvWarningVISIBLE);
        }
        if ((dirtyFlags & 772) != 0) {
            this.btnConfirm.setEnabled(confirm);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.currencyText, currencyValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 512, which every mask includes, so the next pass refreshes every view
            // and re-attaches the listeners.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }
}
