/*
 * Binds one purpose list row: a label with the purpose name, a divider whose visibility follows
 * the selected flag, and a root layout that reports the item to a listener on click. setVariable
 * routes four ids to setters. Every setter except the one for index stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears those bits under the instance
 * lock and updates only the views whose masks match. Clicks arrive through a ClickListener with
 * source id 1 and go to the current listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;

public class PurposeItemBinding2 extends PurposeItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    private final android.view.View divider;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public PurposeItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots: 0 the root LinearLayout, 1 the label, 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PurposeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.label.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        // Here the constructor parameter named root shadows the field of the same name. This call
        // tags the root view passed in, not the slot-0 field.
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is part of every mask in executeBindings (0x10,
                // 0x11, 0x18), so all three views are refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 reaches a setter that stores nothing. setVariable still returns true, and no
        // rebind follows.
        if (52 == variableId) {
            setIndex((Integer) variable);
        }
        else if (38 == variableId) {
            setItem((PurposeItem) variable);
        }
        else if (42 == variableId) {
            setListener((BaseListener) variable);
        }
        else if (37 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable Integer index) {
        // index is not bound in this layout
    }
    public void setItem(@Nullable PurposeItem item) {
        // The item is kept in the superclass field purpose, which executeBindings and onClick both
        // read.
        this.purpose = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x4 is in no mask, so a new listener changes no view. The listener is read only
            // when a click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x18, so a change to the selected flag rewrites only the
            // divider visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // item
        PurposeItem item = this.purpose;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        BaseListener listener = this.listener;



        // With no listener the click is ignored. The item is passed on even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // leaves its bit for a later pass.
            this.dirtyFlags = 0;
        }
        // field purposeItemSelected
        boolean purposeItemSelected = false;
        // field purposeItemSelectedBoolean
        java.lang.Boolean purposeItemSelectedBoolean = null;
        // field purpose
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem purpose = this.purpose;
        // field selected
        java.lang.Boolean selected = this.selected;
        // field purposeItemName1
        java.lang.String purposeItemName1 = null;

        if ((dirtyFlags & 0x11L) != 0) {


            // A null item leaves the name null, so the label text is set to null.
            if (purpose != null) {
                // read purpose.getName()
                purposeItemName1 = purpose.getName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // read safeUnbox(selected)
            purposeItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(purposeItemSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read !safeUnbox(selected)
            purposeItemSelectedBoolean = (purposeItemSelected) == false;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation, so a change of item or selection does not
            // reinstall the debounced listener.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.root, this.clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, purposeItemName1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.divider.setVisibility(((purposeItemSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
