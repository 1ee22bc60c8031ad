/*
 * Shows an Integer count in a card and makes the whole card clickable. setCount and
 * setClickListener store their values in ViewModelBinding fields, set bits 0x1 and 0x4 and request
 * a rebind. executeBindings then updates the text, the listener or both, depending on which bits
 * are set. The two views sit in a two-slot array filled without an id map.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableCountItemBinding extends ViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final TextView tvCount;

    /**
     * Bits: 0x1 count, 0x4 click listener, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ClickableCountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0 and the count text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableCountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvCount = (TextView) bindings[1];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 29 are accepted and go to setText and setEnabled. The value for 29 is unboxed
        // into setEnabled's boolean parameter, so a null there throws NullPointerException.
        if (77 == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (5 == variableId) {
            setText((java.lang.String) variable);
        } else if (42 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (29 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of both masks 0x11 and 0x14, so the next pass writes both the text and
            // the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String countString = null;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setter that runs mid-pass keeps
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: setCount(7) leaves 0x1. 0x1 & 0x11 is 1, so tvCount gets "7", while 0x1 & 0x14
        // is 0, so the card's listener is not reapplied.
        if ((dirtyFlags & 0x11L) != 0) {
            // a null count is shown as 0
            countString = String.valueOf(ViewDataBinding.safeUnbox(count));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The listener goes on the root card, not the text, so a tap anywhere on the card
            // reaches it; the value 50 is passed to the adapter as is.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setThrottledClickListener(this.rootCard, clickListener, 50);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countString);
        }
    }
}
