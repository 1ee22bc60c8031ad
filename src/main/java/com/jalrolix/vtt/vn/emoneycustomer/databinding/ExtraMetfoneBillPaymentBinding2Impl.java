/*
 * Binds one selectable bill-payment option card to an Extra object and an
 * ItemExtraMetfoneBillPaymentHandler. Setting either variable, or invalidating all, sets a bit in
 * dirtyFlags and schedules a rebind. executeBindings then copies the Extra's texts, selected state
 * and special badge into the views. The debounced click listener is attached only on an
 * invalidate-all pass. A click reads the handler and extra at that moment and forwards the extra
 * to the handler's onExtraClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.TextBindingAdapter;

public class ExtraMetfoneBillPaymentBinding2Impl extends ExtraMetfoneBillPaymentBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView discountBadge;
    @NonNull
    private final RelativeLayout monthLayout;
    @NonNull
    private final TextView monthTextView;
    @NonNull
    private final TextView priceMonthView;
    @NonNull
    private final TextView amountDollarView;
    // listeners
    private final View.OnClickListener checkBox;

    /**
     * mapBindings collects 9 views into slots 0..8. The constructor below casts them by index, and
     * slots 5 and 3 go to the base class as titleView and valueView.
     */
    public ExtraMetfoneBillPaymentBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExtraMetfoneBillPaymentBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Each view's tag is cleared once the view has been captured from its slot, so the tag is
        // not reused for anything else.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.discountBadge = (TextView) bindings[2];
        this.discountBadge.setTag(null);
        this.monthLayout = (RelativeLayout) bindings[4];
        this.monthLayout.setTag(null);
        this.monthTextView = (TextView) bindings[6];
        this.monthTextView.setTag(null);
        this.priceMonthView = (TextView) bindings[7];
        this.priceMonthView.setTag(null);
        this.amountDollarView = (TextView) bindings[8];
        this.amountDollarView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // There is one ClickListener, with source id 1, and it routes clicks back to this class's
        // onClick. It is attached to the container only when executeBindings sees the
        // invalidate-all bit.
        checkBox = new ClickListener(this, 1);
        // This replaces the all-ones starting value with only 0x4, so the first pass fills every
        // view from the current extra and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 49 are the same ids that setHandler and setExtra pass to
        // notifyPropertyChanged. Any other id returns false, so the caller learns that this layout
        // has no such variable.
        if (25 == variableId) {
            setHandler((ItemExtraMetfoneBillPaymentHandler) variable);
        }
        else if (49 == variableId) {
            setExtra((Extra) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemExtraMetfoneBillPaymentHandler Handler) {
        // Registering the handler at local field 0 makes its property changes arrive in
        // onFieldChange case 0. No view block in executeBindings tests bit 0x1, because the
        // handler is only read when a click happens.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable Extra Extra) {
        // Extra is not registered through updateRegistration. Changes inside an Extra object are
        // therefore not observed here, and only another setExtra call refreshes the views.
        this.extra = Extra;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ItemExtraMetfoneBillPaymentHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the handler dirty and returns true, which lets the base class schedule
     * a rebind. A change to any specific property returns false and is ignored.
     */
    private boolean onChangeHandler(ItemExtraMetfoneBillPaymentHandler Handler, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets bits in the fresh field and requests its own rebind, instead of having its
        // bits wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int extraIsChooseSelected = 0;
        Drawable monthLayoutAndroidDrawableBgItemMetfoneBillSelectedMonthLayoutAndroidDrawableBgItemMetfoneBillMonthLayoutContext = null;
        int mExtraIsSpecialViewVISIBLEViewGONE = 0;
        boolean mExtraIsSpecial2 = false;
        boolean extraIsChoose = false;
        java.lang.String extraMonthFormat = null;
        java.lang.String extraMonthText = null;
        java.lang.String extraPriceMonthFormat = null;
        java.lang.String extraMonthPromoString = null;
        java.lang.String extraAmountUsdExtraAmountDollar = null;
        Extra extra = this.extra;

        // The mask 0x6 means extra changed or invalidate all. With a null extra every value keeps
        // its default: not chosen, badge GONE, plain background and null texts.
        if ((dirtyFlags & 0x6L) != 0) {

                if (extra != null) {
                    extraIsChoose = extra.isChoose();
                    extraIsChooseSelected = (extra.isChoose()) ? (1) : (0);
                    mExtraIsSpecial2 = extra.isSpecial();
                    extraMonthFormat = extra.getMonthFormat(getRoot().getContext());
                    extraMonthText = extra.getMonthText(getRoot().getContext());
                    extraPriceMonthFormat = extra.getPriceMonthFormat(getRoot().getContext());
                    extraMonthPromoString = extra.getMonthPromoString();
                    extraAmountUsdExtraAmountDollar = extra.getAmountDollar();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(extraIsChoose) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mExtraIsSpecial2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // AppCompatResources resolves the drawable against monthLayout's context. For
                // example, a chosen extra gets bg_item_metfone_bill_selected and an unchosen one
                // gets bg_item_metfone_bill.
                monthLayoutAndroidDrawableBgItemMetfoneBillSelectedMonthLayoutAndroidDrawableBgItemMetfoneBillMonthLayoutContext = AppCompatResources.getDrawable(this.monthLayout.getContext(), extraIsChoose ? R.drawable.bg_item_metfone_bill_selected : R.drawable.bg_item_metfone_bill);

                mExtraIsSpecialViewVISIBLEViewGONE = ((mExtraIsSpecial2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The container and amountDollarView both take their selected state from the same
            // value. A chosen extra (value 1) marks both as selected, and value 0 clears both.
            BindingAdapters.setSelectedState(this.container, extraIsChooseSelected != 0);
            this.discountBadge.setVisibility(mExtraIsSpecialViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.monthLayout, monthLayoutAndroidDrawableBgItemMetfoneBillSelectedMonthLayoutAndroidDrawableBgItemMetfoneBillMonthLayoutContext);
            TextBindingAdapter.setText(this.monthTextView, extraMonthText);
            TextViewBindingAdapter.setText(this.priceMonthView, extraPriceMonthFormat);
            BindingAdapters.setSelectedState(this.amountDollarView, extraIsChooseSelected != 0);
            TextViewBindingAdapter.setText(this.amountDollarView, extraAmountUsdExtraAmountDollar);
            TextViewBindingAdapter.setText(this.titleView, extraMonthPromoString);
            TextBindingAdapter.setText(this.valueView, extraMonthFormat);
        }
        // Only an invalidate-all pass installs the listener. Later setExtra or setHandler calls
        // reuse the listener already attached, because it reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.container, checkBox);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The current handler and extra are read on each click, so values set just before a
        // pending rebind still apply. With a null handler the click is dropped. A null extra is
        // passed on as it is. sourceId is not checked because only one listener exists.
        ItemExtraMetfoneBillPaymentHandler handler = this.handler;
        Extra extra = this.extra;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onExtraClick(extra);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): extra
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): extra is not special
        flag 4 (0x10L): extra is special
        flag 5 (0x20L): extra is not chosen
        flag 6 (0x40L): extra is chosen
    flag mapping end*/
}
