/*
 * Binds the register insurance screen. A toolbar include gets a back listener and a title read
 * from the activity's ObservableField, and the web view is mapped only so the base class can hold
 * it. setActivity and observed title changes set bits in mDirtyFlags. executeBindings then reads
 * the title again, re-registers observation on the title field, sets the title on the toolbar and
 * flushes the toolbar. The back tap calls onBackPressed on the activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.RegisterInsuranceActivity;

public class RegisterInsuranceBinding2 extends RegisterInsuranceBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Three slots: the root at index 0 hosts the toolbar include in slot 1, and wvRegister is
        // mapped by id into slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvRegister, 2);
    }
    // listeners
    private final View.OnClickListener listenerBack;

    // runtime flags
    private long mDirtyFlags = -1L;

    public RegisterInsuranceBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegisterInsuranceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: 0 is the toolbar title field and 1 is the toolbar binding.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ToolbarBinding) bindings[1]
                , (WebView) bindings[2]
                );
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the full-rebind bit. It gates the back listener and lies in the title mask
            // 0xd.
            mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // Routes an observed change by local id. Ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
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

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, routed to setActivity. Other ids return false.
        if (25 == variableId) {
            setActivity((RegisterInsuranceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RegisterInsuranceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so a new activity causes the title to be read again from
            // its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // activity
        RegisterInsuranceActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read at tap time. With none set, the back tap does nothing.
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
        // activity.getToolbarTitle()
        ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity
        BaseActivity activity = this.activity;
        java.lang.String ActivityToolbarTitleGet = null;



        // 0xd is title 0x1, activity 0x4 and full 0x8. Example: set() on the title field calls
        // onChangeToolbarTitle, which sets 0x1, and 0x1 & 0xd is nonzero, so the new title is read
        // and set.
        if ((dirtyFlags & 0xdL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {
                if(activity != null) {
                        activityToolbarTitle = activity.getToolbarTitle();
                }
                // Registers even a null field, so the previous activity's title field is no longer
                // observed.
                updateRegistration(0, activityToolbarTitle);



                if (activityToolbarTitle != null) {
                    // read activity.getToolbarTitle().get()
                    ActivityToolbarTitleGet = activityToolbarTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The back listener is final, so it is attached only on a full rebind.
            this.toolbar.setClickListener(this.listenerBack);
        }
        // Uses the same mask as the read above, so the toolbar always gets the title that was just
        // read. That title is null when there is no activity or field.
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(ActivityToolbarTitleGet);
        }
        // Flushes the toolbar include after its title and listener change, in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
