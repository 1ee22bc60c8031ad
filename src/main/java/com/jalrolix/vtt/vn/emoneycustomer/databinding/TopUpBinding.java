/*
 * Binds the top-up screen to its activity. The root includes the shared service toolbar. The
 * activity supplies an observable toolbar title, an observable flag that shows or hides the
 * content layout, and the recycler view's adapter. Changes to those observables come back through
 * onFieldChange as bits in mDirtyFlags. executeBindings takes and clears the bits, re-reads only
 * the values whose bits are set, and pushes them to the toolbar, recycler view and content layout
 * before running the toolbar binding's own pass. A toolbar click reaches onClick, which sends the
 * activity back if one is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopUpBinding extends ActivityTopUpBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slots 0 to 2 are views in this layout, slot 3 holds the included toolbar, and
        // slots 4 and 5 hold views captured only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {3},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewDiscount, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvTopUpDiscount, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public TopUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: the title (0), the show-fragment flag
        // (1) and the toolbar binding (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.formLayout.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Sets only the invalidate-all bit 0x10, replacing the all-ones start value of
        // mDirtyFlags, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x18 and
                // 0x10 alone), so the next pass recomputes and reattaches everything.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own dirty bits, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the "activity" variable
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in the title, visibility and adapter masks, so a new activity, or null,
            // refreshes all three on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the ones passed to updateRegistration in executeBindings; each handler
        // reacts only to BR._all and returns false for any other field id.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowFragment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> Toolbar_Title, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFragment(androidx.databinding.ObservableBoolean ShowFragment, int fieldId) {
        // A change to the whole show-fragment observable marks 0x2, which reruns only the
        // visibility branch of executeBindings.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the setters' lock, so bits set by another thread during
            // this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String javaLangStringNull = null;
        int booleanGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> javaLangStringNullToolbarTitle = null;
        boolean booleanGet = false;
        androidx.databinding.ObservableBoolean booleanGet1 = null;
        com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter<com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity> activityGetAdapter = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity activity = mActivity;

        // 0x1b covers invalidate-all, activity, title and show-fragment; a toolbar-only change
        // (0x4) skips every activity getter.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        // read Activity.getToolbarTitle()
                        javaLangStringNullToolbarTitle = null;
                    // activity != null
                    boolean activityJavaLangObjectNull = false;


                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {


                        javaLangStringNullToolbarTitle = activity.getToolbarTitle();
                    }
                    // Registers the current title observable under local id 0 so its later changes
                    // reach onChangeToolbarTitle.
                    updateRegistration(0, javaLangStringNullToolbarTitle);


                    if ((javaLangStringNullToolbarTitle) != (null)) {
                        // read Activity.getToolbarTitle().get()
                        javaLangStringNull = javaLangStringNullToolbarTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read Activity.isShowFragment()
                        booleanGet1 = null;


                        // read Activity.isShowFragment().get()
                        booleanGet = false;
                    // activity != null
                    boolean activityJavaLangObjectNull1 = false;


                    activityJavaLangObjectNull1 = (activity) != (null);
                    if (activityJavaLangObjectNull1) {


                        booleanGet1 = activity.isShowFragment();
                    }
                    // Registered under local id 1; with no activity the observable is null and the
                    // flag reads false.
                    updateRegistration(1, booleanGet1);


                    if ((booleanGet1) != (null)) {
                        // read Activity.isShowFragment().get()
                        booleanGet = booleanGet1.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(booleanGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read Activity.isShowFragment().get() ? View.VISIBLE : View.GONE
                    booleanGetViewVISIBLEViewGONE = ((booleanGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The adapter is not observed; it is fetched again only when the activity changes
                // or on full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {

                        // read Activity.getAdapter()
                        activityGetAdapter = null;
                        // activity != null
                        boolean activityJavaLangObjectNull2 = false;


                        activityJavaLangObjectNull2 = (activity) != (null);
                        if (activityJavaLangObjectNull2) {


                            activityGetAdapter = activity.getAdapter();
                        }
                }
        }


        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setTitle(javaLangStringNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener reads the activity only when clicked, so it is attached only on full
            // invalidation.
            this.toolbar.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no activity a null adapter is passed to RecyclerBindingAdapters.setAdapter.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, activityGetAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.contentLayout.setVisibility(booleanGetViewVISIBLEViewGONE);
        }
        // Runs last so the toolbar binds with the title and listener set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local so the null check and the back call use the same
        // reference.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity.getToolbarTitle()
        flag 1 (0x2L): Activity.isShowFragment()
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): Activity
        flag 4 (0x10L): null (invalidate all)
        flag 5 (0x20L): Activity.isShowFragment().get() is false
        flag 6 (0x40L): Activity.isShowFragment().get() is true
    flag mapping end*/
}
