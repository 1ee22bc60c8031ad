/*
 * Binds the pincode layout to a LayoutPincodeHandler and hands two of its sub-handlers to included
 * child bindings. Five observables are watched as local fields 0 to 4: the handler, its network
 * and face-money handlers, and its enableConfirmButton and shouldShowScanCardButton booleans. Each
 * whole-object change sets that observable's own bit in mDirtyFlags. executeBindings refreshes
 * only the views whose masks contain a set bit, re-registers the observables it pulls from the
 * current handler, and then runs the three child bindings. Clicks on the scan-card row and the
 * continue button come back through onClick and go to whatever handler is set at that moment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class PincodeBinding2 extends PincodeLayoutBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. The root (slot 0) includes the divider at slot 6, and the container
        // at slot 1 includes the network and face-value layouts at slots 4 and 5; slots 2 and 3
        // are plain tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"item_big_divider_line"},
                new int[]{6},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_big_divider_line});
        sIncludes.setIncludes(1
                , new String[]{"layout_pincode_network", "layout_face_value_money"}
                , new int[]{4, 5}
                , new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_pincode_network, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_face_value_money});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final ItemBigDividerLineBinding bigDividerBinding;
    private final LinearLayout pincodeContainer;
    private final PincodeNetworkBinding2 networkBinding;
    private final LayoutFaceMoneyBinding faceValueBinding;
    private final LinearLayout scanCardLayout;
    private final Button continueButton;
    private final View.OnClickListener scanCardClickListener;
    private final View.OnClickListener continueClickListener;
    // 0x1: handler, 0x2: network handler, 0x4: enableConfirmButton,
    // 0x8: shouldShowScanCardButton, 0x10: face money handler, 0x20: invalidate all
    private long mDirtyFlags = -1L;

    public PincodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PincodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bigDividerBinding = (ItemBigDividerLineBinding) bindings[6];
        // Registers the included binding as a child of this one. Its invalidation, pending check
        // and execution are driven from the matching methods below.
        setContainedBinding(this.bigDividerBinding);
        this.pincodeContainer = (LinearLayout) bindings[1];
        this.pincodeContainer.setTag(null);
        this.networkBinding = (PincodeNetworkBinding2) bindings[4];
        setContainedBinding(this.networkBinding);
        this.faceValueBinding = (LayoutFaceMoneyBinding) bindings[5];
        setContainedBinding(this.faceValueBinding);
        this.scanCardLayout = (LinearLayout) bindings[2];
        this.scanCardLayout.setTag(null);
        this.continueButton = (Button) bindings[3];
        this.continueButton.setTag(null);
        setRootTag(root);
        // The second argument matches the sourceId cases in onClick: 1 for the scan-card row, 2
        // for the continue button.
        scanCardClickListener = new ClickListener(this, 1);
        continueClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Each onChange method reacts only to field id 0, a whole-object change, and sets a single
     * dirty bit. Any other id returns false, so no rebind is queued.
     */
    private boolean onChangeHandler(LayoutPincodeHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableConfirmButton(ObservableBoolean EnableConfirmButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFaceMoneyHandler(LayoutFaceMoneyHandler FaceMoneyHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePincodeNetworkHandler(LayoutPincodeNetworkHandler PincodeNetworkHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShouldShowScanCardButton(ObservableBoolean ShouldShowScanCardButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((LayoutPincodeHandler) object, fieldId);
            case 1:
                return onChangePincodeNetworkHandler((LayoutPincodeNetworkHandler) object, fieldId);
            case 2:
                return onChangeEnableConfirmButton((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeShouldShowScanCardButton((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFaceMoneyHandler((LayoutFaceMoneyHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((LayoutPincodeHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(LayoutPincodeHandler Handler) {
        // Only the handler itself is registered here. Its four sub-observables are re-registered
        // in the next executeBindings, once the handler is read again.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The handler is read at click time, so a click that comes after setHandler(null)
                // does nothing.
                LayoutPincodeHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onScanCard();
                }
                break;
            }
            case 2: {
                LayoutPincodeHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onContinueClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoutPincodeHandler Handler = this.mHandler;
        int scanCardVisibility = 0;
        LayoutPincodeNetworkHandler pincodeNetworkHandler = null;
        LayoutFaceMoneyHandler faceMoneyHandler = null;
        ObservableBoolean shouldShowScanCardButton = null;
        ObservableBoolean enableConfirmButton = null;
        boolean showScanCardButton = false;
        boolean confirmButtonEnabled = false;

        // 0x3f covers every bit that can be set from outside. Each inner mask is one observable's
        // bit plus 0x1 (handler replaced) and 0x20 (full rebind).
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: 0x25 = 0x20 | 0x4 | 0x1. The confirm button is refreshed when the handler,
            // its enableConfirmButton or everything changes, but not when only the scan-card flag
            // (0x8) flips.
            if ((dirtyFlags & 0x25L) != 0) {

                if (Handler != null) {
                    enableConfirmButton = Handler.getEnableConfirmButton();
                }
                // Re-registering on each pass tracks the current handler's observable. When there
                // is no handler, null is passed and the old listener is dropped.
                updateRegistration(2, enableConfirmButton);


                if (enableConfirmButton != null) {
                    confirmButtonEnabled = enableConfirmButton.get();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (Handler != null) {
                    pincodeNetworkHandler = Handler.getLayoutPincodeNetworkHandler();
                }
                updateRegistration(1, pincodeNetworkHandler);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (Handler != null) {
                    faceMoneyHandler = Handler.getLayoutFaceMoneyHandler();
                }
                updateRegistration(4, faceMoneyHandler);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (Handler != null) {
                    shouldShowScanCardButton = Handler.getShouldShowScanCardButton();
                }
                updateRegistration(3, shouldShowScanCardButton);


                // With no handler or no observable, showScanCardButton stays false and the
                // scan-card row ends up GONE.
                if (shouldShowScanCardButton != null) {
                    showScanCardButton = shouldShowScanCardButton.get();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (showScanCardButton) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                scanCardVisibility = ((showScanCardButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The child gets the handler, possibly null, before its own bindings run at the end of
            // this method.
            this.networkBinding.setHandler(pincodeNetworkHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.faceValueBinding.setHandler(faceMoneyHandler);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.scanCardLayout.setVisibility(scanCardVisibility);
        }
        // The listener fields are final, so they are installed only on a full rebind. They look up
        // mHandler only when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.scanCardLayout, scanCardClickListener);
            BindingAdapters.setDebouncedClickListener(this.continueButton, continueClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // With no handler or a null observable, confirmButtonEnabled stays false and the
            // button is disabled.
            this.continueButton.setEnabled(confirmButtonEnabled);
        }
        // Children run after this binding has handed them their handlers, so they bind the new
        // values in the same pass.
        executeBindingsOn(this.networkBinding);
        executeBindingsOn(this.faceValueBinding);
        executeBindingsOn(this.bigDividerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, because that work runs inside
        // this executeBindings.
        if (this.networkBinding.hasPendingBindings()) {
            return true;
        }
        if (this.faceValueBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bigDividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough, because it is part of every mask in executeBindings and
            // so refreshes every view. The children keep their own flags, so each is invalidated
            // separately.
            mDirtyFlags = 0x20L;
        }
        this.networkBinding.invalidateAll();
        this.faceValueBinding.invalidateAll();
        this.bigDividerBinding.invalidateAll();
        requestRebind();
    }
}
