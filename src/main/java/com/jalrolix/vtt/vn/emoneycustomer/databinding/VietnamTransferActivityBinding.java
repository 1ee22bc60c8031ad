/*
 * Shows the toolbar title of a VietnamTransferActivity in the title TextView and sends clicks on
 * the image view to the activity's onBackPressed. The title is an ObservableField that
 * executeBindings registers in local slot 0. When its value changes, onFieldChange sets bit 0x1
 * and the text is rewritten on the next pass. setActivity stores the activity, sets bit 0x2 and
 * notifies property 25, so the next pass fetches the new activity's title field. The back listener
 * is built once in the constructor and attached only on full rebinds.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_vietnam_transfer: its toolbar (relativeLayout) shows the activity's toolbar title, and
 * its back image (imageView) goes back as the back key does. Dirty bits: 0x1 the title's value, 0x2 the activity,
 * 0x4 full rebind.
 */
public class VietnamTransferActivityBinding extends VietnamTransferBinding
        implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to these array indices; slot 0 is the root and slot 6 is the title
        // view, and neither is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.frameLayout, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.frameLayout2, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageView, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.constraintLayout, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.relativeLayout, 5);
    }

    @NonNull
    private final View mboundView0;

    public VietnamTransferActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VietnamTransferActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.FrameLayout) bindings[2],
            (android.widget.ImageView) bindings[3],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
            (android.widget.RelativeLayout) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener is built after the views are set and before invalidateAll, so the first
        // pass can attach it.
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    private final android.widget.TextView titleText;
    private final View.OnClickListener backClickListener;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks in executeBindings, so a full rebind rewrites the title
            // and also reattaches the listener.
            mDirtyFlags = 0x4L;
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
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity value) {
        this.activity = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 25 is the activity, as in the other activity bindings.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the activity's toolbar title.
        if (localFieldId == 0 && fieldId == 0) {
            // fieldId 0 is BR._all, which ObservableField.set notifies; returning true makes the
            // library schedule a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The activity is copied to a local so the null check and the call use the same object;
        // with no activity set the click is ignored.
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity activity = this.activity;
        // Mask 0x7 means a title change, a new activity or a full rebind all reload the title. For
        // example, setActivity leaves only 0x2, so the title is read again but the listener is not
        // reattached.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<String> title = activity != null ? activity.getToolbarTitle() : null;
            // Moves slot 0's listener to this field and drops the previous one; a null field
            // leaves slot 0 unregistered.
            updateRegistration(0, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on full rebinds; the listener instance never changes, so later passes
            // do not need to set it again.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, backClickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
