/*
 * Two-way binds a phone-number text field and an icon to a LayoutReceiverMsisdnTopUpHandler. Text
 * typed into the field is pushed into the handler's target value through an inverse listener. When
 * the handler reports that property changed, the text is written back. The icon resource, the
 * field's hint and icon clicks are tied to the handler too. Changes set bits in dirtyFlags, and
 * executeBindings applies only the parts those bits select.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class LayoutReceiverMsisdnTopUpBinding extends ReceiverMsisdnTopUpBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    /**
     * Runs on text edits through the watcher attached in executeBindings. It reads the field's
     * current text and stores it in the handler, doing nothing when no handler is set.
     */
    private InverseBindingListener targetValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String targetValue = TextViewBindingAdapter.getTextString(edtRecevierPhoneNumber);
            LayoutReceiverMsisdnTopUpHandler handler = LayoutReceiverMsisdnTopUpBinding.this.mHandler;
            boolean handlerJavaLangObjectNull = (handler) != null;
            if (handlerJavaLangObjectNull) {
                handler.setTargetValue(targetValue);
            }
        }
    };
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 handler replaced or whole-object change, 0x2 the handler's targetValue property,
     * 0x4 full refresh. Starts with every bit set.
     */
    private long dirtyFlags = -1;

    public LayoutReceiverMsisdnTopUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onHandlerChanged(LayoutReceiverMsisdnTopUpHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // A targetValue notification sets only 0x2, which rewrites the text but leaves the
            // image and hint as they are.
            return true;
        } else if (fieldId == 72) {
            // 72 is the binding id of the handler's targetValue property
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((LayoutReceiverMsisdnTopUpHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(LayoutReceiverMsisdnTopUpHandler Handler) {
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 25 is the binding id of the handler variable
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((LayoutReceiverMsisdnTopUpHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Only one click id is created, so callbackId is not checked; without a handler the click
        // is dropped.
        LayoutReceiverMsisdnTopUpHandler handler = this.mHandler;
        boolean handlerJavaLangObjectNull = (handler) != null;
        if (handlerJavaLangObjectNull) {
            handler.onImageClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler Handler = this.mHandler;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTargetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxImage = 0;
        // 0x7 covers all three bits, so any change re-reads the target value. The image is read
        // only under mask 0x5 (handler or full refresh), matching where it is applied below. With
        // no handler, the text stays null and the image 0.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (Handler != null) {
                    androidXDatabindingViewDataBindingSafeUnboxImage = Handler.getImage();
                }
            }
            if (Handler != null) {
                androidXDatabindingViewDataBindingSafeUnboxTargetValue = Handler.getTargetValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // After each keystroke the inverse listener stores the text and the handler's
            // notification brings it back here. TextViewBindingAdapter.setText leaves the view
            // alone when the text is already equal, so typing does not loop.
            TextViewBindingAdapter.setText(this.edtRecevierPhoneNumber, androidXDatabindingViewDataBindingSafeUnboxTargetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher and click listener are attached once, on a full refresh. Only the
            // inverse listener is passed; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.edtRecevierPhoneNumber, null, null, null, targetValueListener);
            BindingAdapters.setDebouncedClickListener(this.imgRecentPhoneNumber, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.setImageResource(this.imgRecentPhoneNumber, androidXDatabindingViewDataBindingSafeUnboxImage);
            // The hint is read straight from the handler without registration, so it refreshes
            // only on 0x1 or 0x4, not on a targetValue change.
            this.edtRecevierPhoneNumber.setHint(Handler != null ? Handler.getTargetValueHint() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4; every mask in executeBindings includes it, so the next pass applies
            // the text, image, hint and both listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts here, so only this binding's own flags count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private LayoutReceiverMsisdnTopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 1 local field id (the handler, under id 0). Slots 2 and 1 hold the edit text and
        // image that the superclass keeps as fields.
        super(bindingComponent, root, 1
                , (EditText) bindings[2], (ImageView) bindings[1]
        );
        this.edtRecevierPhoneNumber.setTag(null);
        this.imgRecentPhoneNumber.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}
