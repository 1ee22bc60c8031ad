/*
 * Binds a full-name input row to a LayoutFullNameHandler in both directions. Each binding pass
 * writes the handler's content into the MaterialEditText, and a text watcher sends every edit back
 * through setContent. A tap on the root layout reaches onClick through a debounced ClickListener,
 * which asks the handler to focus the edit text. Dirty bit 0x1 marks a replaced handler, 0x2 a
 * change the handler reported for field 9, and 0x4 a full invalidation, which is the only case
 * that attaches the listeners.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LayoutFullNameBinding2 extends LayoutFullNameBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * This is the inverse half of the two-way binding: it copies the current text to the handler,
     * and the edit is dropped when no handler is set.
     */
    private androidx.databinding.InverseBindingListener contentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            final String inputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LayoutFullNameBinding2.this.input);
            final LayoutFullNameHandler handler = LayoutFullNameBinding2.this.handler;
            final boolean handlerNotNull = handler != null;
            if (handlerNotNull) {
                handler.setContent(inputTextString);
            }
        }
    };
    private final LinearLayout layoutRoot;
    private final android.view.View.OnClickListener focusListener;
    private long dirtyFlags = -1L;

    /**
     * Field id 0 sets 0x1 and field id 9 sets 0x2, and either one makes the next pass re-read the
     * content. Any other id returns false, so no rebind is requested for it.
     */
    private boolean onHandlerChanged(final LayoutFullNameHandler handler, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onHandlerChanged((LayoutFullNameHandler) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits set while the pass runs survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LayoutFullNameHandler handler = this.handler;
        String handlerGetContent = null;
        // Mask 7 covers all three bits. Example: after the constructor (4) and setHandler (0x1)
        // the flags are 5, so the content is read and written, and because 5 & 4 is non-zero the
        // listeners are attached too. A later field-9 change gives 2, which only rewrites the
        // text. A null handler writes null text.
        if ((dirtyFlags & 7L) != 0L) {
            if (handler != null) {
                handlerGetContent = handler.getContent();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, handlerGetContent);
        }
        // Listeners are attached on a full invalidation only, so content updates do not
        // re-register the watcher or the click listener.
        if ((dirtyFlags & 4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.contentListener);
            BindingAdapters.setDebouncedClickListener(this.layoutRoot, this.focusListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public LayoutFullNameBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private LayoutFullNameBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local observable field is reserved for the handler, and the input comes from slot 1.
        // Its tag is cleared because the view is now held directly.
        super(bindingComponent, root, 1, (MaterialEditText) bindings[1]);
        this.input.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll so the first pass has a listener to attach; the id 1 comes
        // back as sourceId, which onClick does not check.
        this.focusListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setHandler((LayoutFullNameHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(final LayoutFullNameHandler handler) {
        // Registering at local field 0 routes the handler's notifications to onFieldChange case 0,
        // and bit 0x1 then makes the next pass re-read the content.
        this.updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final LayoutFullNameHandler handler = this.handler;
        final boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            handler.focusEditText();
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}
