/*
 * Binds a gift-list screen to its activity: the activity supplies a RecyclerView adapter and an
 * observable toolbar title, and an included toolbar binding receives that title plus a back-click
 * listener. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits are set. The toolbar's click goes through a ClickListener back into onClick, which
 * forwards it to the activity when one is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickHandler so the ClickListener built in the constructor can call back into onClick
 * with its source id.
 */
public class GiftStoreBinding2 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftStoreBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout included inside the root view (slot 0) is inflated as its own binding
        // and stored in slot 2 of the array that mapBindings returns.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {2},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container view is found by its id rather than by a tag and placed in slot 3.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GiftStoreBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 4-element array whose indexes
        // match the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    private GiftStoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of locally observed fields, matching local ids 0 (title) and 1
        // (toolbar) handled in onFieldChange. The casts rely on the slot layout above.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[2]
            );

        // The tags were needed only to locate views during mapBindings, so they are cleared once
        // the views are held.
        this.contentLayout.setTag(null);
        this.giftList.setTag(null);
        // set container binding
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Starts from the rebind-all bit, so the first executeBindings pass sets the adapter, the
        // title and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 0x8 alone already passes
                // every mask tested in executeBindings (0xd, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so its own views refresh on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted and cast to GiftStoreActivity; an object of another type
        // throws ClassCastException, and any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftStoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftStoreActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both the title and the adapter from the new
            // activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title ObservableField registered in executeBindings; local id 1 is
        // treated as the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // An ObservableField reports set() as field id 0, so bit 0x1 makes the next pass re-read
        // only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        java.lang.String activityToolbarTitleGet = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftStoreActivity activity = this.activity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftStoreAdapter activityGiftAdapter = null;

        // Example: a new activity (0x4) passes both 0xd and 0xc, so the title and the adapter are
        // re-read. A title change alone (0x1) passes 0xd only and leaves the adapter untouched.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.toolbarTitle
                        activityToolbarTitle = activity.getToolbarTitle();
                    }
                    // Moves the change observer to the current title field. With no activity, null
                    // is registered, so no title is observed.
                    updateRegistration(0, activityToolbarTitle);


                    // A null activity or a null title field leaves the title null, and that null
                    // is what the toolbar receives.
                    if (activityToolbarTitle != null) {
                        // read activity.toolbarTitle.get()
                        activityToolbarTitleGet = activityToolbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (activity != null) {
                        // read activity.giftAdapter
                        activityGiftAdapter = activity.getGiftAdapter();
                    }
            }
        }
        // The adapter is set only on an activity change or a full rebind, so title updates never
        // reset the list.
        if ((dirtyFlags & 0xcL) != 0) {

            this.giftList.setAdapter(activityGiftAdapter);
        }
        // The click listener is fixed for this binding's lifetime, so it is attached only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(activityToolbarTitleGet);
        }
        // Runs the toolbar's pending bindings right after its title and listener are pushed,
        // within this same pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftStoreActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The source id is not checked because only the toolbar back action is wired here; a click
        // before any activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flags: 0x1 activity.toolbarTitle, 0x2 toolbar, 0x4 activity, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
