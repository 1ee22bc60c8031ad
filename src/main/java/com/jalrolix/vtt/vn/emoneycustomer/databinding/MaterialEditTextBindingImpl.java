/*
 * Binds a String content variable two-way to a MaterialEditText inside a RelativeLayout.
 * setContent stores the value, flags it and schedules a rebind that writes the text into the
 * field. On an invalidate-all pass, executeBindings also installs contentCallback as an
 * after-change text watcher. Each edit then reads the field's text and feeds it back through
 * setContent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;

public class MaterialEditTextBindingImpl extends MaterialEditTextBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * There are two slots: slot 0 is the root RelativeLayout, and slot 1 is the MaterialEditText,
     * which the base class keeps as editText.
     */
    public MaterialEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MaterialEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[1]
            );
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own makes the next pass both set the text and install the
                // watcher, which a plain content change (bit 0x1) never does.
                dirtyFlags = 0x2L;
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
        // Id 9 is the id that setContent reports through notifyPropertyChanged. Any other id
        // returns false.
        if (9 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // The same text again (the parent handing back what this binding just reported) changes nothing.
        if (java.util.Objects.equals(this.content, Content)) return;
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String content = this.content;
        // The mask 0x3 means content changed or invalidate all, so the text is rewritten after
        // either one.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editText, content);
        }
        // The watcher is attached only on invalidate-all, so there is a single after-change
        // callback and none for before or on change. Calling this on every content change would
        // keep re-registering it.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, contentCallback);
        }
    }
    // writes the edited text back into content
    private InverseBindingListener contentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edited text is read as a String and passed to setContent. That flags bit 0x1 and
            // schedules a pass that writes the same text back into editText.
            java.lang.String contentNewValue = TextViewBindingAdapter.getTextString(editText);
            MaterialEditTextBindingImpl binding = MaterialEditTextBindingImpl.this;
            java.lang.String contentOldValue = binding.content;
            if (binding != null) {
                binding.setContent(contentNewValue);
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
