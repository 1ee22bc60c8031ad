/*
 * Binds YourInsuranceActivity to its layout. It shows the toolbar title from an observable field,
 * sets the list adapter from getAdapter, and installs four click listeners that route through
 * onClick to activity handlers. The title observable is registered as local field 0, so set() on
 * it raises flag 0x1, and the resulting rebind re-reads only the title. Setting the activity
 * raises 0x2, which re-reads both the title and the adapter. Flag 0x4, set by invalidateAll,
 * installs the click listeners.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class YourInsuranceBinding extends ActivityYourInsuranceBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressLint("UseSparseArrays")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id go into slots 7 to 9; slots 1 to 6 hold the tagged views that bindings
        // reference.
        sViewsWithIds.put(R.id.toolbarTitleLayout, 7);
        sViewsWithIds.put(R.id.buttonLayout, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final TextView toolbarTitle;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1;

    public YourInsuranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root (a RelativeLayout) in 0, tagged views in 1 to 6, and id lookups in 7
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    private YourInsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable count; only slot 0 (toolbarTitle) is used.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (Button) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[7]
        );
        this.iconImage.setTag(null);
        this.listLayout.setTag(null);
        this.toolbarTitle = (TextView) bindings[2];
        this.toolbarTitle.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.addButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar title registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
        // Only field id 0, the whole-value notification from ObservableField.set, marks the title
        // dirty.
        switch (fieldId) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and it must be a YourInsuranceActivity or the cast
        // throws; other ids return false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Flag 0x2 falls under both mask 0x7 and mask 0x6, so a new activity refreshes both
            // the title and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity activity = this.mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity activity = this.mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNewRequest();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity activity = this.mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNewRequest();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity activity = this.mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickInformation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock that the change callbacks and setters use,
        // so bits set during binding survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitleJavaLangObjectNull = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity activity = this.mActivity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsurancesAdapter activityAdapter = null;
        ObservableField<String> androidxDatabindingObservableJavaLangStringToolbarTitle = null;

        // 0x7 is title (0x1), activity (0x2) and invalidate all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            // read activity != null
            boolean activityJavaLangObjectNull = (activity) != (null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (activityJavaLangObjectNull) {


                    androidxDatabindingObservableJavaLangStringToolbarTitle = activity.getToolbarTitle();
                }
                // Points observation slot 0 at the current title observable, or clears it when
                // there is no activity, so later set() calls reach onChangeToolbarTitle.
                updateRegistration(0, androidxDatabindingObservableJavaLangStringToolbarTitle);


                if (androidxDatabindingObservableJavaLangStringToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    toolbarTitleJavaLangObjectNull = androidxDatabindingObservableJavaLangStringToolbarTitle.get();
                }
            }
            // The adapter comes from a plain getter with no observer. For example, a title change
            // alone leaves dirtyFlags at 0x1, which passes mask 0x7 but fails mask 0x6, so only
            // the text is updated and the adapter is left alone.
            if (((dirtyFlags & 0x6L) != 0)) {
                if (activityJavaLangObjectNull) {
                    // read activity.getAdapter()
                    activityAdapter = activity.getAdapter();
                }
            }
        }
        // Traced through the ids: iconImage calls onBackPressed (1), listLayout calls
        // onClickInformation (4), addButton calls onClickNewRequest (2) and emptyLayout calls
        // onClickNewRequest (3).
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.iconImage, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.listLayout, mCallback4);
            BindingAdapters.setDebouncedClickListener(this.addButton, mCallback2);
            BindingAdapters.setDebouncedClickListener(this.emptyLayout, mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without an activity, activityAdapter stays null and null is what
            // RecyclerBindingAdapters.setAdapter receives.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, activityAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Flag 0x4 sits inside both other masks, so a full
            // invalidation re-evaluates every expression and also re-installs the listeners.
            mDirtyFlags = 0x4L;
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

    /* flag mapping
        flag 0 (0x1L): toolbarTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
