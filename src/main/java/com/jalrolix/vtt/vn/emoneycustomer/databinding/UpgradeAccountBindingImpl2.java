/*
 * Binds an UpgradeAccountActivity to the account upgrade screen: a toolbar include, six included
 * field layouts each driven by a handler object from the activity, three photo previews and a
 * button. Field changes and setActivity set bits in mDirtyFlags. executeBindings snapshots and
 * clears those bits, re-reads only the affected activity values, hands each handler to its
 * include, loads the photo urls and sets the toolbar title, then runs every child binding's
 * pending work in the same pass. invalidateAll and hasPendingBindings also reach the seven child
 * bindings, and clicks come back through onClick into the activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class UpgradeAccountBindingImpl2 extends UpgradeAccountBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root layout, holds the toolbar include, which fills slot 6 of the bindings
        // array.
        sIncludes.setIncludes(0
                , new String[] {"layout_common_service_toolbar"}
                , new int[] {6}
                , new int[] {R.layout.layout_common_service_toolbar});
        // Slot 1, the inner LinearLayout, holds six included layouts that fill slots 7 to 12 in
        // the order listed, so bindings[7] is the id-number layout and bindings[12] the
        // reference-number layout.
        sIncludes.setIncludes(1
                , new String[] {"layout_idnumber", "layout_fullname", "layout_dob", "layout_gender", "layout_address", "layout_reference_number"}
                , new int[] {7, 8, 9, 10, 11, 12}
                , new int[] {R.layout.layout_idnumber, R.layout.layout_fullname,
                R.layout.layout_dob, R.layout.layout_gender,
                R.layout.layout_address, R.layout.layout_reference_number});
        // Views found only by id take slots 13 to 15, giving the 16 slots passed to
        // IncludedLayouts and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhoneNumber, 13);
        sViewsWithIds.put(R.id.dropdownMenuJob, 14);
        sViewsWithIds.put(R.id.dropdownMenuNation, 15);
    }
    private final android.widget.LinearLayout mboundView1;
    private final LayoutIdNameBinding mboundView7;
    private final LayoutFullNameBinding mboundView8;
    private final DobInputBinding mboundView9;
    private final LayoutGenderBinding mboundView10;
    private final AddressLayoutBinding mboundView11;
    private final ReferenceNumberBinding mboundView12;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.Button mboundView5;
    private final android.view.View.OnClickListener clickListener;
    private final android.view.View.OnClickListener customerClickListener;

    // 0x1 toolbarTitle, 0x2 idNumberHandler, 0x4 genderHandler, 0x8 toolbar, 0x10 fullNameHandler,
    // 0x20 dobHandler, 0x40 addressHandler, 0x80 referenceNumberHandler, 0x100 activity, 0x200 everything
    private long mDirtyFlags = -1L;

    public UpgradeAccountBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UpgradeAccountBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observation slots, 0 to 7, that onFieldChange dispatches on.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[0], (ToolbarBinding) bindings[6]
                , (android.widget.TextView) bindings[13]);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (LayoutIdNameBinding) bindings[7];
        // Registering each include as contained routes a rebind requested by the child through
        // this binding; the six includes and the toolbar are all registered this way.
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (LayoutFullNameBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (DobInputBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (LayoutGenderBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (AddressLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ReferenceNumberBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source id 1 is given to the toolbar and id 2 to the button in slot 5, and onClick
        // switches on these ids.
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        customerClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Called last so all views and listeners exist before the first pass is queued.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own flags are set or if any of the seven child
        // bindings has its own; the checks stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x200 makes every 0x3xx mask match, so the next pass re-reads all
            // activity values, reloads the images and attaches the listeners. Each child is
            // invalidated too, so it rebinds fully when executeBindingsOn reaches it.
            mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeAccountActivity) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeAccountActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x100 is in every read mask, so a new activity refreshes all values and
            // re-registers each handler it returns in its slot.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 title, 1 id
        // number, 2 gender, 4 full name, 5 date of birth, 6 address, 7 reference number; slot 3 is
        // dispatched to the toolbar bit.
        switch (localFieldId) {
            case 0 :
                return onToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onActivityIdNumberHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler) object, fieldId);
            case 2 :
                return onActivityGenderHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler) object, fieldId);
            case 3 :
                return onActivityToolbar((ToolbarBinding) object, fieldId);
            case 4 :
                return onActivityFullNameHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler) object, fieldId);
            case 5 :
                return onActivityDobHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler) object, fieldId);
            case 6 :
                return onActivityAddressHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAddressHandler) object, fieldId);
            case 7 :
                return onActivityReferenceNumberHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReferenceNumberHandler) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ActivityToolbarTitle, int fieldId) {
        // Each of these callbacks sets its own bit only for fieldId 0 and returns false for any
        // other field id, so no other notification from these objects causes a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityIdNumberHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler ActivityIdNumberHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityGenderHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler ActivityGenderHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityToolbar(ToolbarBinding ActivityToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityFullNameHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler ActivityFullNameHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityDobHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler ActivityDobHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityAddressHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAddressHandler ActivityAddressHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityReferenceNumberHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReferenceNumberHandler ActivityReferenceNumberHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler activityIdNumberHandler = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReferenceNumberHandler activityReferenceNumberHandler = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAddressHandler activityAddressHandler = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler activityGenderHandler = null;
        java.lang.String activityUrlFrontSide = null;
        java.lang.String activityUrlBackSide = null;
        java.lang.String activityUrlYourPortrait = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler activityFullNameHandler = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler activityDobHandler = null;
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeAccountActivity activity = this.activity;
        java.lang.String activityToolbarTitleGet = null;

        // 0x3f7 is every bit except 0x8, so a change flagged only on the toolbar bit skips all
        // reads here; the child bindings are still executed at the end.
        if ((dirtyFlags & 0x3f7L) != 0) {

            // Each 0x3xx mask is 0x200 (everything) plus 0x100 (activity) plus one field bit.
            // Example: 0x302 re-reads the id-number handler on full invalidation, when the
            // activity changed, or when that handler notified on slot 1, and leaves the other
            // handlers untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Moves slot 0 onto the current title field so its later changes reach
                // onToolbarTitle; with a null activity nothing is observed in that slot.
                updateRegistration(0, activityToolbarTitle);

                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (activity != null) {
                    // read activity.idNumberHandler
                    activityIdNumberHandler = activity.getLayoutIdNumberHandler();
                }
                // Each handler is registered in its own slot, so its notifications set only its
                // bit and rebind only its include.
                updateRegistration(1, activityIdNumberHandler);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (activity != null) {
                    // read activity.genderHandler
                    activityGenderHandler = activity.getLayoutGenderHandler();
                }
                updateRegistration(2, activityGenderHandler);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (activity != null) {
                    // read activity.fullNameHandler
                    activityFullNameHandler = activity.getLayoutFullNameHandler();
                }
                updateRegistration(4, activityFullNameHandler);
            }
            // The photo urls are not observed, so they refresh only for a new activity or on full
            // invalidation; with a null activity all three stay null and null is passed to each
            // image view.
            if ((dirtyFlags & 0x300L) != 0 && activity != null) {
                // read the three photo urls
                activityUrlFrontSide = activity.getUrlFrontSide();
                activityUrlBackSide = activity.getUrlBackSide();
                activityUrlYourPortrait = activity.getUrlYourPortrait();
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (activity != null) {
                    // read activity.dobHandler
                    activityDobHandler = activity.getLayoutDobHandler();
                }
                updateRegistration(5, activityDobHandler);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (activity != null) {
                    // read activity.addressHandler
                    activityAddressHandler = activity.getLayoutAddressHandler();
                }
                updateRegistration(6, activityAddressHandler);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (activity != null) {
                    // read activity.referenceNumberHandler
                    activityReferenceNumberHandler = activity.getLayoutReferenceNumberHandler();
                }
                updateRegistration(7, activityReferenceNumberHandler);
            }
        }
        // The handler is passed on even when null, so the include drops its previous handler when
        // the activity is cleared.
        if ((dirtyFlags & 0x302L) != 0) {

                this.mboundView7.setHandler(activityIdNumberHandler);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                this.mboundView8.setHandler(activityFullNameHandler);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                this.mboundView9.setHandler(activityDobHandler);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                this.mboundView10.setHandler(activityGenderHandler);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.mboundView11.setHandler(activityAddressHandler);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                this.mboundView12.setHandler(activityReferenceNumberHandler);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // Example: if only the front-side url is set, the first view loads it and the
                // other two receive null.
                com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.mboundView2, activityUrlFrontSide);
                com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.mboundView3, activityUrlBackSide);
                com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.mboundView4, activityUrlYourPortrait);
        }
        // Listeners are attached only on full invalidation and look up the activity when clicked,
        // so a new activity needs no reattachment. The back action arrives through the toolbar's
        // click listener and the upgrade action through the button in slot 5.
        if ((dirtyFlags & 0x200L) != 0) {
                // Attached listeners

                com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView5, customerClickListener);
                this.toolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // The toolbar gets the plain string, so a later title change reaches it only
                // through bit 0x1 from the observed field.
                this.toolbar.setTitle(activityToolbarTitleGet);
        }
        // Child bindings run after their handlers and the title are set, inside this same pass, so
        // their views show the new values before it returns; a child with no pending work does
        // nothing here.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 from the toolbar calls onBackPressed and id 2 from the button calls
        // onUpgradeAccountClick; with no activity set either click is dropped.
        switch (sourceId) {
            case 1: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeAccountActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeAccountActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onUpgradeAccountClick();
                }
                break;
            }
        }
    }
}
