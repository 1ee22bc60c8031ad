/*
 * Binds one selectable extra item: a card with a clickable inner layout that shows the extra's
 * name and amount. A chosen extra gets the selected state and newPrimaryColor text; any other
 * extra gets colorBlack. The extra and a click handler are set as variables, and the handler is
 * also observed in slot 0. Clicks go through a single ClickListener to onClick, which reads the
 * handler and extra current at click time and passes the extra to onExtraClick. Dirty bits: 0x1
 * handler, 0x2 extra, 0x4 full invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ItemExtraMetfoneBillPaymentBinding extends ExtraMetfoneBillPaymentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final android.widget.LinearLayout layoutExtra;
    @NonNull
    private final android.widget.TextView textName;
    @NonNull
    private final android.widget.TextView textAmount;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ItemExtraMetfoneBillPaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExtraMetfoneBillPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which the handler uses.
        super(bindingComponent, root, 1);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.layoutExtra = (android.widget.LinearLayout) bindings[1];
        this.layoutExtra.setTag(null);
        this.textName = (android.widget.TextView) bindings[2];
        this.textName.setTag(null);
        this.textAmount = (android.widget.TextView) bindings[3];
        this.textAmount.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which both rebinds the extra's texts (mask 0x6) and attaches
     * the click listener (mask 0x4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A handler notification with fieldId 0 sets the handler bit and returns true so a rebind is
     * scheduled. Any other field id is ignored.
     */
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 25 is the handler and id 49 is the extra; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler) variable);
        }
        else if (49 == variableId) {
            setExtra((com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler Handler) {
        // Moves the slot 0 listener to the new handler, so change notifications from it reach
        // onChangeHandler.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setExtra(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra Extra) {
        this.extra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * A null handler makes the click do nothing. A null extra is still passed on to onExtraClick.
     */
    @Override
    public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler handler = this.handler;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra extra = this.extra;

        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onExtraClick(extra);
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A handler change alone
     * (0x1) matches neither mask, so no view changes; the handler is read only at click time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extraName = null;
        java.lang.String extraAmount = null;
        boolean ChooseExtra = false;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra extra = this.extra;
        boolean extraIsChoose = false;
        int extraTextNameAndroidColorColorPrimaryTextNameAndroidColorColorBlack = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null extra the name and amount stay null and the choice flag stays false,
                // so the item shows as not chosen with colorBlack text.
                if (extra != null) {
                    // read extra.isChoose()
                    ChooseExtra = extra.isChoose();
                    // read extra.isChoose()
                    extraIsChoose = extra.isChoose();
                    // read extra.name
                    extraName = extra.getName();
                    // read extra.amount
                    extraAmount = extra.getAmount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(ChooseExtra) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read extra.isChoose() ? @color/newPrimaryColor : @color/colorBlack
                extraTextNameAndroidColorColorPrimaryTextNameAndroidColorColorBlack = getColorFromResource(textName, extraIsChoose ? R.color.newPrimaryColor : R.color.colorBlack);
        }

        // Example: extra.isChoose() returning true gives setSelectedState(layoutExtra, true) and
        // the newPrimaryColor resolved through textName's context. Returning false gives
        // colorBlack.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setSelectedState(this.layoutExtra, ChooseExtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, extraName);
            this.textName.setTextColor(extraTextNameAndroidColorColorPrimaryTextNameAndroidColorColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, extraAmount);
        }
        // The debounced click listener is attached to the inner layout, not the card, and only on
        // a full invalidation, so it is set once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutExtra, clickListener);
        }
    }
}
