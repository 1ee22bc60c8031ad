/*
 * Binds one selectable amount tile. The root layout's background and the amount text's colour
 * follow numberAmount.isSelected(), and the text shows getNum() through
 * BindingAdapters.setFormattedNumber. A tap on the root goes through a debounced listener to
 * onClick, which hands the current amount to the fragment's onCashinClicked. The setters only
 * store a value, mark a dirty bit and request a rebind; executeBindings does the view work, and
 * onClick reads both fields at tap time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LinkCashinItemBinding extends LinkCashinBinding4 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView amountText;
    /**
     * Built once, with this binding as handler and source id 1. onClick ignores the id, because
     * this layout has only one clickable view.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 means fragment, 0x2 means numberAmount and 0x4 means full rebind.
     */
    private long mDirtyFlags = -1L;

    public LinkCashinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root LinearLayout, handed to the superclass as rootLayout, and
        // slot 1 is the amount TextView. Neither has an id-map entry, so both are found through
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LinkCashinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending bits with 0x4, which also satisfies the 0x6
                // test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 25 and 49 are the variable ids this layout recognises. Any other id returns false so
        // the caller knows the variable does not belong here.
        boolean variableSet = true;
        // 25: fragment, 49: numberAmount
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment) variable);
        }
        else if (49 == variableId) {
            setNumberAmount((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // No view reads the fragment, so this bit alone updates nothing in executeBindings.
            // onClick simply uses the new fragment at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setNumberAmount(com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount Amount) {
        // The amount object is stored without observation. Only this setter, or invalidateAll,
        // gets its state onto the screen.
        this.numberAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock ensures that a setter racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount amount = numberAmount;
        java.lang.String amountNum = null;
        boolean amountSelected = false;
        int textViewTextColorAmountTextViewColorColorWhiteAmountTextViewColorColorBlack = 0;
        android.graphics.drawable.Drawable drawableBgAmountSelectedRootLayoutGetContextDrawableDrawableBgItemAmount = null;
        android.content.Context rootLayoutGetContext = null;

        // 0x6 is full rebind or the amount. NumberAmount's getters are not observed, so changing
        // isSelected on the same object appears only after setNumberAmount is called again or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null amount leaves num null and selected false. The tile then shows the
                // unselected background and black text, and null is passed to setFormattedNumber.
                if (amount != null) {
                    // read amount.num
                    amountNum = amount.getNum();
                    // read amount.isSelected
                    amountSelected = amount.isSelected();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(amountSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read rootLayout.getContext()
                rootLayoutGetContext = rootLayout.getContext();

                // read amount.isSelected ? R.drawable.bg_amoun_selected : R.drawable.bg_item_amount
                drawableBgAmountSelectedRootLayoutGetContextDrawableDrawableBgItemAmount = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayoutGetContext, ((amountSelected) ? (R.drawable.bg_amoun_selected) : (R.drawable.bg_item_amount)));
                // read amount.isSelected ? R.color.colorWhite : R.color.colorBlack
                textViewTextColorAmountTextViewColorColorWhiteAmountTextViewColorColorBlack = ((amountSelected) ? (getColorFromResource(amountText, R.color.colorWhite)) : (getColorFromResource(amountText, R.color.colorBlack)));
        }
        // Background, number and colour are applied together, so within one pass all three come
        // from the same reading of the amount.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, drawableBgAmountSelectedRootLayoutGetContextDrawableDrawableBgItemAmount);
            BindingAdapters.setFormattedNumber(this.amountText, amountNum);
            this.amountText.setTextColor(textViewTextColorAmountTextViewColorColorWhiteAmountTextViewColorColorBlack);
        }
        // The listener object never changes, so it is attached only on the first bind or a forced
        // full rebind. Setting a new amount or fragment does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.rootLayout, mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // amount
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount amount = numberAmount;
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment fragment = this.fragment;
        boolean fragmentNotNull_ = false;

        boolean fragmentNotNull = (fragment != null);
        if (fragmentNotNull) {
            fragmentNotNull_ = true;
        }

        // A tap before setFragment, or after the fragment is set to null, does nothing. When a
        // fragment is present, a null amount is still passed to it.
        if (!fragmentNotNull_) {
            return ;
        }
        fragment.onCashinClicked(amount);
    }
}
