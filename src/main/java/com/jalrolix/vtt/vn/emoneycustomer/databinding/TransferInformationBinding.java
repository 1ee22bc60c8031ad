/*
 * Concrete binding for a transfer form: target-information and money-amount includes inside an
 * inner LinearLayout, a continue button, and a divider include. Its single variable, a
 * LayoutTransferHandler, supplies a LayoutTargetInformationHandler, a LayoutMoneyAmountHandler and
 * an ObservableBoolean. executeBindings hands the two handlers to the nested bindings and enables
 * the button from the boolean. All four objects are observed as local fields 0 to 3, so a change
 * in any of them sets its dirty bit and triggers a rebind. Clicks on the continue button go
 * through onClick to the handler's onContinueClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class TransferInformationBinding extends LayoutTransferBinding2
        implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final PositionLinearLayoutBinding dividerBinding;
    private final LinearLayout moneyAmountLayout;
    private final TargetInformationBinding targetInformationBinding;
    private final MoneyAmountBinding moneyAmountBinding;
    private final Button continueButton;
    /**
     * Bits: 1 means the target handler changed, 2 the transfer handler was set or changed, 4 the
     * money-amount handler changed, 8 the enable flag changed, and 16 a full invalidation. The
     * field is guarded by synchronized(this).
     */
    private long dirtyFlags;
    private final View.OnClickListener clickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes the big divider at slot 5. Slot 1, the inner LinearLayout,
        // includes the target and money-amount layouts at slots 3 and 4. Slot 2 is the continue
        // button, making six slots in all.
        sIncludes.setIncludes(0, new String[]{"item_big_divider_line"},
                new int[]{5},
                new int[]{R.layout.item_big_divider_line});
        sIncludes.setIncludes(1, new String[]{"layout_target_information", "layout_money_amount"},
                new int[]{3, 4},
                new int[]{R.layout.layout_target_information,
                        R.layout.layout_money_amount});
        sViewsWithIds = null;
    }

    public TransferInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransferInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved for the observables registered in setHandler and
        // executeBindings; their ids must match the cases in onFieldChange.
        super(bindingComponent, root, 4);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerBinding = (PositionLinearLayoutBinding) bindings[5];
        this.setContainedBinding(this.dividerBinding);
        this.moneyAmountLayout = (LinearLayout) bindings[1];
        this.moneyAmountLayout.setTag(null);
        this.targetInformationBinding = (TargetInformationBinding) bindings[3];
        this.setContainedBinding(this.targetInformationBinding);
        this.moneyAmountBinding = (MoneyAmountBinding) bindings[4];
        this.setContainedBinding(this.moneyAmountBinding);
        this.continueButton = (Button) bindings[2];
        this.continueButton.setTag(null);
        this.setRootTag(root);
        // Listener id 1 routes clicks back to this binding's onClick; executeBindings attaches the
        // listener to the button.
        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the target handler, 1 the transfer handler, 2 the money-amount
        // handler and 3 the enable flag. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeTargetInformationHandler((LayoutTargetInformationHandler) object, fieldId);
            case 1:
                return this.onChangeHandler((LayoutTransferHandler) object, fieldId);
            case 2:
                return this.onChangeMoneyAmount((LayoutMoneyAmountHandler) object, fieldId);
            case 3:
                return this.onChangeShouldEnableContinueButton((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTargetInformationHandler(LayoutTargetInformationHandler targetInformationHandler, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the bit and returns true;
        // notifications for single properties are ignored. The three methods below follow the same
        // pattern.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandler(LayoutTransferHandler layoutTransferHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoneyAmount(LayoutMoneyAmountHandler moneyAmountHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShouldEnableContinueButton(ObservableBoolean shouldEnableContinueButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean shouldEnableContinueButtonGet = false;
        LayoutTargetInformationHandler target = null;
        LayoutMoneyAmountHandler layoutMoneyAmountHandler = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LayoutTransferHandler layoutTransferHandler = this.handler;
        ObservableBoolean observableBoolean = null;
        // 31 covers every bit. Each inner block also fires on bit 2 (a new transfer handler), on
        // bit 16, or on its own observable's bit.
        if ((dirtyFlags & 31L) != 0L) {
            // 19 = 16|2|1, so the target handler is re-read after a full invalidation, a new
            // transfer handler, or a change of the target handler itself.
            if ((dirtyFlags & 19L) != 0L) {
                if (layoutTransferHandler != null) {
                    target = layoutTransferHandler.getTargetInformationHandler();
                }
                // updateRegistration moves the observer for local field 0 onto the new object and
                // drops the old one; passing null just unregisters it.
                updateRegistration(0, target);
            }
            // 22 = 16|4|2 applies the same pattern to the money-amount handler in local field 2.
            if ((dirtyFlags & 22L) != 0L) {
                if (layoutTransferHandler != null) {
                    layoutMoneyAmountHandler = layoutTransferHandler.getLayoutMoneyAmountHandler();
                }
                updateRegistration(2, layoutMoneyAmountHandler);
            }
            // 26 = 16|8|2. With no handler or a null flag, shouldEnableContinueButtonGet stays
            // false and the button ends up disabled.
            if ((dirtyFlags & 26L) != 0L) {
                if (layoutTransferHandler != null) {
                    observableBoolean = layoutTransferHandler.getShouldEnableContinueButton();
                }
                this.updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    shouldEnableContinueButtonGet = observableBoolean.get();
                }
            }
        }
        if ((dirtyFlags & 19L) != 0L) {
            this.targetInformationBinding.setHandler(target);
        }
        if ((dirtyFlags & 22L) != 0L) {
            this.moneyAmountBinding.setHandler(layoutMoneyAmountHandler);
        }
        if ((dirtyFlags & 26L) != 0L) {
            // Example: when the handler's flag changes from true to false, its change notification
            // reaches onFieldChange(3, ..., 0) and sets bit 8; on the rebind 26 matches and the
            // button is disabled.
            this.continueButton.setEnabled(shouldEnableContinueButtonGet);
        }
        // Bit 16 is only set by invalidateAll(), so the click listener is attached once per full rebind
        if ((dirtyFlags & 16L) != 0L) {
            BindingAdapters.setDebouncedClickListener(this.continueButton, this.clickListener);
        }
        // The nested bindings run after their handlers are set, so new handlers reach the views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.targetInformationBinding);
        ViewDataBinding.executeBindingsOn(this.moneyAmountBinding);
        ViewDataBinding.executeBindingsOn(this.dividerBinding);
    }

    /**
     * Only one listener id exists, so sourceId is not checked. The handler is read once into a local, and
     * a null handler makes the click do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        LayoutTransferHandler layoutTransferHandler = this.handler;
        if (layoutTransferHandler != null) {
            layoutTransferHandler.onContinueClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Variable id 25 is the only one accepted; other ids return false and change nothing.
        if (25 == variableId) {
            this.setHandler((LayoutTransferHandler) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(LayoutTransferHandler handler) {
        // The handler is registered as local field 1 before it is stored, so later notifications
        // from it set bit 2 through onChangeHandler.
        updateRegistration(1, handler);
        this.handler = handler;
        synchronized (this) {
            // Bit 2 alone makes executeBindings re-read all three child objects, because 19, 22
            // and 26 each include it.
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.targetInformationBinding.hasPendingBindings()) {
            return true;
        }
        if (this.moneyAmountBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits, which does no harm: 16 lies inside 19, 22 and 26,
            // so every block runs again.
            this.dirtyFlags = 16L;
        }
        // The nested bindings are invalidated too, so each rewrites all of its views.
        this.targetInformationBinding.invalidateAll();
        this.moneyAmountBinding.invalidateAll();
        this.dividerBinding.invalidateAll();
        this.requestRebind();
    }
}
