/*
 * Binds a NumberAmount to a selectable amount tile, showing the formatted number in amountText. A
 * selected amount gets white text on the selected background, otherwise black text on the default
 * background. setFragment and setAmount set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings restyles and refills the tile when the amount or a full invalidate is dirty, and
 * it attaches the debounced click listener only on a full invalidate. A click passes the current
 * amount's number to the fragment's onItemAmountClicked.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class NumberAmountItemBinding extends AcledaCashInAmountBinding3 implements ClickListener.ClickHandler {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public NumberAmountItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and amountText at 1, which the parent keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NumberAmountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Returns true if there are changes that have not been bound yet.
     */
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
    protected void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            NumberAmount amount = this.amount;
            // DECLARE VARIABLES
        int amountTextColorOrAmo = 0;
            Drawable amountBackgroundOrAmo = null;
            String amountNumOrAmo = null;
            boolean amountSelectedOrAmo = false;
        // Mask 6 covers 0x2 (setAmount) and 0x4 (invalidateAll); changing only the fragment does
        // not restyle the tile.
        long dirtyFlagVal1 = dirtyFlags & 6;
        if (dirtyFlagVal1 != 0) {
        if(amount != null){
            // GET RESULT
                amountNumOrAmo = amount.getNum();
                amountSelectedOrAmo = amount.isSelected();
        }
        else{
            amountNumOrAmo = null;
            // A null amount is styled as unselected with a null number.
            amountSelectedOrAmo = false;
        }
            boolean amountSelected = amountSelectedOrAmo;
        if( amountSelected == true){
                // The colour is resolved from amountText's resources and the background drawable
                // from the root's context, both chosen by the selected flag.
                amountTextColorOrAmo = getColorFromResource(this.amountText, R.color.colorWhite);
                amountBackgroundOrAmo = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.bg_amoun_selected);
                if (dirtyFlagVal1 != 0) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                }
            }
        else{
                amountTextColorOrAmo = getColorFromResource(this.amountText, R.color.colorBlack);
                amountBackgroundOrAmo = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.bg_item_amount);
                if (dirtyFlagVal1 != 0) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                }
            }
        }
        // SET VALUES
        if (dirtyFlagVal1 != 0) {
            // Background, text colour and number are written together, so a tile that flips
            // between selected and unselected never keeps a stale style.
            ViewBindingAdapter.setBackground(this.mboundView0, amountBackgroundOrAmo);
            this.amountText.setTextColor(amountTextColorOrAmo);
            BindingAdapters.setFormattedNumber(this.amountText, amountNumOrAmo);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached once rather than on
        // every amount change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback);
        }
    }
    /** {@inheritDoc}. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 takes the fragment and 49 the amount; other ids return false.
        if (25 == variableId) {
            setFragment( (AcledaCashInAmountFragment) variable);
        }
        else if (49 == variableId) {
            setAmount( (NumberAmount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setFragment(AcledaCashInAmountFragment Fragment) {
        // Stored in the parent field that onClick reads as the click target.
        fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setAmount(NumberAmount amount) {
        this.amount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Flag for invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        NumberAmount amount = this.amount;
        // acledaItemClickListener != null
        boolean acledaItemClickListener1 = false;
        AcledaCashInAmountFragment acledaItemClickListener = fragment;



        acledaItemClickListener1 = (acledaItemClickListener) != (null);
        // Both the fragment and the amount must be present, or the click does nothing. The number
        // is read at click time, so after setAmount the new value is passed even before the rebind
        // runs.
        if (acledaItemClickListener1 && amount != null) {
                acledaItemClickListener.onItemAmountClicked(amount.getNum());
        }
    }
    // callbacks
    private final View.OnClickListener mCallback;
}
