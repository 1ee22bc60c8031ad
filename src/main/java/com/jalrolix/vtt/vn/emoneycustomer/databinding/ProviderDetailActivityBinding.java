/*
 * Hands taps on the constraintLayout bar to the stored ProviderDetailActivity through a
 * ClickListener. The listener is installed once, on the pass that follows invalidateAll.
 * setActivity only stores the reference and requests no rebind, and onClick reads the reference at
 * tap time, so the activity can be set before or after binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_provider_detail_web_view: the insurer's page, and under it the bar (constraintLayout)
 * that hands its tap to the activity's onContinueClick (a new request to this insurer).
 */
public class ProviderDetailActivityBinding extends ProviderDetailBinding
        implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.constraintLayout, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.webView, 3);
    }

    @NonNull
    private final View mboundView0;
    private final View.OnClickListener mCallbackContinue;

    public ProviderDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, appBarLayout at 1, constraintLayout at 2 and
        // webView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProviderDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's third view argument is passed null, so that field stays null in this binding;
        // slots 1 to 3 fill the others in order.
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            null,
            (android.webkit.WebView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 reaches onClick, which ignores it because there is only one clickable view.
        mCallbackContinue = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit, and executeBindings tests it to attach the listener.
            mDirtyFlags = 0x1L;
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
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.detail.ProviderDetailActivity value) {
        // Sets no dirty bit and requests no rebind, since no view draws the activity; only onClick
        // reads it.
        this.activity = value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so setActivity is the only way to supply the activity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A tap before setActivity is ignored.
        if (activity != null) {
            activity.onContinueClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.constraintLayout, mCallbackContinue);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
