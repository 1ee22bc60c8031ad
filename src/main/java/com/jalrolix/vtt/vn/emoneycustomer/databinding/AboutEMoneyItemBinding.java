/*
 * Binds one AboutEMoney row to its views: a label built from the item's name id and value, a right
 * icon from its icon id, a left icon hidden for the VERSION item, a divider whose visibility
 * follows a Boolean, and a debounced click on the inner layout. Each setter stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them and touches only the views whose inputs changed. Clicks go through
 * mCallback to onClick, which reads the current item and listener at click time, so changing the
 * listener needs no rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;

public class AboutEMoneyItemBinding extends AboutEMoneyBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 divider flag, 0x8 full rebind. The -1 start value is
     * replaced by 0x8 when the constructor ends with invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public AboutEMoneyItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and the private constructor casts each slot to the
        // view type the superclass expects. Slot 0 is the container and slot 1 is the inner layout
        // that takes the click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AboutEMoneyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Each bound view's tag is cleared once the view has been placed, before setRootTag ties
        // the root to this binding.
        this.divider.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. 0x8 matches the 0x9 and 0xc masks
            // and the click-listener check, so the next pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (38 == variableId) {
            setAboutEMoney((com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney) variable);
        } else if (42 == variableId) {
            setListener((com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener) variable);
        } else if (37 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stored in the inherited visible field. Bit 0x4 makes the next pass recompute only the
     * divider.
     */
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.visible = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setAboutEMoney(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney AboutEMoney) {
        this.aboutEMoney = AboutEMoney;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings includes 0x2, so a new listener changes no view; onClick picks it
     * up directly.
     */
    public void setListener(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // aboutEMoney
        AboutEMoney aboutEMoney = this.aboutEMoney;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        BaseListener listener = this.listener;
        // A null listener makes the click a no-op. The item passed on may itself be null if none
        // was set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(aboutEMoney);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney aboutEMoney = this.aboutEMoney;
        java.lang.Boolean showDivider = this.visible;
        int aboutEMoneyIconId = 0;
        int aboutEMoneyNameId = 0;
        java.lang.String aboutEMoneyValue = null;
        int iconLeftVisibility = 0;
        int dividerVisibility = 0;
        boolean aboutEMoneyIsVersion = false;
        boolean showDividerValue = false;

        // Example: after setAboutEMoney only 0x1 is set. 0x1 & 0x9 is nonzero, so the label and
        // icons are rebound, while 0x1 & 0xc is 0, so the divider is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item the ids stay 0 and the value stays null, and these are what reach
            // the adapters below.
            if (aboutEMoney != null) {
                // read aboutEMoney.nameId
                aboutEMoneyNameId = aboutEMoney.getNameId();
                // read aboutEMoney.value
                aboutEMoneyValue = aboutEMoney.getValue();
                // read aboutEMoney.iconId
                aboutEMoneyIconId = aboutEMoney.getIconId();
            }

            // the version row hides the left icon
            aboutEMoneyIsVersion = aboutEMoney == com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney.VERSION;

            if ((dirtyFlags & 0x9L) != 0) {
                if (aboutEMoneyIsVersion) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // GONE removes the icon from layout, so the row closes the gap instead of leaving
            // blank space.
            iconLeftVisibility = ((aboutEMoneyIsVersion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read Boolean.valueOf(showDivider)
            showDividerValue = ViewDataBinding.safeUnbox(showDivider);

            if ((dirtyFlags & 0xcL) != 0) {
                if (showDividerValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read Boolean.valueOf(showDivider) ? View.GONE : View.VISIBLE
            dividerVisibility = ((showDividerValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.iconLeft.setVisibility(iconLeftVisibility);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageResourceId(this.iconRight, aboutEMoneyIconId);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setFormattedText(this.labelText, aboutEMoneyNameId, aboutEMoneyValue);
        }
        // Only a full rebind attaches the listener. mCallback is final and reads state at click
        // time, so it never needs re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback);
        }
    }
}
