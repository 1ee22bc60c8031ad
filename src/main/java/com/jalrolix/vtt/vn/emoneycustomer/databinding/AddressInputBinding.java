/*
 * Keeps an address text field and a LayoutAddressHandler in step in both directions, and passes
 * taps on the root layout to the handler. Setting the handler, or a change notification from it,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and copies the handler's content into addressField; after invalidateAll it also attaches
 * the text watcher and the click listener. Typed text goes back through mSystemContentAttrChanged
 * to setContent, and a tap calls focusEditText.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAddressHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class AddressInputBinding extends AddressLayoutBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // writes the edited text back into the handler
    private InverseBindingListener mSystemContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads whatever the field holds now; with no handler set, the edit is dropped rather
            // than stored.
            String content = TextViewBindingAdapter.getTextString(addressField);
            LayoutAddressHandler handler = AddressInputBinding.this.mHandler;
            if (handler != null) {
                handler.setContent(content);
            }
        }
    };
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public AddressInputBinding(DataBindingComponent bindingComponent, View root) {
        // Maps two views: slot 0 is the root LinearLayout and slot 1 is the MaterialEditText
        // passed to the parent as addressField.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddressInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialEditText) bindings[1]
            );
        this.addressField.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Passes this object as the click target with source id 1; onClick never looks at the id.
        mCallback1 = new ClickListener(this, 1);
        // Sets only bit 0x4, which is the bit that makes executeBindings attach the watcher and
        // the click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits rather than adding to them; 0x4 alone still passes the 0x7
            // mask, so the text is refreshed too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 25 stores nothing and returns false.
        if (25 == variableId) {
            setHandler((LayoutAddressHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(LayoutAddressHandler Handler) {
        // Registers the new handler in slot 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    private boolean onLayoutHandlerChanged(LayoutAddressHandler LayoutHandler, int fieldId) {
        // field 0: whole object changed, field 9: content changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was handled, and a rebind follows;
            // unknown field ids return false.
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutHandlerChanged((LayoutAddressHandler) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String handlerContent = null;
        LayoutAddressHandler currentHandler = mHandler;

        // 0x7 covers a new handler (0x1), a content change (0x2) and a full invalidate (0x4); with
        // no handler, handlerContent stays null and the field is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (currentHandler != null) {
                // read handler.content
                handlerContent = currentHandler.getContent();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.addressField, handlerContent);
        }
        // Example: after setHandler the bits are 0x1, and 0x1 & 0x4 is 0, so the listeners are not
        // attached a second time.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the last argument is given, so each text change calls mSystemContentAttrChanged
            // and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, mSystemContentAttrChanged);
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        LayoutAddressHandler currentHandler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (currentHandler) != (null);
        // With no handler set, the tap does nothing.
        if (handlerJavaLangObjectNull) {
            currentHandler.focusEditText();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
