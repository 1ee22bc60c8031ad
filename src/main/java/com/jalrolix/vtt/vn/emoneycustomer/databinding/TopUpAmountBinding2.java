/*
 * Wires a top-up amount layout to a LayoutTopUpAmountHandler by attaching five click listeners,
 * each forwarding to one handler method when a handler is set. The handler is observed through
 * local slot 0. setHandler and a handler change set bit 0x1, while invalidateAll sets 0x2.
 * executeBindings acts only on 0x2 and attaches the listeners then, since each listener reads the
 * current handler at click time. There are no included layouts, and no text or image values are
 * bound.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler;

/**
 * Implements ClickHandler so the five ClickListener callbacks, created with ids 1 to 5, all route
 * into onClick.
 */
public class TopUpAmountBinding2 extends TopUpAmountLayoutBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 6 to 20 are found by view id; slots 0 to 5 hold the root and the five clickable
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBackground, 6);
        sViewsWithIds.put(R.id.tvTitleAmount, 7);
        sViewsWithIds.put(R.id.tvTitlePrize, 8);
        sViewsWithIds.put(R.id.tvYourTurn, 9);
        sViewsWithIds.put(R.id.tvTurn, 10);
        sViewsWithIds.put(R.id.rlSpinWheel, 11);
        sViewsWithIds.put(R.id.ivSpin1, 12);
        sViewsWithIds.put(R.id.ivSpin2, 13);
        sViewsWithIds.put(R.id.ivSpin3, 14);
        sViewsWithIds.put(R.id.ivSpin4, 15);
        sViewsWithIds.put(R.id.ivSpin5, 16);
        sViewsWithIds.put(R.id.ivSpin6, 17);
        sViewsWithIds.put(R.id.ivSpin7, 18);
        sViewsWithIds.put(R.id.tvYourBonus, 19);
        sViewsWithIds.put(R.id.tvMoney, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener wraps this binding with its own source id (mCallbackN uses id N), which
     * onClick switches on.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public TopUpAmountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 21-element array: the root at 0, the five clickable views at 1 to 5 and the
        // id-mapped views at 6 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TopUpAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, covering only the handler in slot 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                );
        this.closeIcon.setTag(null);
        this.coinIcon.setTag(null);
        // The root is kept in this class's own field rather than passed to the superclass
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.amountLabel.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // No included binding here, so only this binding's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 maps to the handler; any other id returns false with no change.
        if (25 == variableId) {
            setHandler((LayoutTopUpAmountHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LayoutTopUpAmountHandler Handler) {
        // Registers the new handler in slot 0 before storing it, so its property changes with
        // field id 0 reach onHandlerChange.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x1; the bit only keeps hasPendingBindings true until
            // the next pass clears it, since clicks read this.handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHandlerChange((LayoutTopUpAmountHandler) object, fieldId);
        }
        return false;
    }
    private boolean onHandlerChange(LayoutTopUpAmountHandler handler, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map to views as attached in executeBindings: 1 is closeIcon calling
        // onPrizeRangeClick, 2 is coinIcon calling onBuyTurnClick, 3 is amountText calling
        // onPrizeClick, 4 is amountLabel calling onRuleClick, and 5 is hintText calling
        // doActionSpin. Each case reads this.handler into a local once and does nothing when it is
        // null; any other id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrizeRangeClick();
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBuyTurnClick();
                }
                break;
            }
            case 3: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrizeClick();
                }
                break;
            }
            case 4: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRuleClick();
                }
                break;
            }
            case 5: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.doActionSpin();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setHandler that arrives during the pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate; after the first pass a new handler
        // takes effect at click time without touching the views.
        if ((dirtyFlags & 0x2L) != 0) {

            // closeIcon and hintText get their listeners through
            // BindingAdapters.setDebouncedClickListener, while coinIcon, amountText and
            // amountLabel use plain setOnClickListener.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.closeIcon, mCallback1);
            this.coinIcon.setOnClickListener(mCallback2);
            this.amountText.setOnClickListener(mCallback3);
            this.amountLabel.setOnClickListener(mCallback4);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.hintText, mCallback5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
