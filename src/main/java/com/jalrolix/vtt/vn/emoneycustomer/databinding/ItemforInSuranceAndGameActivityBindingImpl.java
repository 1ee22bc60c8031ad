/*
 * Binds a screen with a back image view, a header title text and a RecyclerView. The title comes
 * from the activity's observable title and the list from its item adapter, and clicking the image
 * calls onBack on the activity. The title observable is the one local slot. setActivity, a title
 * change and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * rereads only what the bits require, with no included bindings to run.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class ItemforInSuranceAndGameActivityBindingImpl extends ItemforInSuranceAndGameBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; only the header layout is bound by id, in slot 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 4);
    }

    private final View.OnClickListener mCallback;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // dirty bits: 0x1 header title, 0x2 activity, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemforInSuranceAndGameActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // 5 slots: root 0, image 1, title text 2, list 3 and header 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemforInSuranceAndGameActivityBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // 1 local observable slot, used for the title.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
        );
        this.imageView.setTag(null);
        // Slots 2 and 3 have no field in the base class, so this class keeps them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because both 0x7 and 0x6 contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // fieldId 0 means the whole title changed; only then is bit 0x1 set and a rebind
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new activity rereads the title and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        // The activity is copied to a local first; with a null activity the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.getHeaderTitle().get()
        java.lang.String activityTitleGet = null;
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity activity = this.activity;
        // activity.getHeaderTitle()
        androidx.databinding.ObservableField<java.lang.String> activityHeaderTitle = null;
        // activity.getMAdapter()
        com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemAdapter activityMAdapter = null;

        // 0x7 covers title, activity and full rebind, so the title chain is reread on any bit.
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: after only a title change the flags are 0x1, so 0x1 & 0x7 is nonzero
                // and the text is refreshed, but 0x1 & 0x6 is zero, so the adapter is left alone.
                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    // read activity.getMAdapter()
                    activityMAdapter = activity.getMAdapter();
                }
                // The title observable is read through getTitle.
                if (activity != null) {
                    // read activity.getHeaderTitle()
                    activityHeaderTitle = activity.getTitle();
                }
            // Re-registering slot 0 moves the listener onto the current title observable, or drops
            // it when there is none.
            updateRegistration(0, activityHeaderTitle);

                if (activityHeaderTitle != null) {
                    // read activity.getHeaderTitle().get()
                    activityTitleGet = activityHeaderTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback never changes, so the debounced listener is attached only on a full
            // rebind.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null activity or title passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null activity a null adapter is set on the list.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.mboundView3, activityMAdapter);
        }
    }
}
