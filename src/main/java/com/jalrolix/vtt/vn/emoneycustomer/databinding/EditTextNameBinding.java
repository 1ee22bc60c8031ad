/*
 * Keeps one nullable String and a MaterialEditText in step in both directions. setName stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then copies the value into the
 * input. On a full invalidate (bit 0x2), executeBindings also attaches a text watcher, and that
 * watcher feeds typed text back through nameAttrChanged into setName. dirtyFlags is shared by the
 * setters and executeBindings and is only touched inside synchronized (this).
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

public class EditTextNameBinding extends NameEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to 2.
     */
    private long dirtyFlags = -1;

    public EditTextNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the view array: index 0 is cast to the RelativeLayout and index 1 to
        // the MaterialEditText passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditTextNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[1]
            );
        this.nameInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a rebind, so the first pass both writes the text and attaches
        // the watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    
    @Override
    // Variable Setter
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (46 == variableId) {
            setName((String) variable);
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
    public void setName(@Nullable String Name) {
        // An unchanged name is not re-notified: the parent's two-way listener would echo it back.
        if (java.util.Objects.equals(this.name, Name)) return;
        this.name = Name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setName arriving during the
            // pass re-marks bit 0x1 and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = this.name;
        // Mask 0x3 covers a name change (0x1) or a full invalidate (0x2). Example: flags 0x1 give
        // 0x1 & 0x3 = 1, so the text is set, but 0x1 & 0x2 = 0, so the watcher is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only when bit 0x2 is set, so ordinary name updates skip this
            // call.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameAttrChanged);
        }
    }

    // writes text typed into the input back to the name variable
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String enteredName = TextViewBindingAdapter.getTextString(nameInput);
            EditTextNameBinding binding = EditTextNameBinding.this;
            String currentName = binding.name;
            if (binding != null) {
                binding.setName(enteredName);
            }
        }
    };
}
