/*
 * Binds a voucher entry onto a row of images and texts, and wires two clicks back to a fragment.
 * setVoucher marks a dirty bit and requests a rebind. executeBindings then reads the voucher's
 * fields, derives two opposite visibilities from whether the status is 8, and pushes images, texts
 * and the isSelect flag through BindingAdapters. The two click listeners are created in the
 * constructor and read the current fragment and voucher only when a click happens, so setting the
 * fragment changes no bound view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class VoucherItemBinding2 extends FragmentServicePaymentBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the guideline, slot 13, is mapped by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 13);
    }

    // views
    @NonNull
    private final TextView expireDateView;
    @NonNull
    private final ImageView selectIconView;
    @NonNull
    private final ImageView voucherIconView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView detailLabelView;

    @Nullable
    private final ConstraintLayout rootLayout;
    /**
     * Both listeners report back to onClick with a source id: 2 for the detail icon and 1 for
     * choosing the voucher.
     */
    @NonNull
    private final View.OnClickListener detailClickListener;
    @NonNull
    private final View.OnClickListener chooseClickListener;

    /**
     * Dirty bits: 0x1 fragment, 0x2 voucher, 0x8 full invalidation; bits 0x10 to 0x80 are set
     * inside executeBindings from the status check.
     */
    private long dirtyFlags = -1;


    public VoucherItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VoucherItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives its views in its own parameter order; the remaining views are kept
        // in this class's fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Guideline) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
        );
        this.amount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expireDateView = (TextView) bindings[10];
        this.expireDateView.setTag(null);
        this.selectIconView = (ImageView) bindings[2];
        this.selectIconView.setTag(null);
        this.voucherIconView = (ImageView) bindings[3];
        this.voucherIconView.setTag(null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.detailLabelView = (TextView) bindings[9];
        this.detailLabelView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.fee.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        super.setRootTag(root);
        // These source ids must match the cases in onClick.
        detailClickListener = new ClickListener(this, 2);
        chooseClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the click listeners, and it also passes the 0xa
            // test, so voucher data is bound in the same pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((ServicePaymentFragment) variable);
        } else if (49 == variableId) {
            setVoucher((GroupVoucher) variable);
        } else if (81 == variableId) {
            setRootView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ServicePaymentFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // No check in executeBindings covers bit 0x1, so no view changes here; the fragment is
            // read only in onClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setVoucher(@Nullable GroupVoucher Voucher) {

        this.groupVoucher = Voucher;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setRootView(@Nullable View Root) {

        // Stored without marking dirty or requesting a rebind; executeBindings does not read it.
        this.rootView = Root;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ServicePaymentFragment fragment = this.fragment;
        // voucher
        GroupVoucher groupVoucher = this.groupVoucher;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // The fields are read into locals first, so the value checked for null is the one that
        // gets called. A null fragment makes the click do nothing, while a null voucher is passed
        // on unchanged.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onChooseVoucher(groupVoucher);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickDetailInItem(groupVoucher);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while binding raise fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueVoucher = null;

        java.lang.String voucherBackground = null;
        boolean isSelect = false;
        int shapeVoucherVisible = 0;
        boolean voucherStatusIs8 = false;
        int statusScanQrVisible = 0;
        java.lang.Double voucherValue = null;
        double unboxedVoucherValue = 0.000000;
        java.lang.Integer voucherStatus = null;
        java.lang.Integer currency = null;
        java.lang.String nameVoucher = null;
        java.lang.Integer remainingDay = null;
        java.lang.String nameService = null;
        java.lang.String voucherIconImage = null;
        java.lang.String voucherType = null;
        java.lang.String expireDate = null;

        // get data for variables from view model and others
        GroupVoucher groupVoucher = this.groupVoucher;
        // Runs on a voucher change or a full invalidation; with a null voucher every read keeps
        // its default.
        if ((dirtyFlags & 0xaL) != 0) {
            if (groupVoucher != null) {
                // read GroupVoucher.valueVoucher method
                valueVoucher = groupVoucher.valueVoucher();
                // read GroupVoucher.nameVoucher method
                nameVoucher = groupVoucher.nameVoucher();
                // read GroupVoucher.voucherStatus method
                voucherStatus = groupVoucher.getVoucherStatus();
                // read GroupVoucher.voucherValue method
                voucherValue = groupVoucher.getVoucherValue();
                // read GroupVoucher.currency method
                currency = groupVoucher.getCurrency();
                // read GroupVoucher.voucherBackground method
                voucherBackground = groupVoucher.getVoucherBackground();
                // read GroupVoucher.voucherType method
                voucherType = groupVoucher.getVoucherType();
                // read GroupVoucher.isSelect method
                isSelect = groupVoucher.isSelect();
                // read GroupVoucher.remainingDay method
                remainingDay = groupVoucher.getRemainingDay();
                // read GroupVoucher.voucherIconImage method
                voucherIconImage = groupVoucher.getVoucherIconImage();
                // read GroupVoucher.serviceType method
                nameService = groupVoucher.getServiceType();
                // read GroupVoucher.expireDate method
                expireDate = groupVoucher.getExpireDate();
            }


            // read safeUnbox(GroupVoucher.voucherStatus) == 8
            voucherStatusIs8 = (ViewDataBinding.safeUnbox(voucherStatus)) == (8);
            // read safeUnbox(GroupVoucher.voucherValue)
            unboxedVoucherValue = ViewDataBinding.safeUnbox(voucherValue);
            // safeUnbox turns a null status into 0 and a null value into 0.0, so a voucher without
            // a status counts as not 8. The branch taken is recorded as bits 0x20/0x80 for status
            // 8 and 0x10/0x40 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherStatusIs8) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // For status 8, status is shown and statusView hidden; for status 3 (or null), status
            // is hidden and statusView shown.
            shapeVoucherVisible = voucherStatusIs8 ? View.VISIBLE : View.GONE;
            statusScanQrVisible = voucherStatusIs8 ? View.GONE : View.VISIBLE;
        }

        // Every view in the row is rebound together, and isSelect is passed to the dimming and
        // alpha adapters of each one.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImageNoPlaceholder(this.amount, voucherBackground);
            BindingAdapters.setImageDimmed(this.amount, isSelect);
            BindingAdapters.setTextHalfAlpha(this.expireDateView, isSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateView, expireDate);
            BindingAdapters.setImageDimmed(this.selectIconView, isSelect);
            BindingAdapters.loadImageNoPlaceholder(this.voucherIconView, voucherIconImage);
            BindingAdapters.setImageDimmed(this.voucherIconView, isSelect);
            this.statusView.setVisibility(statusScanQrVisible);
            BindingAdapters.setTextStatusAlpha(this.statusView, voucherStatus);
            BindingAdapters.setTextHalfAlpha(this.detailLabelView, isSelect);
            BindingAdapters.setTextHalfAlpha(this.title, isSelect);
            // The title text is built from the unboxed value together with currency and voucher
            // type.
            BindingAdapters.setAmountText(this.title, unboxedVoucherValue, currency, voucherType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, valueVoucher);
            BindingAdapters.setTextHalfAlpha(this.subtitle, isSelect);
            BindingAdapters.setTextDimmed(this.icon, isSelect);
            BindingAdapters.setTextHalfAlpha(this.fee, isSelect);
            BindingAdapters.setVoucherTitle(this.fee, nameService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, nameVoucher);
            BindingAdapters.setTextHalfAlpha(this.date, isSelect);
            BindingAdapters.setExpiryText(this.status, remainingDay);
            BindingAdapters.setTextHalfAlpha(this.status, isSelect);
            this.status.setVisibility(shapeVoucherVisible);
            BindingAdapters.setTextStatusAlpha(this.status, voucherStatus);
        }
        // The listener objects never change, so they are attached only on a full invalidation, not
        // on every voucher change. The root gets the debounced choose listener and icon gets the
        // detail listener.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.rootLayout, this.chooseClickListener);
            this.icon.setOnClickListener(this.detailClickListener);
        }
    }
}
