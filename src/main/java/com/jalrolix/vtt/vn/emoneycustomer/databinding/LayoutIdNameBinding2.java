/*
 * Keeps an ID-number input row in sync with a LayoutIdNameHandler. Binding passes copy the
 * handler's content into the MaterialEditText, and an inverse listener returns each edit to the
 * handler's setContent. Tapping the root layout goes through a debounced ClickListener to onClick,
 * which calls the handler's requestFocus. Three dirty bits drive the pass: 0x1 for a new handler,
 * 0x2 for a field-9 notification from the handler, and 0x4 for a full invalidation, which also
 * wires the text watcher and click listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LayoutIdNameBinding2 extends LayoutIdNameBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Runs on each text change in the input and stores the text on the current handler; when the
     * handler is null the text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener contentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            final String inputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LayoutIdNameBinding2.this.input);
            final LayoutIdNameHandler handler = LayoutIdNameBinding2.this.handler;
            final boolean handlerNotNull = handler != null;
            if (handlerNotNull) {
                handler.setContent(inputTextString);
            }
        }
    };

    private final LinearLayout layoutRoot;
    private final View.OnClickListener focusListener;
    /**
     * The constructor's invalidateAll replaces this initial -1 with 4.
     */
    private long dirtyFlags = -1L;

    /**
     * Notifications with field id 0 or 9 set bit 0x1 or 0x2 and return true so a rebind is
     * scheduled. Every other id is ignored and returns false.
     */
    private boolean onHandlerChanged(final LayoutIdNameHandler handler, final int fieldId) {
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
        // Only local field 0 exists, the one setHandler registers, so every other id falls through
        // to false.
        switch (localFieldId) {
            case 0: {
                return this.onHandlerChanged((LayoutIdNameHandler) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing under the lock means changes that arrive mid-pass are not
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LayoutIdNameHandler handler = this.handler;
        String handlerGetContent = null;
        // Any of the bits in mask 7 refreshes the text. Example: a handler notification for field
        // 9 leaves flags at 2, so 2 & 7 is non-zero and the text is rewritten, while 2 & 4 is zero
        // and the listeners stay as they are. With no handler, the text is set to null.
        if ((dirtyFlags & 7L) != 0L) {
            if (handler != null) {
                handlerGetContent = handler.getContent();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, handlerGetContent);
        }
        // This runs only for bit 0x4, so the watcher and click listener are set once per
        // invalidateAll, not on each content change.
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
        this.requestRebind();
    }

    public LayoutIdNameBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Three slots are used: the root in 0, the input in 1, and the tvIdType text view, which
        // the static ID table places in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LayoutIdNameBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local observable field is reserved for the handler. Only the input and root tags are
        // cleared, since tvIdType is located by its ID.
        super(bindingComponent, root, 1, (MaterialEditText) bindings[1], (TextView) bindings[2]);
        this.input.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        // Must exist before invalidateAll triggers the first pass that attaches it; the id 1 is
        // handed back as sourceId but not inspected.
        this.focusListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setHandler((LayoutIdNameHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(final LayoutIdNameHandler handler) {
        // Local field 0 is the slot that onFieldChange dispatches to onHandlerChanged; setting bit
        // 0x1 makes the next pass fetch the new handler's content.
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
        final LayoutIdNameHandler handler = this.handler;
        final boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            handler.requestFocus();
        }
    }

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.tvIdType, 2);
    }
}
