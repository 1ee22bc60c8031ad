package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.PayByScratchCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

public class PayByScratchCardBinding2 extends PayByScratchCardBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the QR scanner view is looked up by id; the edit text (slot 1) and the button (slot
        // 2) are tagged views, and slot 0 is the root.
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.qrCodeScanner, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener pincodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into fragment.pincode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cardCodeInput);
            // fragment.pincode
            ObservableField<java.lang.String> fragmentPincode = null;
            // fragment
            PayByScratchCardFragment fragment = PayByScratchCardBinding2.this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentPincode = fragment.getPincode();

                // fragment.pincode != null
                boolean fragmentPincodeJavaLangObjectNull = false;

                fragmentPincodeJavaLangObjectNull = (fragmentPincode) != (null);
                if (fragmentPincodeJavaLangObjectNull) {

                    // Setting the field notifies this binding's registration, which sets bit 0x1
                    // and rebinds cardCodeInput with the same text. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, so the edit does not loop.
                    fragmentPincode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PayByScratchCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PayByScratchCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field slots, which updateRegistration uses for pincode (0) and
        // shouldEnableConfirm (1).
        super(bindingComponent, root, 2
            , (MaterialEditText) bindings[1]
            , (QrCodeScannerView) bindings[3]
            );
        this.cardCodeInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-bind bit. Masks 0xd and 0xe both contain 0x8, so the first
                // pass reads both observables and also attaches the text watcher and the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the fragment variable
        if (25 == variableId) {
            setFragment((PayByScratchCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PayByScratchCardFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new fragment re-reads and re-registers
            // both observables. The watcher and listener attached on the full bind stay in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the first argument of the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPincode((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentShouldEnableConfirm((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentPincode(ObservableField<java.lang.String> FragmentPincode, int fieldId) {
        // ObservableField and ObservableBoolean report a set with fieldId 0. Any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShouldEnableConfirm(ObservableBoolean FragmentShouldEnableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // fragment
        PayByScratchCardFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click with no fragment does nothing.
        if (fragmentJavaLangObjectNull) {

            fragment.confirm();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayByScratchCardFragment fragment = this.fragment;
        ObservableField<java.lang.String> fragmentPincode = null;
        java.lang.String fragmentPincodeGet = null;
        ObservableBoolean fragmentShouldEnableConfirm = null;
        boolean fragmentShouldEnableConfirmGet = false;

        // 0xf is the union of all four bits and guards the reads below.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (fragment != null) {
                            // read fragment.pincode
                            fragmentPincode = fragment.getPincode();
                        }
                        // Called even when the field is null, so a registration left over from a
                        // previous fragment's pincode is replaced or dropped.
                        updateRegistration(0, fragmentPincode);

                        if (fragmentPincode != null) {
                            // read fragment.pincode.get()
                            fragmentPincodeGet = fragmentPincode.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (fragment != null) {
                            // read fragment.shouldEnableConfirm
                            fragmentShouldEnableConfirm = fragment.getShouldEnableConfirm();
                        }
                        updateRegistration(1, fragmentShouldEnableConfirm);

                        if (fragmentShouldEnableConfirm != null) {
                            // read fragment.shouldEnableConfirm.get()
                            fragmentShouldEnableConfirmGet = fragmentShouldEnableConfirm.get();
                        }
                }
        }
        // Example: if only the pincode changed, the flags are 0x1. Since 0x1 & 0xd is nonzero the
        // text is set, and since 0x1 & 0xe is zero the button's enabled state is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.cardCodeInput, fragmentPincodeGet);
        }
        // Attached once per full bind. They need no reattaching on a fragment change, because the
        // watcher and the listener read this.fragment when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.cardCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pincodeListener);
            BindingAdapters.setDebouncedClickListener(this.mboundView2, mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null fragment or a null observable leaves fragmentShouldEnableConfirmGet false,
            // which disables the button.
            this.mboundView2.setEnabled(fragmentShouldEnableConfirmGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.pincode
        flag 1 (0x2L): fragment.shouldEnableConfirm
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
