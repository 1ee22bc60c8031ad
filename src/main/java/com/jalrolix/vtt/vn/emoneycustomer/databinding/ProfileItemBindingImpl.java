/*
 * Binds one row of a profile list. A profile item supplies the icon, the name, the switch's
 * checked state, whether the language label shows and whether the switch shows. A separate checked
 * flag decides the divider's visibility, and a listener receives row taps and is also handed to
 * the switch. Each of the three setters sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed, and the card's click listener is built once and attached on a full rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItemType;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;

/**
 * Implements ClickHandler so that the ClickListener built with source id 1 sends card taps back to
 * onClick on this object.
 */
public class ProfileItemBindingImpl extends ProfileItemBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    private final android.view.View dividerView;
    // listener
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. The switch (index 4) and the label text (index 3) go to the
        // superclass, while the card, icon, name text and divider are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.toggleSwitch.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // invalidateAll sets bit 0x8, which belongs to masks 0xb, 0x9 and 0xc. The first pass
        // therefore fills the row, the divider, the switch listener and the card's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38, 42 and 37 map to item, listener and checked, and any other id returns false. The
        // listener cast cannot check its type argument, so a mismatch surfaces only when the
        // listener is called.
        if (38 == variableId) {
            setItem((com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem) variable);
        }
        else if (42 == variableId) {
            setListener((com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener<com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem>) variable);
        }
        else if (37 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x4 joins only mask 0xc, so a new checked value updates the divider and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setItem(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 joins masks 0x9 and 0xb, so a new item refreshes the icon, name, switch
            // state, label, switch visibility and switch listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setListener(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener<com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 joins only mask 0xb, so a new listener rebinds the switch listener without
            // redrawing the row. Card taps read the listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View viewClickListener) {
        // localize variables for thread safety
        // item
        com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem item = this.mItem;
        // listener
        com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener<com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem> listener = this.mListener;
        // listener != null
        boolean listenerAndroidBaseActivityNull = false;

        // A null listener drops the tap. The item is passed on even when it is null.
        listenerAndroidBaseActivityNull = (listener) != (null);
        if (listenerAndroidBaseActivityNull) {
            listener.onClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step lets a concurrent setter queue a fresh
        // rebind instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ProfileItem item = this.mItem;
        // item.type
        ProfileItemType itemType = null;
        // listener
        BaseListener<ProfileItem> listener = this.mListener;
        // checked
        java.lang.Boolean checked = this.mChecked;
        // item.type.iconId
        int itemIcon = 0;
        // item.type.nameId
        int itemName = 0;
        // item.type == CHANGE_LANGUAGE ? View.VISIBLE : View.GONE
        int labelVisibility = 0;
        // item != null ? item.isChecked() : false
        boolean itemItemChecked = false;
        // checked ? View.GONE : View.VISIBLE
        int dividerVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the type stays null. The icon and name ids stay 0, the switch
                // is unchecked, and both the label and the switch are hidden.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.isChecked()
                    itemItemChecked = item.isChecked();
                }
                // read type == CHANGE_LANGUAGE
                boolean typeTypeChangeLanguage = itemType == ProfileItemType.CHANGE_LANGUAGE;
                // Bits 0x80 and 0x40 record whether this is the language row, but nothing later
                // reads them.
                if((dirtyFlags & 0x9L) != 0) {
                    if(typeTypeChangeLanguage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (itemType != null) {
                    // read item.type.iconId
                    itemIcon = itemType.getIconId();
                    // read item.type.nameId
                    itemName = itemType.getNameId();
                }
                labelVisibility = typeTypeChangeLanguage ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read checked
            boolean checkedUnboxed = safeUnbox(checked);
            if((dirtyFlags & 0xcL) != 0) {
                if(checkedUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            dividerVisibility = checkedUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.cardView, this.clickListener);
        }
        // setLanguageName receives the same name resource id that is given to nameText, and the
        // label's visibility is then set from the language-row test.
        if ((dirtyFlags & 0x9L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageResourceId(this.iconView, itemIcon);
            this.nameText.setText(itemName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, itemItemChecked);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setLanguageName(this.labelText, itemName);
            this.labelText.setVisibility(labelVisibility);
            // Only the switch rows (ProfileItemType.switchItem: fingerprint, auto-renew) show the toggle.
            this.toggleSwitch.setVisibility(itemType != null && itemType.getSwitchItem() ? View.VISIBLE : View.GONE);
        }
        // Only a checked change or a full invalidate reaches this line, so item changes leave the
        // divider as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This runs when the item, the listener or a full invalidate changed, so the switch is
            // given the latest listener and item together.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.bindSwitchListener(this.toggleSwitch, listener, item);
        }
    }
}
