/*
 * Connects a save-template view to a handler: tapping the save button calls the handler's
 * saveTemplate, and tapping the dismiss image calls dismissDialog. Both click listeners are
 * attached on a full-refresh pass and look up the current handler through onClick when tapped.
 * setHandler therefore only stores and registers the handler, and no view depends on its value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class SaveTemplateBinding extends ViewSaveTemplateBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and four slots. The view with id et_target_information is slot 3
        // and goes to the parent, while slots 0 to 2 are the container, the save button and the
        // dismiss image.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_target_information, 3);
    }
    
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.Button saveButton;
    @NonNull
    private final android.widget.ImageView dismissImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;
    // Field
    private long mDirtyFlags = -1L;
    public SaveTemplateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SaveTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            );
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.saveButton = (android.widget.Button) bindings[1];
        this.saveButton.setTag(null);
        this.dismissImage = (android.widget.ImageView) bindings[2];
        this.dismissImage.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.dismissClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHandlerChanged((com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler) object, fieldId);
        }
        return false;
    }
    /**
     * The handler is observable. A whole-object notification (fieldId 0) sets 0x1 and requests a
     * rebind, while other property ids are ignored.
     */
    private boolean onHandlerChanged(com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the only bit executeBindings acts on, so the next pass attaches
                // both click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Registers the handler in slot 0 before storing it, which moves the observer off any previous
     * handler; passing null just drops the registration.
     */
    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler Handler) {
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners. Bit 0x1 alone leaves the views untouched
        // because onClick reads mHandler at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.saveButton, this.saveClickListener);
            this.dismissImage.setOnClickListener(this.dismissClickListener);
        }
    }
    /**
     * Dispatches on the listener's source id: 1 saves and 2 dismisses. Any other id, or a tap
     * while mHandler is null, does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler handlerObject = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handlerObject) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerObject.saveTemplate();
                }
                break;
            }
            case 2: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler handlerObject = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handlerObject) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerObject.dismissDialog();
                }
                break;
            }
        }
    }
}
