/*
 * Binds a sign-up form to a SignUpFragment and passes four handler objects from the fragment into
 * four included child bindings, for full name, date of birth, ID number and gender. Each handler
 * is registered as an observable in its own slot (0 ID, 1 gender, 2 full name, 3 date of birth)
 * with its own dirty bit (0x1, 0x2, 0x4, 0x8). A new fragment sets 0x10 and invalidateAll sets
 * 0x20. executeBindings refreshes a handler only when its own bit or one of the two shared bits is
 * set, then runs all four child bindings, and pending state and invalidation are passed on to
 * every child.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.register.SignUpFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.VerificationCodeEditText;

public class FragmentSignUpBinding2 extends FragmentSignUpBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout mRootRelative;
    private final LayoutFullNameBinding mboundView2;
    private final DobInputBinding mboundView3;
    private final LayoutIdNameBinding mboundView4;
    private final LayoutGenderBinding mboundView5;

    // variables
    private long mDirtyFlags = -1L;

    static {
        // The includes are nested inside formLayout at slot 1, and their bindings land in slots 2
        // to 5 in the order full name, date of birth, ID number, gender.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"layout_fullname", "layout_dob", "layout_idnumber", "layout_gender"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_fullname, R.layout.layout_dob, R.layout.layout_idnumber, R.layout.layout_gender});

        // Plain views map to slots 6 to 16; slot 0, the root, is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_scroll_view, 6);
        sViewsWithIds.put(R.id.lnTerm, 7);
        sViewsWithIds.put(R.id.wv_terms, 8);
        sViewsWithIds.put(R.id.cbTerm, 9);
        sViewsWithIds.put(R.id.edtPhoneNumber, 10);
        sViewsWithIds.put(R.id.edtPinCode, 11);
        sViewsWithIds.put(R.id.edtReferenceNumber, 12);
        sViewsWithIds.put(R.id.edt_verification_code, 13);
        sViewsWithIds.put(R.id.tvSkipStep, 14);
        sViewsWithIds.put(R.id.btn_continue, 15);
        sViewsWithIds.put(R.id.container, 16);
    }

    public FragmentSignUpBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Each of the four handler callbacks reacts only to fieldId 0 by setting its handler's own
     * bit; other property ids return false and cause no rebind.
     */
    private boolean onDobChanged(LayoutDobHandler Dob, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFullNameChanged(LayoutFullNameHandler FullName, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGenderChanged(LayoutGenderHandler Gender, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIdNameChanged(LayoutIdNameHandler IdName, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; these cases
        // must keep the same order, or a handler would be cast to the wrong type.
        switch (localFieldId) {
            case 0 :
                return onIdNameChanged((LayoutIdNameHandler) object, fieldId);
            case 1 :
                return onGenderChanged((LayoutGenderHandler) object, fieldId);
            case 2 :
                return onFullNameChanged((LayoutFullNameHandler) object, fieldId);
            case 3 :
                return onDobChanged((LayoutDobHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is accepted; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((SignUpFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x10 is inside every handler's mask, so a new fragment refreshes all four handlers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change made during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SignUpFragment fragmentFragment = mFragment;
        LayoutIdNameHandler fragmentLayoutIdNumberHandler = null;
        LayoutDobHandler fragmentLayoutDobHandler = null;
        LayoutFullNameHandler fragmentLayoutFullNameHandler = null;
        LayoutGenderHandler fragmentLayoutGenderHandler = null;

        // dirty flags
        long dirtyFlagsOption = dirtyFlags & 0x3fL;

        // indirect variables
        boolean javaLangObjectNullFragment = false;

        // initialize indirect variables later use
        javaLangObjectNullFragment = (fragmentFragment) != (null);
        // Mask 0x31 is the ID bit 0x1 plus the shared 0x10 and 0x20. Example: a gender change sets
        // only 0x2, so 0x2 & 0x31 is 0 and this block is skipped, while 0x2 & 0x32 below is 2, so
        // only the gender handler is reread, re-registered and passed to its child.
        if ((dirtyFlagsOption & 0x31L) != 0) {
            if (javaLangObjectNullFragment) {
                fragmentLayoutIdNumberHandler = fragmentFragment.getLayoutIdNumberHandler();
            }
            // Re-registering follows a handler the fragment has replaced; with no fragment, null
            // is registered and the old listener is dropped.
            updateRegistration(0, fragmentLayoutIdNumberHandler);
        }
        if ((dirtyFlagsOption & 0x32L) != 0) {
            if (javaLangObjectNullFragment) {
                fragmentLayoutGenderHandler = fragmentFragment.getLayoutGenderHandler();
            }
            updateRegistration(1, fragmentLayoutGenderHandler);
        }
        if ((dirtyFlagsOption & 0x34L) != 0) {
            if (javaLangObjectNullFragment) {
                fragmentLayoutFullNameHandler = fragmentFragment.getLayoutFullNameHandler();
            }
            updateRegistration(2, fragmentLayoutFullNameHandler);
        }
        if ((dirtyFlagsOption & 0x38L) != 0) {
            if (javaLangObjectNullFragment) {
                fragmentLayoutDobHandler = fragmentFragment.getLayoutDobHandler();
            }
            updateRegistration(3, fragmentLayoutDobHandler);
        }

        // dataBindings
        if (((dirtyFlagsOption & 0x31L) != 0)) {
            // Slots map to children as follows: ID handler to mboundView4, full name to
            // mboundView2, date of birth to mboundView3, gender to mboundView5.
            mboundView4.setHandler(fragmentLayoutIdNumberHandler);
        }
        if (((dirtyFlagsOption & 0x34L) != 0)) {
            mboundView2.setHandler(fragmentLayoutFullNameHandler);
        }
        if (((dirtyFlagsOption & 0x38L) != 0)) {
            mboundView3.setHandler(fragmentLayoutDobHandler);
        }
        if (((dirtyFlagsOption & 0x32L) != 0)) {
            mboundView5.setHandler(fragmentLayoutGenderHandler);
        }
        // childBindings
        executeBindingsOn(mboundView2);
        // All four children run their own pending bindings on every pass, whatever the flags, so
        // changes inside each child are applied too.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any child counts as pending for the whole form.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, which lies inside all four handler masks, so the next pass reads every
            // handler.
            mDirtyFlags = 32;
        }
        // Each child is invalidated too, since hasPendingBindings and executeBindings cover them.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    private FragmentSignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per handler registered in executeBindings.
        super(bindingComponent, root, 4
                , (Button) bindings[15]
                , (CheckBox) bindings[9]
                , (FrameLayout) bindings[16]
                , (MaterialEditText) bindings[10]
                , (MaterialEditText) bindings[11]
                , (MaterialEditText) bindings[12]
                , (VerificationCodeEditText) bindings[13]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (ScrollView) bindings[6]
                , (TextView) bindings[14]
                , (WebView) bindings[8]
        );

        // views initialize
        this.formLayout.setTag(null);
        // The root RelativeLayout is slot 0; its tag is cleared like the others.
        this.mRootRelative = (RelativeLayout) bindings[0];
        this.mRootRelative.setTag(null);
        this.mboundView2 = (LayoutFullNameBinding) bindings[2];
        // Each included binding is registered as a child, so its rebind requests are routed
        // through this form binding.
        this.setContainedBinding(mboundView2);
        this.mboundView3 = (DobInputBinding) bindings[3];
        this.setContainedBinding(mboundView3);
        this.mboundView4 = (LayoutIdNameBinding) bindings[4];
        this.setContainedBinding(mboundView4);
        this.mboundView5 = (LayoutGenderBinding) bindings[5];
        this.setContainedBinding(mboundView5);
        this.setRootTag(root);
        // The first pass reads all four handlers, or binds null to each child when no fragment is
        // set.
        invalidateAll();
    }

}
