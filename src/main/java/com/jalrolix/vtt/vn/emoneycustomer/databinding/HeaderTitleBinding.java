/*
 * Binds a title string and a click listener onto a toolbar layout holding a back image, a title
 * TextView and a second image found by id. setTitle and setClickListener store their value in
 * inherited fields, raise dirty bit 0x1 or 0x2 and request a rebind; invalidateAll raises 0x4.
 * executeBindings snapshots and clears the bits. It re-applies the listener only when 0x2 or 0x4
 * is set, and the text only when 0x1 or 0x4 is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class HeaderTitleBinding extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivBackRight has no binding expression and is found by id into slot 3; slots 0 to 2 are
        // the root, the back image and the title view.
        sViewsWithIds.put(R.id.ivBackRight, 3);
    }

    // views
    @NonNull
    private final TextView titleText;

    // Dirty flags: 0x1 title, 0x2 click listener, 0x4 full rebind
    private long dirtyFlags = -1;

    public HeaderTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slot 1 as the back image, slot 3 as the second image and
        // slot 0 as the toolbar layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        this.backImage.setTag(null);
        // This titleText is the TextView and hides the inherited titleText, which holds the title
        // string; setTitle and executeBindings reach the string through super.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so only this binding's own bits decide.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (73 == variableId) {
            setTitle((String) variable);
        } else if (42 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        super.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero under the lock so a setter called during the pass raises a bit for the
        // next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = super.titleText;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a call to setClickListener alone gives bits 0x2, so the listener is rebound
            // through BindingAdapters while the title text is left untouched.
            BindingAdapters.setDebouncedClickListener(this.backImage, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
