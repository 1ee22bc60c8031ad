/*
 * Binds a barcode scanning screen, a RelativeLayout root with two clickable LinearLayouts, to a
 * ScanBarCodeFragment. No observable fields are tracked; the only bound behaviour is two click
 * listeners, attached through BindingAdapters.setDebouncedClickListener on the first full pass,
 * that call toggleFlash and uploadBarcode on whatever fragment is set at tap time. setFragment
 * stores the fragment and sets flag 0, while the listener pass waits on flag 1 from invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ScanBarCodeFragmentBinding extends ScanBarCodeBinding3 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 come from view ids; slots 0 to 2 are the tagged root and the two clickable
     * layouts, five slots in all, matching the 5 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scannerBarcodeView, 3);
        sViewsWithIds.put(R.id.btn_my_qr, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ScanBarCodeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScanBarCodeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 0 observed fields is why onFieldChange always returns false; slot 4 (btn_my_qr) is
        // cast to TextView and slot 3 to BarCodeScanView, and a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.barcode.BarCodeScanView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Source 1 belongs to mboundView1 and source 2 to mboundView2; onClick dispatches on these
        // numbers.
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) is the bit executeBindings tests, so this call is what gets the
            // listeners attached; assignment drops any earlier bits.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted, cast to ScanBarCodeFragment; any other id returns false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeFragment Fragment) {
        // executeBindings has no branch for flag 0 (0x1), so a new fragment does not reattach the
        // listeners; they need none, since onClick reads this.fragment at tap time.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change during the pass sets bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.mboundView2, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.fragment at tap time and does nothing while it is null; an unknown
        // source number matches no case.
        switch(sourceId) {
            case 2: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 2, from mboundView2.
                    fragment.uploadBarcode();
                }
                break;
            }
            case 1: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 1, from mboundView1.
                    fragment.toggleFlash();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
