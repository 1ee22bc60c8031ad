/*
 * Binds one group-voucher row shown in a bottom sheet: from a GroupVoucher it fills amount, name,
 * service type, expiry and status texts, loads background and icon images, and dims or half-fades
 * each view when the voucher's isSelect is true. A voucher status of 8 swaps the status label for
 * the remaining-day text. Two ClickListeners route taps back into onClick: id 1 from the whole row
 * calls the fragment's onChooseVoucher, and id 2 from textThree calls clickDetailInBottomSheet,
 * each with the voucher currently held. Setting the fragment or voucher marks a dirty bit and
 * requests a rebind, while the host view is only stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GroupVoucherItemBinding extends SeeAllVoucherBottomBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The guideline found by id lands in slot 13 of a 14-slot array and is passed to the
        // superclass.
        sViewsWithIds.put(R.id.start, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView expireDateView;
    @NonNull
    private final android.widget.ImageView checkView;
    @NonNull
    private final android.widget.ImageView voucherIconView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    private final android.view.View.OnClickListener detailClickListener;
    private final android.view.View.OnClickListener itemClickListener;

    // 0x1: fragment, 0x2: voucher, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public GroupVoucherItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GroupVoucherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These eight slots are passed in the order the superclass constructor expects; the
        // superclass keeps them, which is why imageIcon and textOne to textSix can have their tags
        // cleared just below.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        this.imageIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expireDateView = (android.widget.TextView) bindings[10];
        this.expireDateView.setTag(null);
        this.checkView = (android.widget.ImageView) bindings[2];
        this.checkView.setTag(null);
        this.voucherIconView = (android.widget.ImageView) bindings[3];
        this.voucherIconView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[8];
        this.statusView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[9];
        this.subtitleView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);

        setRootTag(root);
        // listeners
        detailClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        itemClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 takes the fragment, 49 the voucher and 81 the host view; other ids return false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment) variable);
        } else if (49 == variableId) {
            setVoucher((com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher) variable);
        } else if (81 == variableId) {
            setHostView((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment Fragment) {

        // Bit 0x1 is never part of a mask that executeBindings tests, so a new fragment alone
        // repaints nothing; onClick reads the field at tap time instead.
        fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setVoucher(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher Voucher) {

        groupVoucher = Voucher;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setHostView(@Nullable android.view.View HostView) {

        // Only the field is set: no dirty bit, no property notice and no rebind follow.
        rootView = HostView;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Any source id other than 1 or 2 falls through and does nothing.
        switch (sourceId) {
            case 1 : {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment fragment = this.fragment;
                // voucher
                com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher voucher = groupVoucher;


                // With no fragment set the tap is dropped; the voucher, which may be null, is
                // passed along unchecked.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onChooseVoucher(voucher);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment fragment = this.fragment;
                // voucher
                com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher voucher = groupVoucher;


                // The same null rule as the choose case applies, with the detail handler as the
                // target.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickDetailInBottomSheet(voucher);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs mid-pass schedule
        // another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the voucher is null: empty strings become
        // null, isSelect false and the value 0.0.
        double voucherVoucherValueUnboxed = 0.0;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher voucher = groupVoucher;
        java.lang.Integer voucherVoucherStatus = null;
        java.lang.String voucherVoucherBackground = null;
        java.lang.String groupVoucherVoucherValue = null;
        java.lang.String voucherNameVoucher = null;
        java.lang.String voucherExpireDate = null;
        java.lang.String voucherVoucherType = null;
        java.lang.Integer voucherRemainingDay = null;
        java.lang.String voucherServiceType = null;
        boolean voucherIsSelect = false;
        java.lang.Integer voucherCurrency = null;
        java.lang.String voucherVoucherIconImage = null;
        int statusViewVisibility = 0;
        int textSixVisibility = 0;

        // Mask 0xa matches the voucher bit 0x2 or the full bit 0x8, so a fragment-only change
        // (0x1) skips all reads.
        if ((dirtyFlags & 0xaL) != 0) {
                java.lang.Double voucherVoucherValue = null;

                // When the voucher is null every field stays null; safeUnbox then turns the null
                // status into 0 and the null value into 0.0, so status 0 shows the status label
                // and hides the remaining-day text.
                if (voucher != null) {
                    // read voucher.valueVoucher()
                    groupVoucherVoucherValue = voucher.valueVoucher();
                    // read voucher.nameVoucher()
                    voucherNameVoucher = voucher.nameVoucher();
                    // read voucher.getVoucherStatus()
                    voucherVoucherStatus = voucher.getVoucherStatus();
                    // read voucher.getVoucherValue()
                    voucherVoucherValue = voucher.getVoucherValue();
                    // read voucher.getCurrency()
                    voucherCurrency = voucher.getCurrency();
                    // read voucher.getVoucherBackground()
                    voucherVoucherBackground = voucher.getVoucherBackground();
                    // read voucher.getVoucherType()
                    voucherVoucherType = voucher.getVoucherType();
                    // read voucher.isSelect()
                    voucherIsSelect = voucher.isSelect();
                    // read voucher.getRemainingDay()
                    voucherRemainingDay = voucher.getRemainingDay();
                    // read voucher.getVoucherIconImage()
                    voucherVoucherIconImage = voucher.getVoucherIconImage();
                    // read voucher.getServiceType()
                    voucherServiceType = voucher.getServiceType();
                    // read voucher.getExpireDate()
                    voucherExpireDate = voucher.getExpireDate();
                }


                // read safeUnbox(voucher.getVoucherStatus())
                int voucherVoucherStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(voucherVoucherStatus);


                // read safeUnbox(voucher.getVoucherValue())
                voucherVoucherValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(voucherVoucherValue);


                // For example, status 8 gives statusView GONE and textSix VISIBLE, while status 3
                // gives the reverse.
                boolean voucherVoucherStatusIs8 = voucherVoucherStatusUnboxed == 8;
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherVoucherStatusIs8) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // status 8 hides the status label and shows the remaining-day text instead
                statusViewVisibility = ((voucherVoucherStatusIs8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                textSixVisibility = ((voucherVoucherStatusIs8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All data-driven view writes happen together, so a voucher change and a full rebind
        // refresh exactly the same set of views.
        if ((dirtyFlags & 0xaL) != 0) {

            // The background image is loaded into imageIcon, and the same isSelect flag that fades
            // the texts dims it.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imageIcon, voucherVoucherBackground);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageDimmed(this.imageIcon, voucherIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateView, voucherExpireDate);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.expireDateView, voucherIsSelect);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageDimmed(this.checkView, voucherIsSelect);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.voucherIconView, voucherVoucherIconImage);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageDimmed(this.voucherIconView, voucherIsSelect);
            this.statusView.setVisibility(statusViewVisibility);
            // The status helper receives the boxed status, which may be null, not the unboxed 0
            // used for visibility.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextStatusAlpha(this.statusView, voucherVoucherStatus);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.subtitleView, voucherIsSelect);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.textOne, voucherIsSelect);
            // The amount text is formatted from the unboxed value, currency and voucher type; with
            // a null voucher it receives 0.0 and two nulls.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setAmountText(this.textOne, voucherVoucherValueUnboxed, voucherCurrency, voucherVoucherType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, groupVoucherVoucherValue);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.textTwo, voucherIsSelect);
            // textThree is dimmed by a different helper from the other texts and is the view that
            // receives the detail listener.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextDimmed(this.textThree, voucherIsSelect);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.textFour, voucherIsSelect);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setVoucherTitle(this.textFour, voucherServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, voucherNameVoucher);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.textFive, voucherIsSelect);
            this.textSix.setVisibility(textSixVisibility);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.textSix, voucherIsSelect);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextStatusAlpha(this.textSix, voucherVoucherStatus);
            // The remaining-day count drives textSix's text, which is only visible when the status
            // is 8.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setExpiryText(this.textSix, voucherRemainingDay);
        }
        // Listeners are attached only on a full rebind; the row uses the debounced helper while
        // textThree gets a plain listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.rootLayout, this.itemClickListener);
            this.textThree.setOnClickListener(this.detailClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x8 is in both masks tested later, so listeners and every
            // data-driven view are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
