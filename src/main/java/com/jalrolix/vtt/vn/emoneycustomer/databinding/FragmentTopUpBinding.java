/*
 * Binds the top-up screen and forwards its clicks to a LayoutTopUpHandler. Setting the handler
 * marks it dirty. executeBindings then reads four child objects from it: the voucher adapter,
 * three sub-handlers and an ObservableBoolean. Each child is registered as an observed field, so a
 * later change marks only its own bit. That one change triggers a re-read of the child from the
 * handler and a push of the result into one included layout or view. Taps on four views reach
 * onClick through numbered ClickListeners and call the handler at tap time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler;

/**
 * Each block of executeBindings runs only when its mask meets mDirtyFlags, so a change touches
 * just the views that depend on it.
 */
public class FragmentTopUpBinding extends LayoutTopUpBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    /**
     * Included binding from slot 7; executeBindings gives it the handler's
     * LayoutReceiverMsisdnTopUpHandler, not a face-money handler.
     */
    private final ReceiverMsisdnTopUpLayoutBinding faceValueLayout;
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The root (slot 0) hosts the divider include at slot 10. The LinearLayout at slot 1 hosts
        // three includes at slots 7, 8 and 9, in the same order as the layout names.
        INCLUDES.setIncludes(
                0, new String[]{"item_big_divider_line"}, new int[]{10}, new int[]{R.layout.item_big_divider_line});
        INCLUDES.setIncludes(
                1,
                new String[]{"layout_target_topup_information", "layout_money_amount", "layout_face_value_money"},
                new int[]{7, 8, 9},
                new int[]{
                        R.layout.layout_target_topup_information,
                        R.layout.layout_money_amount,
                        R.layout.layout_face_value_money});
        // Views that have ids but no expressions: lnVoucher goes to slot 11 and btnSeeAll to slot
        // 12. The constructor hands both to the superclass.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.lnVoucher, 11);
        VIEW_IDS.put(R.id.btnSeeAll, 12);
    }

    private final MoneyAmountBinding moneyAmountLayout;
    /**
     * Included binding from slot 9; it is fed the handler's LayoutFaceMoneyHandler.
     */
    private final LayoutFaceMoneyBinding receiverLayout;
    private final ItemBigDividerLineBinding dividerLine;
    private final TextView voucherTitle;
    private final TextView voucherCount;
    private final Button continueButton;
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutTargetInfo;
    /**
     * Bits: 0x1 handler, 0x2 money-amount handler, 0x4 receiver handler, 0x8 enable-confirm flag,
     * 0x10 face-money handler, 0x20 full invalidation. The initial -1 is replaced by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * Click ids: seeAllListener is 1 (voucher title), seeAllVoucherListener is 2 (voucher count),
     * seeAllListener2 is 3 (image), continueListener is 4 (continue button).
     */
    private final android.view.View.OnClickListener seeAllListener;
    private final android.view.View.OnClickListener seeAllVoucherListener;
    private final android.view.View.OnClickListener seeAllListener2;
    private final android.view.View.OnClickListener continueListener;

    public FragmentTopUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-element array indexed by slot; the
        // private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private FragmentTopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5,
                (android.widget.RelativeLayout) bindings[12], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        // Clearing the tag drops the layout's binding marker once the view has been resolved into
        // a field.
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.dividerLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[10];
        // Linking each include to this parent lets it rebind as part of this binding's passes.
        setContainedBinding(this.dividerLine);
        this.layoutTargetInfo = (android.widget.LinearLayout) bindings[1];
        this.layoutTargetInfo.setTag(null);
        this.faceValueLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ReceiverMsisdnTopUpLayoutBinding) bindings[7];
        setContainedBinding(this.faceValueLayout);
        this.moneyAmountLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.MoneyAmountBinding) bindings[8];
        setContainedBinding(this.moneyAmountLayout);
        this.receiverLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutFaceMoneyBinding) bindings[9];
        setContainedBinding(this.receiverLayout);

        this.voucherTitle = (android.widget.TextView) bindings[2];
        this.voucherTitle.setTag(null);
        this.voucherCount = (android.widget.TextView) bindings[3];
        this.voucherCount.setTag(null);
        this.continueButton = (android.widget.Button) bindings[6];
        this.continueButton.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        this.continueListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        this.seeAllVoucherListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        this.seeAllListener2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        this.seeAllListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs last because it touches every include, and its 0x20 bit makes executeBindings
        // attach the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. Every mask tested in executeBindings includes 0x20, so each block runs
            // on a full pass.
            mDirtyFlags = 32;
        }
        // Includes are invalidated too, so they do a full rebind when executeBindingsOn reaches
        // them.
        faceValueLayout.invalidateAll();
        moneyAmountLayout.invalidateAll();
        receiverLayout.invalidateAll();
        dividerLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that executeBindings uses to read and clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts as pending for this binding as well.
        if (faceValueLayout.hasPendingBindings()) {
            return true;
        }
        if (moneyAmountLayout.hasPendingBindings()) {
            return true;
        }
        if (receiverLayout.hasPendingBindings()) {
            return true;
        }
        if (dividerLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the handler variable, the same id notifyPropertyChanged reports. Any other id
        // returns false, so the caller knows it was not taken.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler Handler) {
        // Observes the handler as local field 0. Passing a different object or null drops the
        // watch on the previous one.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 25 changed, then schedules a rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local field id registered through updateRegistration; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler) object, fieldId);
            case 1:
                return onChangeMoneyAmount((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler) object, fieldId);
            case 2:
                return onChangeReceiver((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler) object, fieldId);
            case 3:
                return onChangeEnableConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFaceMoney((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler Handler, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. A notification for one
        // specific property returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoneyAmount(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler moneyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiver(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler receiver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableConfirm(androidx.databinding.ObservableBoolean enableConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFaceMoney(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler faceMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies then clears the flags under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block of this pass works from the same handler.
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler handler = this.handler;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler moneyAmountHandler = null;
        boolean enableConfirmButtonGet = false;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler receiverMsisdnTopUpHandler = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler faceMoneyHandler = null;
        LayoutTopUpHandler.Adapter adapterVoucher = null;
        // 0x3f covers all six bits. With none set, all children stay null or false and only the
        // later blocks whose bits are set act.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a new handler sets 0x1, and 0x21 meets it, so the adapter is re-read. A
            // sole money-amount change (0x2) misses 0x21 and leaves the adapter alone.
            if ((dirtyFlags & 0x21L) != 0) {
                // adapter
                if (handler != null) {
                    adapterVoucher = handler.getAdapterVoucher();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // moneyAmount
                if (handler != null) {
                    moneyAmountHandler = handler.getLayoutMoneyAmountHandler();
                }
                // Re-registering even with null replaces the observer on field 1, so a sub-handler
                // no longer returned by the handler stops marking 0x2.
                updateRegistration(1, moneyAmountHandler);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // receiver
                if (handler != null) {
                    receiverMsisdnTopUpHandler = handler.getLayoutReceiverMsisdnTopUpHandler();
                }
                updateRegistration(2, receiverMsisdnTopUpHandler);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // enableConfirm
                androidx.databinding.ObservableBoolean enableConfirmButton = null;
                if (handler != null) {
                    enableConfirmButton = handler.getEnableConfirmButton();
                }
                updateRegistration(3, enableConfirmButton);
                // A null flag leaves enableConfirmButtonGet false, which disables the continue
                // button below.
                if (enableConfirmButton != null) {
                    enableConfirmButtonGet = enableConfirmButton.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // faceMoney
                if (handler != null) {
                    faceMoneyHandler = handler.getLayoutFaceMoneyHandler();
                }
                updateRegistration(4, faceMoneyHandler);
            }
        }
        // The listeners are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, this.seeAllListener2);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.voucherTitle, this.seeAllListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.voucherCount, this.seeAllVoucherListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.continueButton, this.continueListener);
        }
        // Both this block and the read above use 0x25, so a value is pushed only in a pass where
        // it was read. Otherwise a null would overwrite the include's handler.
        if ((dirtyFlags & 0x25L) != 0) {
            this.faceValueLayout.setHandler(receiverMsisdnTopUpHandler);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.moneyAmountLayout.setHandler(moneyAmountHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.receiverLayout.setHandler(faceMoneyHandler);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Example: the handler's flag becomes true and sets 0x8. 0x29 meets it, so the flag is
            // re-read and the button is enabled, while every other block is skipped.
            this.continueButton.setEnabled(enableConfirmButtonGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs in the same passes as the adapter read (0x21); with a null handler the adapter
            // passed is null.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, adapterVoucher);
        }
        // Runs after the setHandler calls above, so each include binds the values it was just
        // given in this same pass.
        executeBindingsOn(this.faceValueLayout);
        executeBindingsOn(this.moneyAmountLayout);
        executeBindingsOn(this.receiverLayout);
        executeBindingsOn(this.dividerLine);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Ids 1, 2 and 3 lead to the same seeAllVoucherClick call; id 4 leads to onContinueClick.
        // Each call is skipped while no handler is set.
        switch (sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.seeAllVoucherClick();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.seeAllVoucherClick();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.seeAllVoucherClick();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onContinueClick();
                }
                break;
            }
        }
    }
}
