/*
 * Binds a single AppCompatTextView that acts as a text button. setText stores the label in the
 * inherited mLabel field under bit 0x1, and setListener stores a BaseListener under bit 0x2.
 * executeBindings writes the label on bit 0x1 or on the full-refresh bit 0x4, and attaches the
 * click listener through setDebouncedClickListener only on the full refresh. onClick reads the
 * listener and label current at tap time and passes the label to the listener's onClick, so a
 * change to either takes effect at the next tap without any view being rebound.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemTextButtonBinding extends BaseListenerBinding
        implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped; slot 0, the root view, is the text view itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views

    private final AppCompatTextView textView;
    private final View.OnClickListener clickListener;

    // values
    private long mDirtyFlags = -1L;
    public ItemTextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTextButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent receives no views; this class keeps the only view as textView.
        super(component, root, 0);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        // Built once before invalidateAll, which requests the pass that attaches it; the source id
        // 1 is not read by onClick.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 38 takes a String and id 42 a BaseListener; a value of another type throws
        // ClassCastException.
        if (38 == variableId) {
            setText((java.lang.String) variable);
        } else if (42 == variableId) {
            setListener((com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        mLabel = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setListener(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener Listener) {
        mListener = Listener;
        synchronized (this) {
            // Bit 0x2 lies outside both masks in executeBindings (0x5 and 0x4), so a new listener
            // rewrites no view; onClick picks it up at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Passes the label read at tap time, which may be null, and does nothing while no listener is
     * set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // text
        java.lang.String Text = mLabel;
        // listener != null
        boolean ListenerJavaLangObjectNull = false;
        // listener
        com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener Listener = mListener;


        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {



            Listener.onClick(Text);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = mLabel;

        // Example: setText after construction sets 0x1, and 0x1 & 0x5 is nonzero, so the label is
        // written; 0x1 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textView, Text);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.textView, clickListener);
        }
    }
}
