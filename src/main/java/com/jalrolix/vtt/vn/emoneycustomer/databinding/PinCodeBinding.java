/*
 * Binds the pin code screen to PinCodeActivity and to an included toolbar layout bound by its own
 * ToolbarBinding. Setting the activity or a change in one of its observables marks dirty bits.
 * executeBindings reads the selected activity values and sets the fragment container's visibility
 * and the list adapter. It also hands the title and click listener to the toolbar binding and then
 * runs that binding's own pending work. Invalidation and pending checks are passed through to the
 * toolbar binding as well, so the two refresh together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

/**
 * Binding for the pin code screen with an included toolbarBinding. Dirty bits: 0x1 title value, 0x2
 * showFragment value, 0x4 toolbarBinding binding, 0x8 activity variable, 0x10 full rebind.
 */
public class PinCodeBinding extends ActivityPincodeBinding implements ClickListener.ClickHandler {

    /**
     * The 6 matches the size of the bindings array. The include entry at root index 0 places the
     * layout_common_service_toolbar binding in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{3}, new int[]{R.layout.layout_common_service_toolbar});
    }
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The two discount views have ids but no expressions, so they are mapped to slots 4 and 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewPinCodeDiscount, 4);
        VIEWS_WITH_IDS.put(R.id.tvPinCodeDiscount, 5);
    }

    /**
     * Created with source id 1 in the constructor and given to the toolbar binding on a full
     * rebind, so toolbar clicks come back to onClick here.
     */
    private final View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public PinCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private PinCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 toolbarTitle, 1 showFragment, 2 the toolbar
        // binding.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (ToolbarBinding) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        this.frameLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches the included toolbarBinding binding to this one so the two are bound together.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // initiate view model binding listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The toolbarBinding is invalidated as well, so a full rebind refreshes both.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbarBinding also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 selects the activity variable; other ids return false so the caller knows nothing was
        // set.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x8 appears in every read mask (0x19, 0x1a, 0x18), so a new activity refreshes
            // title, visibility and adapter, but not the click listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, plus slot 2 for
        // the toolbar binding; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeShowFragment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowFragment(androidx.databinding.ObservableBoolean ShowFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The rebind this causes sets no views of this binding; only executeBindingsOn at
                // the end of executeBindings does any work.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only one click source (id 1, the toolbarBinding listener) exists, so sourceId is not checked. With
     * no activity set, the click is ignored.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during the pass set new bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity activity = this.activity;
        // adapter
        com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter<com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler> adapter = null;
        // activity.toolbarTitle.get()
        java.lang.String toolbarTitle = null;
        // activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> toolbarTitleActivity = null;
        // activity.showFragment
        androidx.databinding.ObservableBoolean showFragment = null;
        // activity.showFragment.get()
        boolean showFragmentGet = false;
        // activity.showFragment.get() ? View.VISIBLE : View.GONE
        int showFragmentGetViewVISIBLEViewGONE = 0;

        // 0x1b leaves out 0x4. A toolbarBinding change alone reads no activity values; it is handled by
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (activity != null) {
                    // read activity.toolbarTitle
                    toolbarTitleActivity = activity.getToolbarTitle();
                }
                // Moves slot 0 observation to the current toolbarTitle object, so later set calls
                // on it mark 0x1.
                updateRegistration(0, toolbarTitleActivity);


                if (toolbarTitleActivity != null) {
                    // read activity.toolbarTitle.get()
                    toolbarTitle = toolbarTitleActivity.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (activity != null) {
                    // read activity.showFragment
                    showFragment = activity.isShowFragment();
                }
                // Slot 1 now watches the current showFragment object, and its changes mark 0x2.
                updateRegistration(1, showFragment);


                if (showFragment != null) {
                    // read activity.showFragment.get()
                    showFragmentGet = showFragment.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(showFragmentGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read activity.showFragment.get() ? View.VISIBLE : View.GONE
                showFragmentGetViewVISIBLEViewGONE = ((showFragmentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // The adapter has no registration, so it is re-read only on a full rebind or a new
                // activity.
                if (activity != null) {
                    // read activity.adapter
                    adapter = activity.getAdapter();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.frameLayout.setVisibility(showFragmentGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind; later activity changes keep the listener already given to
            // the toolbar.
            this.toolbarBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no activity or no title observable, this passes null to the toolbar.
            this.toolbarBinding.setTitle(toolbarTitle);
        }
        // Runs the toolbarBinding's pending bindings after the title and listener were pushed, so it
        // shows them in this same pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
