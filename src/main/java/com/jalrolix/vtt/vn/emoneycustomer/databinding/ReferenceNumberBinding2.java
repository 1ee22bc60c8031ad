/*
 * Binds a reference-number input to a LayoutReferenceNumberHandler, which is registered as
 * observed field 0 so that its change events set dirty bits. executeBindings copies the handler's
 * content into the input, and a text watcher writes edits back through setContent. A click on the
 * root layout goes through a ClickListener to onClick, which asks the handler to focus the edit
 * text. The watcher and the click listener are attached only on a full rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReferenceNumberHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ReferenceNumberBinding2 extends ReferenceNumberBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final LinearLayout rootLayout;
    private final View.OnClickListener focusListener;
    /**
     * Forwards each edit to handler.setContent. When no handler is set, the edit stays only in the
     * view.
     */
    private InverseBindingListener contentChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ReferenceNumberBinding2.this.referenceNumberInput);
            LayoutReferenceNumberHandler handler = ReferenceNumberBinding2.this.handler;
            boolean hasHandler = false;
            if (handler != null) {
                hasHandler = true;
            }
            if (hasHandler) {
                handler.setContent(textString);
            }
        }
    };
    /**
     * Bits: 1 means the handler was replaced or changed as a whole, 2 means handler field 9
     * changed and 4 means a full rebind. The constructor's invalidateAll replaces the initial
     * all-ones value with 4.
     */
    private long mDirtyFlags = -1;

    public ReferenceNumberBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private ReferenceNumberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observed-field slot, which setHandler fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (MaterialEditText) bindings[1]);
        this.referenceNumberInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 tags this listener for onClick, which ignores the id and always treats the
        // click as a focus request.
        this.focusListener = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onHandlerChanged(LayoutReferenceNumberHandler layoutReferenceNumberHandler, int fieldId) {
        // Field id 0 or 9 sets a bit and returns true so the text is reread. Any other id returns
        // false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 9) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the handler, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onHandlerChanged((LayoutReferenceNumberHandler) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((LayoutReferenceNumberHandler) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(LayoutReferenceNumberHandler handler) {
        // Registering before the field is stored moves change observation from the old handler to
        // the new one.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A click does nothing while no handler is set.
        LayoutReferenceNumberHandler handler = this.handler;
        boolean hasHandler = true;
        if (handler == null) {
            hasHandler = false;
        }
        if (hasHandler) {
            handler.focusEditText();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LayoutReferenceNumberHandler handler2 = this.handler;
        String content = null;
        // Any of bits 1, 2 or 4 rereads getContent. With a null handler, the input receives null
        // text.
        if ((7 & dirtyFlags) != 0 && handler2 != null) {
            content = handler2.getContent();
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.referenceNumberInput, content);
        }
        // The watcher and the debounced root click listener are attached only on a full rebind
        // (bit 4).
        if ((4 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.referenceNumberInput, null, null, null, this.contentChangedListener);
            BindingAdapters.setDebouncedClickListener(this.rootLayout, this.focusListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 4, which passes both masks in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }
}
