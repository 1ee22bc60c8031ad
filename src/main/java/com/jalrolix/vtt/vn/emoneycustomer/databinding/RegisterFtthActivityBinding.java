/*
 * Resolves the 36 view slots of a form layout and passes each typed view to the base class, which
 * holds them as fields; among them are text inputs, two spinners, several frames and a second
 * panel of text views. In this class only the included toolbar is data-bound. Its title comes from
 * the activity's toolbarTitle observable and its back click goes to activity.onBackPressed().
 * setActivity marks flag 0x4 and schedules a pass, and changes to the title come back through
 * onFieldChange as flag 0x1. executeBindings copies and clears mDirtyFlags under
 * synchronized(this), and it writes only to the toolbar binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class RegisterFtthActivityBinding extends BaseRegisterFtthActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots: slot 0 is the LinearLayout given to the base, slot 1 is the toolbar binding,
        // and slots 2 to 35 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The toolbar include sits inside the view at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {1},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        // Each value is the slot index of a view found by id, and the private constructor reads
        // its casts by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlRegister, 2);
        sViewsWithIds.put(R.id.nsvContent, 3);
        sViewsWithIds.put(R.id.llRegister, 4);
        sViewsWithIds.put(R.id.edtName, 5);
        sViewsWithIds.put(R.id.edtPhoneNumber, 6);
        sViewsWithIds.put(R.id.llSpinnerProvince, 7);
        sViewsWithIds.put(R.id.spnProvince, 8);
        sViewsWithIds.put(R.id.ivArrowDownProvince, 9);
        sViewsWithIds.put(R.id.llSpinnerDistrict, 10);
        sViewsWithIds.put(R.id.spnDistrict, 11);
        sViewsWithIds.put(R.id.ivArrowDownDistrict, 12);
        sViewsWithIds.put(R.id.cslMapBox, 13);
        sViewsWithIds.put(R.id.flContainerMap, 14);
        sViewsWithIds.put(R.id.llGiveAccessMap, 15);
        sViewsWithIds.put(R.id.flMap, 16);
        sViewsWithIds.put(R.id.tvTextLocation, 17);
        sViewsWithIds.put(R.id.flMapClick, 18);
        sViewsWithIds.put(R.id.edtAddress, 19);
        sViewsWithIds.put(R.id.flOTP, 20);
        sViewsWithIds.put(R.id.llAction, 21);
        sViewsWithIds.put(R.id.btnAction, 22);
        sViewsWithIds.put(R.id.rlRegisterSuccess, 23);
        sViewsWithIds.put(R.id.nsvContentSuccess, 24);
        sViewsWithIds.put(R.id.flBox, 25);
        sViewsWithIds.put(R.id.cvContent, 26);
        sViewsWithIds.put(R.id.tvTitleSuccess, 27);
        sViewsWithIds.put(R.id.tvMoney, 28);
        sViewsWithIds.put(R.id.tvUnit, 29);
        sViewsWithIds.put(R.id.tvReceiverName, 30);
        sViewsWithIds.put(R.id.tvPhoneNo, 31);
        sViewsWithIds.put(R.id.tvRegisterTime, 32);
        sViewsWithIds.put(R.id.llActionSuccess, 33);
        sViewsWithIds.put(R.id.btnActionSuccess, 34);
        sViewsWithIds.put(R.id.tvRegisterOther, 35);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public RegisterFtthActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 36-element array in one walk of the view tree and clears nothing
        // itself; the private constructor does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RegisterFtthActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching the two onFieldChange cases. Each cast ties a slot to
        // one typed base-class field, so changing an index in sViewsWithIds without changing the
        // matching cast sends a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[19]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
        );
        // rootLayout is inherited and set by the base constructor; its lookup tag is cleared now
        // that mapBindings has found it.
        this.rootLayout.setTag(null);
        // Links the toolbar as a child binding so it rebinds along with this one.
        setContainedBinding(this.toolbarBinding);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Called last, after every field is assigned, because the pass it schedules reads
        // toolbarBinding and backClickListener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit 0x8, replacing the all-ones
                // start value.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own views refresh in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is the only child here, so besides this binding's own flags it is the only
        // source of pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; a non-null object that is not this activity type throws
        // ClassCastException.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 is part of the 0xd mask, so a new activity, including null, causes the title to
            // be read again.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 25 changed before the pass is
        // scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever updateRegistration(0, ...) last registered, which is
                // the activity's title observable.
                return onToolbarTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToolbarChanged((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChanged(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // Other fieldIds return false and do not schedule a pass.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    // 0x2 is not tested in executeBindings; it only leaves a nonzero flag set that
                    // makes a pass run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity turns the click into a no-op.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock the setters use means a concurrent setActivity either
            // lands before the copy or leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity activity = this.activity;
        // activity.toolbarTitle.get()
        java.lang.String activityToolbarTitleGet = null;

        // If only the title observable fires, the flags are 0x1; 0x1 & 0xd = 0x1, so the title is
        // read again, while the 0x8 test below fails and the installed listener is kept.
        if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // The observable is re-registered on every matching pass, even when it is null, so
                // a title from an earlier activity stops triggering rebinds.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
        }
        // The listener never changes, so it is only sent on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                this.toolbarBinding.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Null is passed through when there is no activity or no title.
                this.toolbarBinding.setTitle(activityToolbarTitleGet);
        }
        // The toolbar's own pass runs last, after its title and listener have been set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.toolbarTitle
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
