/*
 * Binds one voucher card: background and icon images; price, old price, expiry, description and
 * remaining-day texts; and several presentation adapters driven by the voucher's selected flag and
 * status. The handler receives two click events: choosing the voucher from the whole card, and
 * opening details from the discount text. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings reads every voucher property once when the voucher or invalidate-all bit is set
 * and applies all of them, while the listeners are attached only on invalidate-all passes. The
 * handler is observed but read only at click time, so its changes request a rebind without
 * altering any view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class VoucherItemBinding5 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.GroupVoucherBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id. The other thirteen views in the 14-slot array are
        // found by tag.
        sViewsWithIds.put(R.id.start, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces that with 0x8.
     */
    private long mDirtyFlags = -1;
    public VoucherItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VoucherItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 1 reserves the
        // one observable slot that setHandler uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tags on the inherited view fields as well as on the views this class
        // keeps itself.
        this.logoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.expiryText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs after all views and listeners exist. Bit 0x8 falls inside 0xa, so the first pass
        // binds every value and also attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that the setters and executeBindings share.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the handler, 49 the voucher and 81 the root view; any other id returns false.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler) variable);
        }
        else if (49 == variableId) {
            setVoucher((com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher) variable);
        }
        else if (81 == variableId) {
            setRootView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler Handler) {
        // Observes the new handler in slot 0 and drops any earlier one. Bit 0x1, which this sets,
        // is in no mask that executeBindings tests, because the handler is used only inside
        // onClick.
        updateRegistration(0, Handler);
        this.topUpHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setVoucher(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher Voucher) {
        // Bit 0x2 makes the next pass re-read every voucher property. The voucher is not observed,
        // so changes inside it show only after setVoucher or invalidateAll.
        this.voucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setRootView(@Nullable android.view.View RootView) {
        // Stores the view without setting a bit or requesting a rebind, and executeBindings never
        // reads it.
        this.rootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler Handler, int fieldId) {
        // Only a whole-handler change, field 0, is recognised. Any other field id returns false
        // and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so setter calls made during the pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // safeUnbox(voucher.getVoucherValue())
        double voucherVoucherValueUnboxed = 0.0;
        // voucher
        com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher voucher = this.voucher;
        // voucher.getVoucherStatus()
        java.lang.Integer voucherVoucherStatus = null;
        // voucher.getVoucherBackground()
        java.lang.String voucherVoucherBackground = null;
        // visibility of mboundView8
        int mboundView8Visibility;
        // voucher.valueVoucher()
        java.lang.String voucherValueVoucher;
        // voucher.nameVoucher()
        java.lang.String voucherNameVoucher;
        // voucher.getExpireDate()
        java.lang.String voucherExpireDate;
        // voucher.getVoucherType()
        java.lang.String voucherVoucherType;
        // voucher.getRemainingDay()
        java.lang.Integer voucherRemainingDay;
        // voucher.getServiceType()
        java.lang.String voucherServiceType;
        // visibility of remainingDayText
        int remainingDayTextVisibility;
        // voucher.isSelect()
        boolean voucherSelect;
        // voucher.getCurrency()
        java.lang.Integer voucherCurrency;
        // voucher.getVoucherIconImage()
        java.lang.String voucherVoucherIconImage;

        // Mask 0xa is the voucher bit 0x2 together with the invalidate-all bit 0x8. With a null
        // voucher every read value is null and voucherSelect is false.
        if ((dirtyFlags & 0xaL) != 0) {
            // voucher.getVoucherValue()
            java.lang.Double voucherVoucherValue;
                if (voucher != null) {
                    voucherValueVoucher = voucher.valueVoucher();
                    voucherNameVoucher = voucher.nameVoucher();
                    voucherVoucherStatus = voucher.getVoucherStatus();
                    voucherVoucherValue = voucher.getVoucherValue();
                    voucherCurrency = voucher.getCurrency();
                    voucherVoucherBackground = voucher.getVoucherBackground();
                    voucherVoucherType = voucher.getVoucherType();
                    voucherSelect = voucher.isSelect();
                    voucherRemainingDay = voucher.getRemainingDay();
                    voucherVoucherIconImage = voucher.getVoucherIconImage();
                    voucherServiceType = voucher.getServiceType();
                    voucherExpireDate = voucher.getExpireDate();
                }
                else {
                    voucherValueVoucher = null;
                    voucherNameVoucher = null;
                    voucherExpireDate = null;
                    voucherVoucherValue = null;
                    voucherCurrency = null;
                    voucherVoucherBackground = null;
                    voucherVoucherType = null;
                    voucherRemainingDay = null;
                    voucherVoucherIconImage = null;
                    voucherServiceType = null;
                    voucherSelect = false;
                }
            // safeUnbox turns a null status into 0 and a null value into 0.0, so a voucher missing
            // either is handled as status 0 or amount 0.0 instead of throwing on unboxing.
            int voucherVoucherStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(voucherVoucherStatus);
            voucherVoucherValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(voucherVoucherValue);
            // voucher.getVoucherStatus() == 8
            boolean voucherVoucherStatusInt8 = voucherVoucherStatusInt == 8;
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherVoucherStatusInt8) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // The values 8 and 0 are View.GONE and View.VISIBLE. Example: status 8 hides
            // mboundView8 and shows titleText; any other status, including a null one, shows
            // mboundView8 and hides titleText.
            mboundView8Visibility = voucherVoucherStatusInt8 ? 8 : 0;
            remainingDayTextVisibility = voucherVoucherStatusInt8 ? 0 : 8;
        }
        else {
            // These defaults only let the locals compile. They are never applied, because the view
            // block below tests the same 0xa mask.
            voucherVoucherType = null;
            voucherExpireDate = null;
            voucherVoucherIconImage = null;
            voucherVoucherStatus = null;
            voucherCurrency = null;
            voucherValueVoucher = null;
            voucherServiceType = null;
            voucherNameVoucher = null;
            voucherRemainingDay = null;
            mboundView8Visibility = 0;
            voucherSelect = false;
            remainingDayTextVisibility = 0;
        }
        // Every view here reads only voucher values, so all of them are reapplied together.
        // voucherSelect goes to the alpha and dimming adapters on the images and texts, and the
        // raw status goes to the status-alpha adapters on mboundView8 and titleText.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImage(this.logoImage, voucherVoucherBackground);
            BindingAdapters.setImageDimmed(this.logoImage, voucherSelect);
            TextViewBindingAdapter.setText(this.mboundView10, voucherExpireDate);
            BindingAdapters.setTextHalfAlpha(this.mboundView10, voucherSelect);
            BindingAdapters.setImageDimmed(this.mboundView2, voucherSelect);
            BindingAdapters.loadImage(this.mboundView3, voucherVoucherIconImage);
            BindingAdapters.setImageDimmed(this.mboundView3, voucherSelect);
            this.mboundView8.setVisibility(mboundView8Visibility);
            BindingAdapters.setTextStatusAlpha(this.mboundView8, voucherVoucherStatus);
            BindingAdapters.setTextHalfAlpha(this.mboundView9, voucherSelect);
            BindingAdapters.setTextHalfAlpha(this.priceText, voucherSelect);
            // The amount uses the unboxed value, so a missing value reaches setAmountText as 0.0,
            // along with the boxed currency and the voucher type.
            BindingAdapters.setAmountText(this.priceText, voucherVoucherValueUnboxed, voucherCurrency, voucherVoucherType);
            TextViewBindingAdapter.setText(this.oldPriceText, voucherValueVoucher);
            BindingAdapters.setTextHalfAlpha(this.oldPriceText, voucherSelect);
            BindingAdapters.setTextDimmed(this.discountText, voucherSelect);
            BindingAdapters.setTextHalfAlpha(this.expiryText, voucherSelect);
            // expiryText gets the service type through setVoucherTitle, while titleText gets the
            // remaining days through setExpiryText. Changes to the layout must keep these
            // pairings.
            BindingAdapters.setVoucherTitle(this.expiryText, voucherServiceType);
            TextViewBindingAdapter.setText(this.descriptionText, voucherNameVoucher);
            BindingAdapters.setTextHalfAlpha(this.descriptionText, voucherSelect);
            this.titleText.setVisibility(remainingDayTextVisibility);
            BindingAdapters.setTextHalfAlpha(this.titleText, voucherSelect);
            BindingAdapters.setTextStatusAlpha(this.titleText, voucherVoucherStatus);
            BindingAdapters.setExpiryText(this.titleText, voucherRemainingDay);
        }
        // The listener objects are final, so they are attached only on invalidate-all passes, not
        // on each voucher change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
            this.discountText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the card's debounced listener and calls onChooseVoucherClick. Source
        // 2 comes from the discount text and calls clickDetailInItem. Without a handler a click
        // does nothing, while a null voucher is still passed to the handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // topUpHandler
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler topUpHandler = this.topUpHandler;
                // (topUpHandler != null)
                boolean topUpHandlerJavaLangObjectNull = false;
                // voucher
                com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher voucher = this.voucher;


                topUpHandlerJavaLangObjectNull = (topUpHandler) != (null);
                if (topUpHandlerJavaLangObjectNull) {

                    topUpHandler.onChooseVoucherClick(voucher);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // topUpHandler
                com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler topUpHandler = this.topUpHandler;
                // (topUpHandler != null)
                boolean topUpHandlerJavaLangObjectNull = false;
                // voucher
                com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher voucher = this.voucher;


                topUpHandlerJavaLangObjectNull = (topUpHandler) != (null);
                if (topUpHandlerJavaLangObjectNull) {

                    topUpHandler.clickDetailInItem(voucher);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): topUpHandler
        flag 1 (0x2L): voucher
        flag 2 (0x8L): invalidateAll
    flag mapping end*/
}
