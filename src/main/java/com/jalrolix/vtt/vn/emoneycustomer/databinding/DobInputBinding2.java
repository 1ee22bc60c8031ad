/*
 * Keeps a text field and a calendar icon inside a LinearLayout in step with a LayoutDobHandler.
 * Content flows both ways: the handler's content is written into the field, and edits in the field
 * go back through an inverse listener to handler.setContent. A tap on the root layout asks the
 * handler to request focus, and a tap on the icon calls its date-picker method. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later consumes
 * those bits and updates the views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Implements ClickListener.ClickHandler so that both ClickListener instances built in the
 * constructor send their taps to onClick, along with their source id.
 */
public class DobInputBinding2 extends DobInputBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    // handler callbacks
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // inverse binding event handlers
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.getContent() is handler.setContent(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dobInput);
            // localize variables for thread safety
            LayoutDobHandler handler = DobInputBinding2.this.mHandler;
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.setContent(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 means the handler was replaced or changed as a whole, 0x2 means handler field 9
     * changed, and 0x4 means a full rebind. The initial -1 is overwritten with 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DobInputBinding2(
            @NonNull
            DataBindingComponent bindingComponent,
            @NonNull
            View root) {
        // Three slots: the root layout at 0, the text field at 1 and the icon at 2, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DobInputBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is bound to the handler in
        // setHandler.
        super(bindingComponent, root, 1
                , (MaterialEditText) bindings[1]
                , (ImageView) bindings[2]
        );
        // initialize components
        this.dobInput.setTag(null);
        this.imgCalendarIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Turns handler notifications into dirty bits: field id 0 sets 0x1 and field id 9 sets 0x2,
     * and both fall in the 0x7 mask that re-reads the content. Any other id returns false, so no
     * rebind follows.
     */
    private boolean onChangeHandler(LayoutDobHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((LayoutDobHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted. Any other id returns false so the caller knows the variable was
        // not applied.
        if (25 == variableId) {
            setHandler((LayoutDobHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable LayoutDobHandler Handler) {
        // Moves the slot-0 observer to the new handler so that its notifications reach
        // onFieldChange.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from the root layout and source 2 from the icon. Each forwards only when
        // a handler is set; otherwise the tap does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                LayoutDobHandler handler = DobInputBinding2.this.mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.requestFocus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LayoutDobHandler handler = DobInputBinding2.this.mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDatePickerClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared under the lock, so a change that arrives during
        // binding sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String handlerContent = null;
        LayoutDobHandler handler = this.mHandler;

        // Any of the three bits re-reads the content. With no handler the field receives null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (handler != null) {
                // read handler.content
                handlerContent = handler.getContent();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dobInput, handlerContent);
        }
        // Runs only on the invalidateAll pass, so the watcher and click listeners are attached
        // once rather than on every content change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dobInput, null, null, null, mCallback);
            BindingAdapters.setDebouncedClickListener(this.imgCalendarIcon, mCallback2);
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
