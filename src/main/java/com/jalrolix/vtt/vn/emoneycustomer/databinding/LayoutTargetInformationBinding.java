/*
 * Two-way binding between a LayoutTargetInformationHandler and an edit text plus a contact icon.
 * Handler properties set the hint, maximum length, focus listener, enabled state and the icon's
 * image and visibility. The target value flows both ways: the handler's value is written into the
 * text, and every text change is written back through an inverse listener. The handler is observed
 * in slot 0: fieldId 0 sets bit 0x1 for a whole refresh, fieldId 72 sets 0x2 for the target value
 * only, and 0x4 marks a full refresh. Icon clicks go through a debounced listener to the handler's
 * onImageClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LayoutTargetInformationBinding extends TargetInformationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private InverseBindingListener accountEditTexttargetValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.getTargetValue()
            String accountEditTextTargetValue = TextViewBindingAdapter.getTextString(accountEditText);
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler handler = LayoutTargetInformationBinding.this.handler;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.setTargetValue(((String) (accountEditTextTargetValue)));
            }
        }
    };
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private final android.view.View.OnClickListener imageClickListener;

    private long dirtyFlags = -1L;

    public LayoutTargetInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: the root at 0, the contact icon at 1 and the edit text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTargetInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (com.rengwuxian.materialedittext.MaterialEditText) bindings[2],
                (android.widget.ImageView) bindings[1]);

        this.accountEditText.setTag(null);
        this.contactIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so onClick needs no switch.
        this.imageClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside every mask in executeBindings, so a full refresh sets all view
            // properties, the text, the watcher and the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler Handler) {
        // Registering before storing means the handler's property notifications reach
        // onFieldChange as slot 0; passing a new handler moves observation away from the old one.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 72) {
            // only the target value changed
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnFocusChangeListener handlerOnFocusListener = null;
        boolean handlerEnableEdittext = false;
        java.lang.String handlerTargetValue = null;
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler handler = this.handler;
        java.lang.String handlerGetTitle = null;
        int handlerGetImage = 0;
        int handlerGetInfoMaxLength = 0;
        int handlerImageVisibility = 0;

        // 0x7 means at least one of the three bits is set, so the target value is read on any
        // change.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is a whole-handler change or a full refresh, the only cases that re-read the
            // non-text properties.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null handler the defaults stay: null title, disabled field, image 0, null
                // focus listener and maximum length 0.
                if (handler != null) {
                    // read handler.getTitle()
                    handlerGetTitle = handler.getTitle();
                    // read handler.getEnableEdittext()
                    handlerEnableEdittext = handler.getEnableEdittext();
                    // read handler.getImage()
                    handlerGetImage = handler.getImage();
                    // read handler.getOnFocusListener()
                    handlerOnFocusListener = handler.getOnFocusListener();
                    // read handler.getInfoMaxLength()
                    handlerGetInfoMaxLength = handler.getInfoMaxLength();
                }

                // read handler.getImage() != -1
                boolean handlerImageBooleanVar = (handlerGetImage) != (-1);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (handlerImageBooleanVar) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read handler.getImage() != -1 ? android.view.View.VISIBLE : android.view.View.GONE
                handlerImageVisibility = (handlerImageBooleanVar) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if (handler != null) {
                // read handler.getTargetValue()
                handlerTargetValue = handler.getTargetValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.accountEditText.setHint(handlerGetTitle);
            TextViewBindingAdapter.setMaxLength(this.accountEditText, handlerGetInfoMaxLength);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.FocusBindingAdapter.setFocusListener(this.accountEditText, handlerOnFocusListener);
            this.accountEditText.setEnabled(handlerEnableEdittext);
            // The contact icon's alpha follows the same enabled flag as the edit text.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setViewAlpha(this.contactIcon, handlerEnableEdittext);
            this.contactIcon.setVisibility(handlerImageVisibility);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter.setImageResource(this.contactIcon, handlerGetImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // which stops the inverse listener's write-back from looping forever.
            TextViewBindingAdapter.setText(this.accountEditText, handlerTargetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher and the icon listener depend on no handler property, so they are
            // installed once on full refresh.
            TextViewBindingAdapter.setTextWatcher(this.accountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEditTexttargetValueAttrChanged);
            BindingAdapters.setDebouncedClickListener(this.contactIcon, this.imageClickListener);
        }
    }

    /**
     * The handler is read at click time; with none set, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onImageClick();
        }
    }
}
