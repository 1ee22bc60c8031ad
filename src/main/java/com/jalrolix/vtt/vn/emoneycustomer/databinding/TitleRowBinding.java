/*
 * Binds a row holding an icon and a title: the title string goes into the text view and a
 * caller-supplied click listener is put on the icon through a debounced helper. Bits 0x1 (title),
 * 0x2 (listener) and 0x4 (full) are tested by executeBindings with masks 0x5 and 0x6, so each
 * input refreshes only its own view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleRowBinding extends ClickableItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;

    // 0x1: title, 0x2: click listener, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public TitleRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, is passed to the superclass, which keeps it as
        // layoutRoot.
        super(bindingComponent, root, 0,
                (android.widget.RelativeLayout) bindings[0]
        );
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 73 takes a String title and 42 a click listener; other ids return false.
        if (73 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (42 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {

        clickListener = ClickListener;
        // The bit is set under the lock that executeBindings uses to read and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 matches the listener bit or the full bit: after only setTitle the flags are
        // 0x1, 0x1 & 0x6 is 0, and the listener is not reattached. A null listener is passed
        // through to the helper as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.iconView, clickListener);
        }
        // Mask 0x5 matches the title bit or the full bit, so a listener-only change leaves the
        // text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    public void setTitle(@Nullable java.lang.String Title) {

        title = Title;
        // The title bit is set under the same lock as the listener bit, so both can be pending at
        // once.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks, so a full rebind sets both the title and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
