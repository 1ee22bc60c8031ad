/*
 * Binds the new insurance request screen. A toolbar include gets a back listener and a title read
 * from the activity's ObservableField, and an included insurance-request layout gets the handler
 * the activity supplies. setActivity and observed changes set bits in mDirtyFlags. executeBindings
 * reads the title and handler only when their bits are set, re-registers observation on both, sets
 * them on the includes, then flushes the includes. The back tap calls onBackPressed on the
 * activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.NewInsuranceRequestActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity;

public class NewInsuranceRequestBinding2 extends NewInsuranceRequestBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, which hosts the toolbar include in slot 1 and the
        // insurance-request include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar", "layout_item_insurance_request"}, new int[] {1, 2}, new int[] {R.layout.layout_common_service_toolbar, R.layout.layout_item_insurance_request});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final InsuranceRequestBinding layoutItemInsuranceRequest;
    // listeners
    private final View.OnClickListener listenerBack;

    // runtime flags
    private long mDirtyFlags = -1L;

    public NewInsuranceRequestBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewInsuranceRequestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables: 0 is the toolbar title field, 1 is the item handler and 2 is
        // the toolbar binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (ToolbarBinding) bindings[1]
                );
        this.layoutItemInsuranceRequest = (InsuranceRequestBinding) bindings[2];;
        setContainedBinding(this.layoutItemInsuranceRequest);
        // Clears the root layout's binding tag and links the toolbar include as a child binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.listenerBack = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutItemInsuranceRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit. It lies in the title mask 0x19 and the handler mask
            // 0x1a, and it alone gates the back listener.
            mDirtyFlags = 16;
        }
        toolbar.invalidateAll();
        layoutItemInsuranceRequest.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // Routes an observed change to a handler by local id, returning true only when the change
        // marks something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemHandler((LayoutItemInsuranceRequestHandler) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 makes the next pass read the title field again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHandler(LayoutItemInsuranceRequestHandler ItemHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 makes the next pass fetch the item handler again and hand it to the
                // included layout.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((NewInsuranceRequestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewInsuranceRequestActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new activity causes both the title and the item
            // handler to be fetched again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // activity
        BaseTransferServiceActivity activity = this.activity;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity
        NewInsuranceRequestActivity activity = this.activity;
        // activity.getToolbarTitle()
        ObservableField<java.lang.String> activityToolbarTitle = null;
        LayoutItemInsuranceRequestHandler itemHandler = null;
        java.lang.String ActivityToolbarTitleGet = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // 0x1b is the union of the title mask 0x19 and the handler mask 0x1a. The whole read block
        // is skipped when neither changed.
        if ((dirtyFlags & 0x1bL) != 0) {



            activityJavaLangObjectNull1 = (activity) != (null);
            // 0x19 is title 0x1, activity 0x8 and full 0x10. Example: setActivity sets 0x8, and
            // 0x8 & 0x19 = 0x8, so the title is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                if(activityJavaLangObjectNull1) {
                        activityToolbarTitle = activity.getToolbarTitle();
                }
                // Runs even when the field is null, so the previous field stops being observed. A
                // later set() on the new field reaches onChangeToolbarTitle.
                updateRegistration(0, activityToolbarTitle);



                if (activityToolbarTitle != null) {
                    // read activity.getToolbarTitle().get()
                    ActivityToolbarTitleGet = activityToolbarTitle.get();
                }
            }
            // 0x1a is handler 0x2, activity 0x8 and full 0x10, so a title-only change (0x1) skips
            // fetching the handler.
            if ((dirtyFlags & 0x1aL) != 0) {



                activityJavaLangObjectNull = (activity) != (null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(activityJavaLangObjectNull) {
                            itemHandler = activity.getLayoutItemInsuranceRequestHandler();
                    }
                }
                // Observing the handler under local id 1 lets its whole-object changes set bit 0x2
                // through onChangeItemHandler.
                updateRegistration(1, itemHandler);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layoutItemInsuranceRequest.setHandler(itemHandler);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The back listener is final, so it is attached to the toolbar only on a full rebind.
            this.toolbar.setClickListener(this.listenerBack);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.toolbar.setTitle(ActivityToolbarTitleGet);
        }
        // Flushes both includes after their new title, listener and handler are set, so they
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(layoutItemInsuranceRequest);
    }
}
