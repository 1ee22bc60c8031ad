/*
 * Binds a frame that holds a Lottie animation view and a message area to a LayoutGamiBotHandler;
 * its only binding is a click listener on the animation view. The listener is attached on a full
 * invalidation. A click reads the handler that is current at that moment and calls
 * goToGamiActivity, so swapping handlers needs no rebind. Changes to the handler are observed and
 * mark a dirty bit but write nothing to the views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class GamiBotBinding extends LottieGamiBotBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private final FrameLayout rootLayout;

    /**
     * One ClickListener routes clicks back to onClick with source id 1.
     */
    private final View.OnClickListener mCallback;

    public GamiBotBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0, the animation view at 1, and the message layout and text at 2
        // and 3, as mapped in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GamiBotBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable field slot, which the handler takes as local id 0.
        super(bindingComponent, view, 1, (LottieAnimationView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.animationView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((LayoutGamiBotHandler) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHandler(LayoutGamiBotHandler Handler, int fieldId) {
        // Field id 0 is the only field change handled; any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 != variableId) {
            return false;
        }
        setHandler((LayoutGamiBotHandler) variable);
        return true;
    }

    @Override
    public void setHandler(LayoutGamiBotHandler Handler) {
        // Moves observation at local id 0 from the old handler to the new one, so its changes
        // reach onFieldChange.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        LayoutGamiBotHandler fragmentStartPurchaseGamifControllerHandler = this.mHandler;
        // With no handler set, a click does nothing.
        if ((fragmentStartPurchaseGamifControllerHandler != null ? true : false)) {
            fragmentStartPurchaseGamifControllerHandler.goToGamiActivity();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, attaches the listener; bit 1 from handler changes does
        // not attach it again.
        if ((2 & dirtyFlags) != 0) {
            BindingAdapters.setDebouncedClickListener(this.animationView, this.mCallback);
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
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlGamiMessage, 2);
        sViewsWithIds.put(R.id.tvGamiMessage, 3);
    }

}
