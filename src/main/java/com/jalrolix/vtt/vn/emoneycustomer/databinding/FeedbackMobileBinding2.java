/*
 * Binds a mobile feedback form to a FeedbackMobileFragment and switches the form between two
 * states from the fragment's selectedImage ObservableBoolean. setFragment stores the fragment and
 * sets dirty bit 0x2. Each binding pass then reads the fragment's current ObservableBoolean,
 * registers it as observable field 0 and derives three visibilities from its value. Later toggles
 * of that boolean come back through onFieldChange as bit 0x1, so the views follow it without
 * another setFragment. A debounced click listener on the attach icon, installed only on
 * invalidate-all, calls the fragment's clearPhoto.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class FeedbackMobileBinding2 extends FeedbackMobileBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression take indexes 4 to 18; indexes 0 to 3 are
        // taken by views found through their binding tags.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.cslMapBox, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.flContainerMap, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.llGiveAccessMap, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.flMap, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvTextLocation, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.flMapClick, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.spnTypeFeedbackMobile, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edtErrorNumber, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edtContactNumber, 12);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edtContentFeedback, 13);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.vSpace, 14);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rlUploadPhoto, 15);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvUploadFileName, 16);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.llSendFeedback, 17);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnSendFeedback, 18);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 selectedImage, 0x2 fragment, 0x4 invalidate all,
    // 0x8..0x40 branches of selectedImage.get()
    private long mDirtyFlags = -1L;

    public FeedbackMobileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FeedbackMobileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for selectedImage; every other argument is a view reference handed
        // to the base class by index.
        super(bindingComponent, root, 1
                , (Button) bindings[18]
                , (ConstraintLayout) bindings[4]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
                , (EditText) bindings[13]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[15]
                , (Spinner) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (View) bindings[14]
        );
        // The three views whose visibility or clicks are bound get their binding tags cleared
        // after lookup, as does the root below.
        this.attachIcon.setTag(null);
        this.formLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is handled; any other id returns false and changes nothing.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackMobileFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackMobileFragment fragment) {
        // The fragment itself is not registered; only the ObservableBoolean it returns is, during
        // executeBindings.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedImageChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedImageChanged(ObservableBoolean selectedImage, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true, scheduling a rebind that reads get() again.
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
    protected void executeBindings() {
        boolean selectedImageMGetExecuteBindingsModel0 = false;
        int selectedImageMGetExecuteBindingsModelAttachIconAndroidViewVISIBLEAttachIconAndroidViewGONE = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localfields
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedImageMGetExecuteBindingsModel0 = false;
        androidx.databinding.ObservableBoolean selectedImage = null;
        int selectedImageMGetExecuteBindingsModelSubmitLayoutAndroidViewVISIBLEViewGONE = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackMobileFragment fragment = this.fragment;
        int selectedImageMGetExecuteBindingsModelFormLayoutAndroidViewVISIBLEViewGONE = 0;

        // 0x7 means selectedImage, fragment or invalidate-all, and any of them re-reads the
        // boolean and recomputes all three visibilities.
        if ((dirtyFlags & 0x7L) != 0) {


            if (fragment != null) {
                selectedImage = fragment.isSelectedImage();
            }
            // Registration is refreshed on every such pass, so if the fragment now returns a
            // different ObservableBoolean, that one is observed instead of the old one.
            updateRegistration(0, selectedImage);


            // safeUnbox turns a null Boolean into false, so with no fragment or no observable the
            // form falls into the false state.
            androidxDatabindingViewDataBindingSafeUnboxSelectedImageMGetExecuteBindingsModel0 = androidx.databinding.ViewDataBinding.safeUnbox(selectedImage != null ? selectedImage.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedImageMGetExecuteBindingsModel0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedImageMGetExecuteBindingsModel0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            selectedImageMGetExecuteBindingsModel0 = androidxDatabindingViewDataBindingSafeUnboxSelectedImageMGetExecuteBindingsModel0;

            // Example: get() true gives attachIcon VISIBLE, formLayout VISIBLE and submitLayout
            // GONE; false gives GONE, GONE and VISIBLE, so submitLayout is always the opposite of
            // the other two.
            selectedImageMGetExecuteBindingsModelAttachIconAndroidViewVISIBLEAttachIconAndroidViewGONE = ((selectedImageMGetExecuteBindingsModel0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            selectedImageMGetExecuteBindingsModelFormLayoutAndroidViewVISIBLEViewGONE = ((selectedImageMGetExecuteBindingsModel0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            selectedImageMGetExecuteBindingsModelSubmitLayoutAndroidViewVISIBLEViewGONE = ((selectedImageMGetExecuteBindingsModel0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.attachIcon.setVisibility(selectedImageMGetExecuteBindingsModelAttachIconAndroidViewVISIBLEAttachIconAndroidViewGONE);
            this.formLayout.setVisibility(selectedImageMGetExecuteBindingsModelFormLayoutAndroidViewVISIBLEViewGONE);
            this.submitLayout.setVisibility(selectedImageMGetExecuteBindingsModelSubmitLayoutAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A new fragment keeps the same listener, because onClick reads this.fragment when
            // clicked.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.attachIcon, this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackMobileFragment fragment = this.fragment;


        // With no fragment set the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.clearPhoto();
        }
    }
}
