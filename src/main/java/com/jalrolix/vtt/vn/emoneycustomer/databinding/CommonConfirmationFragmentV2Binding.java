/*
 * Binds a CommonConfirmationFragmentV2 to a layout whose container includes an OTP input
 * sub-layout, and feeds that sub-layout four values from the fragment: whether an OTP is required,
 * the expiration notice, the resend-button flag and the OTP code. The fragment's observable fields
 * are registered under local ids 0 to 2, and their change callbacks set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, recomputes only the expressions
 * whose bits are set, and then runs the included binding. Text typed into the sub-layout flows
 * back through mOtpCodeCallback into fragment.otp. Resend taps reach onClick, which calls the
 * fragment's onResendOtpClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2;

public class CommonConfirmationFragmentV2Binding extends FragmentCommonConfirmationBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 (the container passed to super) includes layout_otp_confirmation_v2,
        // and mapBindings stores that include's binding in slot 2, which the constructor reads
        // back as otpLayout.
        INCLUDES.setIncludes(1
                , new String[]{"layout_otp_confirmation_v2"}
                , new int[]{2}
                , new int[]{R.layout.layout_otp_confirmation_v2});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final OtpInputBinding3 otpLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @Nullable
    private InverseBindingListener mOldOtpCodeCallback;
    // dirty flag
    private long mDirtyFlags = -1;
    // writes the code typed in the included OTP layout back to fragment.otp
    private ViewDataBinding.PropertyChangedInverseListener mOtpCodeCallback = new ViewDataBinding.PropertyChangedInverseListener(50) {
        @Override
        public void onChange() {
            // otpLayout.otpCode
            String otpLayoutOtpCode = otpLayout.getOtpCode();
            // fragment.otp.code
            java.lang.String fragmentOtpCode = null;
            // fragment.otp
            com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2.Otp fragmentOtp = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2 fragment = CommonConfirmationFragmentV2Binding.this.mFragment;
            // fragment.otp != null
            boolean fragmentOtpJavaLangObjectNull = false;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragmentOtp = fragment.getOtp();

                fragmentOtpJavaLangObjectNull = (fragmentOtp) != (null);
                if (fragmentOtpJavaLangObjectNull) {





                    fragmentOtpCode = otpLayoutOtpCode;

                    fragmentOtp.setCode(fragmentOtpCode);
                }
            }


        }
    };

    public CommonConfirmationFragmentV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root view in 0, the container in 1, and the
        // included OTP binding in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    private CommonConfirmationFragmentV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[1]
        );
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpLayout = (OtpInputBinding3) bindings[2];
        // Registers otpLayout as a child of this binding, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.otpLayout);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Sets flag 0x20, so the first executeBindings installs the listeners and evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpirationNotice((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeShouldShowResendOtpButton((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeOtp((com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2.Otp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpirationNotice(ObservableField<String> ExpirationNotice, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableField.set sends; other
        // property ids are ignored.
        switch (fieldId) {
            case 0: {
                // The lock matches the one in executeBindings, which reads and clears the flags,
                // so a change from another thread cannot be lost between those two steps.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShouldShowResendOtpButton(ObservableBoolean ShouldShowResendOtpButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOtp(CommonConfirmationFragmentV2.Otp Otp, int fieldId) {
        // Field id 0 (the whole otp object changed) sets 0x4, and field id 7 sets 0x10, which the
        // flag map gives as otp.code. Both bits fall under mask 0x3C, so either one makes
        // executeBindings re-read the code.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 7: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2 Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Flag 0x8 is part of every mask in executeBindings (0x29, 0x28, 0x2A, 0x3C), so
            // replacing the fragment re-evaluates every expression.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2 fragment = this.mFragment;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onResendOtpClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets new bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expirationNoticeJavaLangObjectNull = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2 fragment = this.mFragment;
        boolean androidDatabindingViewDataBindingSafeUnboxShouldShowResendOtpButton = false;
        boolean fragmentRequireOtp = false;
        int fragmentRequireOtpViewVISIBLEViewGONE = 0;
        ObservableField<String> expirationNotice = null;
        ObservableBoolean shouldShowResendOtpButton = null;
        java.lang.String otpCodeJavaLangObjectNull = null;
        boolean fragmentShouldDisplayExpirationTime = false;
        CommonConfirmationFragmentV2.Otp otp = null;

        // 0x3F covers flags 0 to 5; with none of them set, nothing is re-read and every local
        // keeps its default.
        if ((dirtyFlags & 0x3FL) != 0) {


            // 0x29 is expirationNotice (0x1), fragment (0x8) and invalidate all (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (fragment != null) {
                        // read fragment.expirationNotice
                        expirationNotice = fragment.getExpirationNotice();
                    }
                // Moves observation slot 0 to the current observable, or clears it when the value
                // is null, so that later set() calls reach onChangeExpirationNotice.
                updateRegistration(0, expirationNotice);


                if (expirationNotice != null) {
                    // read fragment.expirationNotice.get()
                    expirationNoticeJavaLangObjectNull = expirationNotice.get();
                }
            }
            // 0x28 is fragment plus invalidate all only: requireOtp and
            // shouldDisplayExpirationTime are plain getters with no observer, so they refresh only
            // when the fragment is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (fragment != null) {
                        // read fragment.requireOtp
                        fragmentRequireOtp = fragment.getRequireOtp();
                        // read fragment.shouldDisplayExpirationTime
                        fragmentShouldDisplayExpirationTime = fragment.getShouldDisplayExpirationTime();
                    }


                if ((dirtyFlags & 0x28L) != 0) {
                    // With no fragment, fragmentRequireOtp stays false, so the OTP sub-layout is
                    // set to GONE.
                    if (fragmentRequireOtp) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read fragment.requireOtp ? View.VISIBLE : View.GONE
                    fragmentRequireOtpViewVISIBLEViewGONE = ((fragmentRequireOtp) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2A is shouldShowResendOtpButton (0x2), fragment and invalidate all; a null
            // observable leaves the flag false.
            if ((dirtyFlags & 0x2AL) != 0) {

                    if (fragment != null) {
                        // read fragment.shouldShowResendOtpButton
                        shouldShowResendOtpButton = fragment.getShouldShowResendOtpButton();
                    }
                updateRegistration(1, shouldShowResendOtpButton);


                if (shouldShowResendOtpButton != null) {
                    // read fragment.shouldShowResendOtpButton.get()
                    androidDatabindingViewDataBindingSafeUnboxShouldShowResendOtpButton = shouldShowResendOtpButton.get();
                }
            }
            // 0x3C is otp (0x4), otp.code (0x10), fragment and invalidate all, so a change to the
            // code alone is enough to re-read it.
            if ((dirtyFlags & 0x3CL) != 0) {

                    if (fragment != null) {
                        // read fragment.otp
                        otp = fragment.getOtp();
                    }
                updateRegistration(2, otp);


                if (otp != null) {
                    // read fragment.otp.code
                    otpCodeJavaLangObjectNull = otp.getCode();
                }
            }
        }
        // Each setter runs under the same mask its value was computed under, so locals still
        // holding defaults are never pushed to the views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.otpLayout.getRoot().setVisibility(fragmentRequireOtpViewVISIBLEViewGONE);
            this.otpLayout.setShouldDisplayExpirationTime(fragmentShouldDisplayExpirationTime);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.otpLayout.setExpirationNotice(expirationNoticeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3CL) != 0) {

            this.otpLayout.setOtpCode(otpCodeJavaLangObjectNull);
        }
        // Listeners are installed only on a full invalidation; the old inverse listener is removed
        // from otpLayout before the current one is added.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewDataBinding.setBindingInverseListener(this.otpLayout, this.mOldOtpCodeCallback, this.mOtpCodeCallback);
            this.otpLayout.setResendClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x2AL) != 0) {

            this.otpLayout.setShouldShowResendOtpButton(androidDatabindingViewDataBindingSafeUnboxShouldShowResendOtpButton);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Recorded after installing, so the next full invalidation removes this same listener
            // rather than stacking a duplicate.
            this.mOldOtpCodeCallback = this.mOtpCodeCallback;
        }
        // Runs the sub-layout's pending bindings right away, so its views show the values set in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.otpLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bits with the single
            // invalidate-all flag that every mask includes.
            mDirtyFlags = 0x20L;
        }
        this.otpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.otpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): expirationNotice
        flag 1 (0x2L): shouldShowResendOtpButton
        flag 2 (0x4L): otp
        flag 3 (0x8L): fragment
        flag 4 (0x10L): otp.code
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): fragment.requireOtp ? View.VISIBLE : View.GONE (GONE)
        flag 7 (0x80L): fragment.requireOtp ? View.VISIBLE : View.GONE (VISIBLE)
    flag mapping end*/
}
