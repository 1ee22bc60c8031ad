/*
 * Connects an ExchangeMoneyActivity to a layout with an included toolbar, a RecyclerView and a
 * frame container. executeBindings pushes the activity's toolbar title to the toolbar, its
 * showFragment flag to the frame's visibility and its adapter to the list. It recomputes only the
 * values whose dirty bits were set by setActivity, onFieldChange or invalidateAll. The toolbar's
 * click listener forwards back presses to the activity through onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 toolbar title observable, 0x2 showFragment observable, 0x4 included toolbar
 * binding, 0x8 activity variable, 0x10 full invalidation.
 */
public class ExchangeMoneyBindingImpl extends ExchangeMoneyActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the common toolbar, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {3},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        // tvExchangeDiscount has no binding expression, so it is found by its resource id and
        // mapped to slot 4, which the superclass receives as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvExchangeDiscount, 4);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;

    // Stateful
    private long mDirtyFlags = -1L;

    public ExchangeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExchangeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching cases 0 to 2 in onFieldChange. Array index 2 is the frame
        // container, 0 the root layout and 1 the RecyclerView.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.frameContainer.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        this.layoutContent.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Schedules the first pass. The back listener is assigned just before this because that
        // pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every block in executeBindings, because every mask tested
                // there includes it.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the activity variable id. Other ids return false and change nothing.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x8 is part of every value mask, so a new activity refreshes the title, the frame's
            // visibility and the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ObservableToolbarTitle, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFragment(androidx.databinding.ObservableBoolean ObservableShowFragment, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity activity = this.activity;
        // adapter
        com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyAdapter adapter = null;
        // activity.toolbarTitle.get()
        java.lang.String activityToolbarTitleGet = null;
        // showFragment
        int showFragment = 0;
        // activity.adapter
        com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyAdapter activityAdapter = null;
        // activity.showFragment
        androidx.databinding.ObservableBoolean activityShowFragment = null;
        // activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity.showFragment.get()
        boolean activityShowFragmentGet = false;
        // 0x1b leaves out 0x4, so the reads are skipped when only the toolbar binding changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (activity != null) {
                        // read activity.toolbarTitle
                        activityToolbarTitle = activity.getToolbarTitle();
                    }
                    // Keeps slot 0 listening to the current title observable, or to nothing when
                    // there is none.
                    updateRegistration(0, activityToolbarTitle);


                    if (activityToolbarTitle != null) {
                        // read activity.toolbarTitle.get()
                        activityToolbarTitleGet = activityToolbarTitle.get();
                    }
            }
            if((dirtyFlags & 0x1aL) != 0) {

                    if (activity != null) {
                        // read activity.showFragment
                        activityShowFragment = activity.isShowFragment();
                    }
                    // Registering slot 1 lets a later set on showFragment mark 0x2 and re-evaluate
                    // the visibility.
                    updateRegistration(1, activityShowFragment);


                    if (activityShowFragment != null) {
                        // read activity.showFragment.get()
                        activityShowFragmentGet = activityShowFragment.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(activityShowFragmentGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read showFragment
                    showFragment = ((activityShowFragmentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The adapter is not observable, so it is re-read only on a new activity or a full
            // invalidation (0x18). An adapter swapped inside the same activity reaches the list
            // only if setActivity is called again.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (activity != null) {
                        // read activity.adapter
                        activityAdapter = activity.getAdapter();
                    }
                    adapter = (activityAdapter);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The frame is visible only when showFragment is true. False, a null observable or a
            // null activity all give GONE.
            this.frameContainer.setVisibility(showFragment);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.mRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on full invalidation.
            this.toolbarInclude.setClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbarInclude.setTitle(activityToolbarTitleGet);
        }
        // The toolbar's own bindings run after its title and listener were updated here.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // sourceId is not checked because back (id 1) is the only listener created. A null
        // activity makes the click a no-op.
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
