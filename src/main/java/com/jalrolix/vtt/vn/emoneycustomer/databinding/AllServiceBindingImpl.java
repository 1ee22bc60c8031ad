/*
 * Binds the all-services screen layout to an AllServiceActivity. The constructor maps the inflated
 * view tree into slots, wires one click callback and marks everything dirty. setActivity sets a
 * dirty bit and asks for a rebind. executeBindings then swaps the bits out under the lock,
 * attaches the back-click listener on a full pass, and hands the activity's two adapters to the
 * two RecyclerViews. A press on the back image returns through onClick, which forwards to the
 * activity's onBackPressed when an activity is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class AllServiceBindingImpl extends AllServiceBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 4 to 13 hold views found only
        // by id; slots 0 to 3 are read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctNoti, 4);
        sViewsWithIds.put(R.id.imgNotification, 5);
        sViewsWithIds.put(R.id.txtQuantityNoti, 6);
        sViewsWithIds.put(R.id.rlSearch, 7);
        sViewsWithIds.put(R.id.imgSearch, 8);
        sViewsWithIds.put(R.id.edtSearch, 9);
        sViewsWithIds.put(R.id.imgDelete, 10);
        sViewsWithIds.put(R.id.allService, 11);
        sViewsWithIds.put(R.id.lnKeyWord, 12);
        sViewsWithIds.put(R.id.lnNodata, 13);
    }
    // views
    private final android.widget.ImageView backImage;
    // listeners
    private final android.view.View.OnClickListener backClickListener;

    public AllServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the slot array, one more than the highest slot index 13 used in
        // sViewsWithIds, so every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AllServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable locals this binding watches; with none, onFieldChange
        // never has a case to match. The views are passed by slot, so this order must match the
        // parent's constructor parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.backImage = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to locate each of these views.
        this.backImage.setTag(null);
        this.searchLayout.setTag(null);
        this.categoryList.setTag(null);
        this.serviceList.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings pass attaches the listener and
        // sets both adapters even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by just the invalidate-all bit 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, cast to AllServiceActivity; a value of another type
        // throws ClassCastException, and any other id returns false with nothing changed.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; executeBindings tests it through the mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // activity::onBackPressed
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity activityOnBackPressedAndroidxRecyclerViewRecyclerViewItemDecorationObject = this.activity;
        // activity::onBackPressed
        boolean activityOnBackPressedAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (activityOnBackPressedAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
        // A press before setActivity, or after the activity is set to null, does nothing.
        if (activityOnBackPressedAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {




            activityOnBackPressedAndroidxRecyclerViewRecyclerViewItemDecorationObject.onBackPressed();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock, so a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity activity = this.activity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.ServiceKeyWordAdapter activityGetKeyWordAdapterAndroidxRecyclerViewRecyclerViewItemDecorationObject = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceAdapter activityGetAllServiceAdapterViewmodelOne = null;

        // Mask 0x3 covers both the activity bit and the invalidate-all bit. Example: after
        // setActivity the flags are 0x1; 0x1 & 0x3 is nonzero, so the adapters are re-read, but
        // 0x1 & 0x2 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no activity, both adapters stay null and null is passed to each list below.
                if (activity != null) {
                    // read activity::getKeyWordAdapter
                    activityGetKeyWordAdapterAndroidxRecyclerViewRecyclerViewItemDecorationObject = activity.getKeyWordAdapter();
                    // read activity.getAllServiceAdapter
                    activityGetAllServiceAdapterViewmodelOne = activity.getAllServiceAdapter();
                }
        }
        // The listener object never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.backImage, backClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.categoryList, activityGetKeyWordAdapterAndroidxRecyclerViewRecyclerViewItemDecorationObject);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.serviceList, activityGetAllServiceAdapterViewmodelOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
