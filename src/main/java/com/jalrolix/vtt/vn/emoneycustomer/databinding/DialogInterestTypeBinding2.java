/*
 * Binds an interest-type dialog layout to an InterestTypeDialogHandler. The layout is a
 * FrameLayout root, a clickable ImageView and a RecyclerView found by id. The handler is
 * registered as observable local field 0, so both setHandler and the handler's own change
 * notifications set dirty bit 0x1 and request a rebind. executeBindings does view work only on
 * invalidate-all, where it puts a debounced click listener on the image. That listener routes
 * through ClickListener back to onClick, which reads the current handler at click time and calls
 * onClosed, so no view needs refreshing when the handler changes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class DialogInterestTypeBinding2 extends DialogInterestTypeBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is found at index 2 and
        // reaches the base class only through the super constructor.
        sViewsWithIds.put(R.id.recyclerRollOverType, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView rollOverImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 handler, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public DialogInterestTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the image, 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogInterestTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, the one setHandler fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rollOverImage = (ImageView) bindings[1];
        this.rollOverImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.InterestTypeDialogHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.InterestTypeDialogHandler Handler) {
        // Registering before storing means property changes on the new handler reach onFieldChange
        // as localFieldId 0; the previous handler in that slot is replaced.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.InterestTypeDialogHandler) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.InterestTypeDialogHandler Handler, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the handler dirty and returns true so a rebind is scheduled; any
            // other field id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.rollOverImage, this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.InterestTypeDialogHandler handler = this.handler;


        // A null handler, such as before setHandler runs, makes the click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClosed();
        }
    }
}
