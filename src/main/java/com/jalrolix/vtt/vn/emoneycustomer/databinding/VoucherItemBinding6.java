/*
 * Binds a GroupVoucher into a voucher card: icon and background images, currency unit, text whose
 * alpha follows isSelect, expiry date, service-type title and amount text. The root
 * ConstraintLayout becomes a debounced click target that passes the voucher to the fragment's
 * onChooseVoucher. setFragment and setVoucher set bits 0x1 and 0x2 and request a rebind, while
 * setRoot only stores a view. executeBindings takes and clears the bits under the lock, rewrites
 * the voucher views when mask 0xa matches, and attaches the listener only on an invalidate pass
 * (0x8). onClick reads the fragment and the voucher when the click happens, so it uses whatever
 * was last set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VoucherItemBinding6 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.HomeVoucherBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;


    public VoucherItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: 0 is the root, 1 the background image, 2 the icon, 3 the title and 4 the
        // description, followed by 5 currency, 6 the alpha text and 7 the expiry date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VoucherItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate bit. It lies in both the 0xa voucher mask and the 0x8
                // listener mask.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment) variable);
        }
        else if (49 == variableId) {
            setVoucher((com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher) variable);
        }
        else if (81 == variableId) {
            setRoot((android.view.View) variable);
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

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so setting the fragment writes no view.
            // onClick picks it up from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setVoucher(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher Voucher) {
        this.groupVoucher = Voucher;
        synchronized(this) {
            // Bit 0x2 together with the invalidate bit 0x8 forms the 0xa mask that rewrites every
            // voucher view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean groupVoucherSelect = false;
        java.lang.String groupVoucherIntVoucherAmount = null;
        java.lang.String groupVoucherVoucherHomeBackground = null;
        java.lang.Integer groupVoucherCurrency = null;
        java.lang.String groupVoucherVoucherIconImage = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher groupVoucher = this.groupVoucher;

        java.lang.String groupVoucherServiceType = null;
        java.lang.String groupVoucherExpireDate = null;
        java.lang.String groupVoucherVoucherType = null;

        // With a null voucher, every string and the currency stay null and isSelect stays false,
        // and these values are written below.
        if ((dirtyFlags & 0xaL) != 0) {

                if (groupVoucher != null) {
                    // read groupVoucher.isSelect()
                    groupVoucherSelect = groupVoucher.isSelect();
                    // read groupVoucher.intVoucherAmount()
                    groupVoucherIntVoucherAmount = groupVoucher.intVoucherAmount();
                    // read groupVoucher.getVoucherHomeBackground()
                    groupVoucherVoucherHomeBackground = groupVoucher.getVoucherHomeBackground();
                    // read groupVoucher.getCurrency()
                    groupVoucherCurrency = groupVoucher.getCurrency();
                    // read groupVoucher.getVoucherIconImage()
                    groupVoucherVoucherIconImage = groupVoucher.getVoucherIconImage();
                    // read groupVoucher.getServiceType()
                    groupVoucherServiceType = groupVoucher.getServiceType();
                    // read groupVoucher.getExpireDate()
                    groupVoucherExpireDate = groupVoucher.getExpireDate();
                    // read groupVoucher.getVoucherType()
                    groupVoucherVoucherType = groupVoucher.getVoucherType();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imageView, groupVoucherVoucherIconImage);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.mboundView1, groupVoucherVoucherHomeBackground);
            // setCurrencyUnit receives both the currency and the voucher type, so a change to
            // either one is covered by the same voucher bit.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setCurrencyUnit(this.mboundView5, groupVoucherCurrency, groupVoucherVoucherType);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.mboundView6, groupVoucherSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, groupVoucherExpireDate);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setVoucherDiscountTitle(this.titleView, groupVoucherServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, groupVoucherIntVoucherAmount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 is final, so attaching it once per invalidate pass is enough.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
    }

    public void setRoot(@Nullable android.view.View Root) {
        // The view is only stored. No dirty bit is set and no rebind is requested.
        this.view = Root;
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {

        // localize variables for thread safety
        // groupVoucher
        com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher groupVoucher = this.groupVoucher;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment fragment = this.fragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // The voucher is passed as read at click time and may be null. If no fragment has been
            // set, the click does nothing.
            fragment.onChooseVoucher(groupVoucher);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): groupVoucher
        flag 2 (0x4L): root
        flag 3 (0x8L): null
    flag mapping end*/
}
