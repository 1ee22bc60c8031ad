/*
 * Binds the QR scanner screen. Three LinearLayouts and the label2 text view each get a debounced
 * click listener that forwards to a QrScannerFragment action: my QR code, flash toggle, upload, or
 * transfer money. label2's visibility follows the fragment's isLinkQR. setFragment marks bit 1 and
 * invalidateAll marks bit 2; executeBindings re-evaluates the visibility on either bit but
 * installs the listeners only on bit 2. Since onClick looks up the fragment at tap time, the
 * listeners need no rebinding when the fragment changes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrScannerFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

public class QrScannerBinding extends FragmentQrScannerBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scanner view (slot 5) and the my-QR button (slot 6) are id-only. Slots 0 to 4 are
        // the tagged root, the three layouts and label2, seven slots in all.
        sViewsWithIds.put(R.id.scannerView, 5);
        sViewsWithIds.put(R.id.btn_my_qr, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;

    public QrScannerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QrScannerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The parent receives slot 6 (the my-QR text view), slot 5 (the scanner) and slot 4
        // (label2), in its own parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[6], (QrCodeScannerView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.label2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Source ids pair with views in executeBindings: 1 with mboundView1, 2 with mboundView2, 3
        // with mboundView3 and 4 with label2.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setFragment((QrScannerFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable final QrScannerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // An unknown source id matches no case and does nothing, and a null fragment also makes
        // every case a no-op.
        switch (sourceId) {
            case 1: {
                final QrScannerFragment Fragment = this.mFragment;
                if (Fragment != null) {
                    Fragment.goToMyQrCode();
                    break;
                }
                break;
            }
            case 2: {
                final QrScannerFragment Fragment2 = this.mFragment;
                if (Fragment2 != null) {
                    Fragment2.toggleFlash();
                    break;
                }
                break;
            }
            case 3: {
                final QrScannerFragment Fragment3 = this.mFragment;
                if (Fragment3 != null) {
                    Fragment3.uploadQR();
                    break;
                }
                break;
            }
            case 4: {
                final QrScannerFragment Fragment4 = this.mFragment;
                if (Fragment4 != null) {
                    Fragment4.gotoTransferMoney();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final QrScannerFragment mFragment = this.mFragment;
        // 0 is View.VISIBLE, the value kept whenever the fragment is null or isLinkQR is false.
        int label2Visibility = 0;
        if ((0x3L & dirtyFlags) != 0x0L) {
            boolean isLinkQR = false;
            // isLinkQR is only polled during a rebind. If its answer changes, the label updates
            // only after setFragment or invalidateAll.
            if (mFragment != null) {
                isLinkQR = mFragment.isLinkQR();
            }
            if ((0x3L & dirtyFlags) != 0x0L) {
                dirtyFlags |= isLinkQR ? 8L : 4L;
            }
            // the label is hidden (View.GONE) for link QR codes
            if (isLinkQR) {
                label2Visibility = 8;
            }
        }
        // Only a full rebind attaches listeners. For example, flags 1 after setFragment give 1 & 2
        // = 0, so the existing listeners are kept.
        if ((0x2L & dirtyFlags) != 0x0L) {
            BindingAdapters.setDebouncedClickListener(this.mboundView1, this.mCallback1);
            BindingAdapters.setDebouncedClickListener(this.mboundView2, this.mCallback2);
            BindingAdapters.setDebouncedClickListener(this.mboundView3, this.mCallback3);
            BindingAdapters.setDebouncedClickListener(this.label2, this.mCallback4);
        }
        // Runs for both bits: flags 1 or 2 each give a non-zero result with 0x3, so a new fragment
        // and a full rebind both refresh the visibility.
        if ((0x3L & dirtyFlags) != 0x0L) {
            this.label2.setVisibility(label2Visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 covers both the listeners and the visibility, since 2 passes both masks.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
