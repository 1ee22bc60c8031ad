/*
 * Drives a scratch-card scan screen from a fragment's observable flags. Scan failed, scan
 * succeeded, camera permission needed and top-up enabled each control a view's visibility or
 * enabled state, while a separate handler variable is forwarded to an included receiver-pincode
 * layout. Setting the fragment marks bit 0x20; executeBindings then fetches each ObservableBoolean
 * from the fragment, registers it as a local field so that later set() calls return through
 * onFieldChange, and applies its value. Six debounced click listeners share one onClick that
 * dispatches on source id to fragment methods, and the include's bindings are flushed at the end
 * of every pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ScanScratchCardBinding2 extends ScanScratchCardBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 1, the LinearLayout kept as mboundView1, contains the
        // layout_receiver_pincode include, and that include's binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_receiver_pincode"},
            new int[] {9},
            new int[] {R.layout.layout_receiver_pincode});
        // Id-mapped views take slots 10 to 15. Slots 0 to 8 are views found through binding tags,
        // and slot 9 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scannerView, 10);
        sViewsWithIds.put(R.id.imgMetfone, 11);
        sViewsWithIds.put(R.id.edtPincode, 12);
        sViewsWithIds.put(R.id.txtIntroduceExchage, 13);
        sViewsWithIds.put(R.id.imgWeb, 14);
        sViewsWithIds.put(R.id.txtDesExchange, 15);
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ReceiverMsisdnTopUpBinding2 pincodeInclude;
    private final android.widget.LinearLayout successLayout;
    private final android.widget.LinearLayout topLayout;
    private final android.widget.Button topUpButton;
    private final android.widget.LinearLayout tvPermission;
    private final android.widget.TextView txtRequest;
    // click listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    // bits of the variables and observed fields that still need rebinding
    private long mDirtyFlags = -1L;

    public ScanScratchCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScanScratchCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local fields 0 to 4 for scanFailed, the handler, scanSuccess,
        // shouldShowCameraPermissionRequired and enableTopUpButton, in that order. onFieldChange
        // turns their notifications into dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10, and 0x20 marks a
        // new fragment.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.bottomLayout.setTag(null);
        // super.topLayout is the superclass's field. This class also has its own topLayout from
        // slot 3, and the two receive different click listeners.
        super.topLayout.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pincodeInclude = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ReceiverMsisdnTopUpBinding2) bindings[9];
        // Makes the include a child binding so that its rebinding is tied to this one.
        setContainedBinding(this.pincodeInclude);
        this.successLayout = (android.widget.LinearLayout) bindings[2];
        this.successLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[3];
        this.topLayout.setTag(null);
        this.topUpButton = (android.widget.Button) bindings[6];
        this.topUpButton.setTag(null);
        this.tvPermission = (android.widget.LinearLayout) bindings[7];
        this.tvPermission.setTag(null);
        this.txtRequest = (android.widget.TextView) bindings[8];
        this.txtRequest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Field names and source ids do not line up: mCallback7 carries id 6 and mCallback8,
        // created next, carries id 4. onClick goes only by the id.
        mCallback7 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        mCallback8 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback6 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Schedules the first full bind, bit 0x40, which is also the only time the click listeners
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it drops the other pending bits. That is
                // enough, because every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, so a full rebind also redraws its views.
        pincodeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, so the result is true until both bindings are up to
        // date.
        if (pincodeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 40 and 25 are the variable ids this layout recognises. Unknown ids return false.
        boolean variableSet = true;
        // 40: layoutReceiverMsisdnTopUpHandler, 25: fragment
        if (40 == variableId) {
            setLayoutReceiverMsisdnTopUpHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler) variable);
        }
        else if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.ScanScratchCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutReceiverMsisdnTopUpHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler LayoutReceiverMsisdnTopUpHandler) {
        // The handler is registered before it is stored, so its own notifications reach
        // onChangeFragmentHandler and mark 0x2. Passing null drops the registration of the
        // previous handler.
        updateRegistration(1, LayoutReceiverMsisdnTopUpHandler);
        this.handler = LayoutReceiverMsisdnTopUpHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.ScanScratchCardFragment Fragment) {
        // The fragment itself is not observed. Bit 0x20 makes executeBindings fetch all four
        // observables from it again and move the registrations over to them.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. Ids 0 to 4 are the five
        // registrations, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScanFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler) object, fieldId);
            case 2 :
                return onChangeScanSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFragmentShouldShowCameraPermissionRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFragmentEnableTopUpButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanFailed(androidx.databinding.ObservableBoolean ScanFailed, int fieldId) {
        // Only whole-object notifications (fieldId 0) count. Each handler below follows the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler FragmentHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanSuccess(androidx.databinding.ObservableBoolean ScanSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShouldShowCameraPermissionRequired(androidx.databinding.ObservableBoolean FragmentShouldShowCameraPermissionRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentEnableTopUpButton(androidx.databinding.ObservableBoolean FragmentEnableTopUpButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a notification arriving mid-pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean scanFailed = null;
        int fragmentScanFailedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean scanSuccess = null;
        boolean fragmentEnableTopUpButton = false;
        androidx.databinding.ObservableBoolean enableTopUpButton = null;
        boolean scanSuccessInt0 = false;
        int fragmentScanSuccessInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean shouldShowCameraPermissionRequired = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler layoutReceiverMsisdnTopUpHandler = handler;
        int fragmentShouldShowCameraPermissionRequiredViewVISIBLEViewGONE = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.ScanScratchCardFragment fragment = this.fragment;
        int fragmentShouldShowCameraPermissionRequiredViewGONEViewVISIBLE = 0;
        boolean scanFailedInt0 = false;
        boolean shouldShowCameraPermissionRequiredInt0 = false;

        // 0x7d covers every bit except the handler's 0x2, so a handler change on its own skips all
        // fragment reads.
        if ((dirtyFlags & 0x7dL) != 0) {

                // 0x61 is scanFailed 0x1, fragment 0x20 and full 0x40 combined. The next three
                // blocks follow the same pattern with 0x64, 0x68 and 0x70.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (fragment != null) {
                        // read fragment.isScanFailed()
                        scanFailed = fragment.isScanFailed();
                    }
                    // With a null fragment this registers null, dropping the old observable, and
                    // the value stays false.
                    updateRegistration(0, scanFailed);

                    if(scanFailed != null) {
                        // read fragment.isScanFailed().get()
                        scanFailedInt0 = scanFailed.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(scanFailedInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read fragment.isScanFailed().get() ? View.VISIBLE : View.GONE
                    fragmentScanFailedViewVISIBLEViewGONE = ((scanFailedInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (fragment != null) {
                        // read fragment.isScanSuccess()
                        scanSuccess = fragment.isScanSuccess();
                    }
                    updateRegistration(2, scanSuccess);

                    if(scanSuccess != null) {
                        // read fragment.isScanSuccess().get()
                        scanSuccessInt0 = scanSuccess.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(scanSuccessInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read fragment.isScanSuccess().get() ? View.VISIBLE : View.GONE
                    fragmentScanSuccessInt0ViewVISIBLEViewGONE = ((scanSuccessInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (fragment != null) {
                        // read fragment.getShouldShowCameraPermissionRequired()
                        shouldShowCameraPermissionRequired = fragment.getShouldShowCameraPermissionRequired();
                    }
                    // Registration moves to whatever observable the fragment returns now, so
                    // replacing the fragment stops updates from the old one.
                    updateRegistration(3, shouldShowCameraPermissionRequired);

                    if(shouldShowCameraPermissionRequired != null) {
                        // read fragment.getShouldShowCameraPermissionRequired().get()
                        shouldShowCameraPermissionRequiredInt0 = shouldShowCameraPermissionRequired.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(shouldShowCameraPermissionRequiredInt0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read fragment.getShouldShowCameraPermissionRequired().get() ? View.GONE : View.VISIBLE
                    fragmentShouldShowCameraPermissionRequiredViewGONEViewVISIBLE = ((shouldShowCameraPermissionRequiredInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read fragment.getShouldShowCameraPermissionRequired().get() ? View.VISIBLE : View.GONE
                    fragmentShouldShowCameraPermissionRequiredViewVISIBLEViewGONE = ((shouldShowCameraPermissionRequiredInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (fragment != null) {
                        // read fragment.getEnableTopUpButton()
                        enableTopUpButton = fragment.getEnableTopUpButton();
                    }
                    updateRegistration(4, enableTopUpButton);

                    if(enableTopUpButton != null) {
                        // read fragment.getEnableTopUpButton().get()
                        fragmentEnableTopUpButton = enableTopUpButton.get();
                    }
                }
        }
        // The listeners are final, so they are attached only on a full rebind. mCallback8 goes on
        // the superclass's topLayout, and mCallback6 goes on this class's own topLayout.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.bottomLayout, mCallback3);
            BindingAdapters.setDebouncedClickListener(super.topLayout, mCallback8);
            BindingAdapters.setDebouncedClickListener(this.successLayout, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.topLayout, mCallback6);
            BindingAdapters.setDebouncedClickListener(this.topUpButton, mCallback5);
            BindingAdapters.setDebouncedClickListener(this.txtRequest, mCallback7);
        }
        // When permission is required, mboundView1, which holds the pincode include, is hidden and
        // tvPermission is shown; otherwise the reverse happens. Either way, exactly one of the two
        // is visible.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(fragmentShouldShowCameraPermissionRequiredViewGONEViewVISIBLE);
            this.tvPermission.setVisibility(fragmentShouldShowCameraPermissionRequiredViewVISIBLEViewGONE);
        }
        // 0x42 means the handler variable changed or a full rebind was requested.
        if ((dirtyFlags & 0x42L) != 0) {

            this.pincodeInclude.setHandler(layoutReceiverMsisdnTopUpHandler);
        }
        // For example, scanSuccess set to true makes successLayout VISIBLE. With a null fragment,
        // both successLayout and topLayout end up GONE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.successLayout.setVisibility(fragmentScanSuccessInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.topLayout.setVisibility(fragmentScanFailedViewVISIBLEViewGONE);
        }
        // A null enableTopUpButton observable reads as false, so the button stays disabled until
        // the fragment supplies one that is true.
        if ((dirtyFlags & 0x70L) != 0) {

            this.topUpButton.setEnabled(fragmentEnableTopUpButton);
        }
        // Runs the include's bindings in this same pass so that it sees the handler set just
        // above. This call runs even when nothing in this binding was dirty.
        executeBindingsOn(pincodeInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // The fragment is read at click time, so a tap while no fragment is set does nothing.
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.ScanScratchCardFragment fragment = this.fragment;
        boolean fragmentNotNull = false;
        fragmentNotNull = (fragment != null);
        if (fragmentNotNull) {


            // Ids 1 and 2, from successLayout and this class's topLayout, both call
            // handleShowCamera. Id 3 (bottomLayout) opens the pincode camera, 4 (super.topLayout)
            // opens the QR camera, 5 is the top-up button and 6 (txtRequest) asks for camera
            // permission. Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    fragment.handleShowCamera();
                    break;
                }
                case 2: {
                    fragment.handleShowCamera();
                    break;
                }
                case 3: {
                    fragment.showPincodeCam();
                    break;
                }
                case 4: {
                    fragment.showQrCam();
                    break;
                }
                case 5: {
                    fragment.onTopUpClick();
                    break;
                }
                case 6: {
                    fragment.onRequireCameraPermissionClick();
                    break;
                }
            }
        }
    }
}
