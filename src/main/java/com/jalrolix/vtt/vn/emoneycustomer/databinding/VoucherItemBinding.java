/*
 * Binds one GroupVoucher to a voucher list row: background and voucher icons, name, value, amount,
 * expiry, remaining days and status, dimmed or at half alpha while the voucher is selected.
 * setVoucher marks bit 0x2 and requests a rebind; executeBindings then reads the voucher once and
 * pushes every displayed value through BindingAdapters helpers. Two click listeners are attached
 * on the invalidate-all bit 0x8. They call back into onClick, which reads the current activity and
 * voucher at click time and forwards to onChooseVoucher or clickDetailInItem.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;

public class VoucherItemBinding extends ExchangeDataDetailActivityBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The Guideline with id start is located by id and put in slot 13, which the constructor
        // hands to the parent; fourteen slots cover indices 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 13);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView selectIconView;
    private final android.widget.ImageView voucherIconView;
    private final android.widget.TextView expireDateView;
    private final android.widget.TextView statusView;
    private final android.widget.TextView remainingDayView;
    // listeners
    private final android.view.View.OnClickListener detailClickListener;
    private final android.view.View.OnClickListener voucherClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public VoucherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VoucherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the icon, the Guideline and six text views from their slots. The
        // slot order here must match the parent constructor's parameter order, or views are
        // assigned to the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Binding tags are cleared from each mapped view once it has been assigned to a field.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expireDateView = (android.widget.TextView) bindings[10];
        this.expireDateView.setTag(null);
        this.selectIconView = (android.widget.ImageView) bindings[2];
        this.selectIconView.setTag(null);
        this.voucherIconView = (android.widget.ImageView) bindings[3];
        this.voucherIconView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[8];
        this.statusView.setTag(null);
        this.remainingDayView = (android.widget.TextView) bindings[9];
        this.remainingDayView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.expiryText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        detailClickListener = new ClickListener(this, 2);
        voucherClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 25: {
                setActivity((ExchangeDataDetailActivity) variable);
                return true;
            }
            case 49: {
                setVoucher((GroupVoucher) variable);
                return true;
            }
            case 81: {
                setView((View) variable);
                return true;
            }
        }
        return false;
    }

    public void setActivity(@Nullable ExchangeDataDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x1 is in neither view mask in executeBindings, so this rebind changes no view;
            // the new activity takes effect at the next click, when onClick reads it.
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

    /**
     * Stores the view without setting a dirty bit, notifying or requesting a rebind, so the
     * displayed row does not change.
     */
    public void setView(@Nullable View view) {
        this.groupVoucherView = view;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is the id given to each ClickListener in the constructor; any other id does
        // nothing.
        switch (sourceId) {
            case 1:
                // activity, voucher
                final ExchangeDataDetailActivity activity = this.activity;
                final GroupVoucher voucher = this.groupVoucher;
                // activity != null
                boolean androidDatabindingViewDataBindingSafeUnboxActivityNull = false;

                // A click before setActivity, or after it was set to null, is dropped; the voucher
                // is passed as it is and may be null.
                androidDatabindingViewDataBindingSafeUnboxActivityNull = (activity) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxActivityNull) {
                    activity.onChooseVoucher(voucher);
                }
                break;
            // Same null handling as source 1, but forwards to clickDetailInItem.
            case 2:
                // activity, voucher
                final ExchangeDataDetailActivity activity_1 = this.activity;
                final GroupVoucher voucher_1 = this.groupVoucher;
                // activity != null
                boolean androidDatabindingViewDataBindingSafeUnboxActivityNull_1 = false;

                androidDatabindingViewDataBindingSafeUnboxActivityNull_1 = (activity_1) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxActivityNull_1) {
                    activity_1.clickDetailInItem(voucher_1);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double voucherAmount = 0.0;
        final GroupVoucher Voucher = this.groupVoucher;
        // 0xa matches a voucher change (0x2) or invalidate-all (0x8). The view block below uses
        // the same mask, so the defaults in the else branch never reach the views.
        long voucherDirtyFlags = dirtyFlags & 0xaL;
        Integer voucherStatus = null;
        String voucherBackground = null;
        int statusVisibility;
        String valueVoucher;
        String nameVoucher;
        String expireDate;
        String voucherType;
        Integer remainingDay;
        String serviceType;
        int actionVisibility;
        boolean select;
        Integer currency;
        String voucherIconImage;

        if (voucherDirtyFlags != 0) {
            Double voucherValue;
            if (Voucher != null) {
                valueVoucher = Voucher.valueVoucher();
                nameVoucher = Voucher.nameVoucher();
                voucherStatus = Voucher.getVoucherStatus();
                voucherValue = Voucher.getVoucherValue();
                currency = Voucher.getCurrency();
                voucherBackground = Voucher.getVoucherBackground();
                voucherType = Voucher.getVoucherType();
                select = Voucher.isSelect();
                remainingDay = Voucher.getRemainingDay();
                voucherIconImage = Voucher.getVoucherIconImage();
                serviceType = Voucher.getServiceType();
                expireDate = Voucher.getExpireDate();
            } else {
                valueVoucher = null;
                nameVoucher = null;
                expireDate = null;
                voucherValue = null;
                currency = null;
                voucherBackground = null;
                voucherType = null;
                remainingDay = null;
                voucherIconImage = null;
                serviceType = null;
                select = false;
            }
            // safeUnbox turns a null status into 0 and a null value into 0.0, so a voucher with
            // missing fields still binds.
            int voucherStatusValue = ViewDataBinding.safeUnbox(voucherStatus);
            voucherAmount = ViewDataBinding.safeUnbox(voucherValue);
            // status code 8 hides the status label and shows the action label
            boolean hideStatus = voucherStatusValue == 8;
            if (voucherDirtyFlags != 0) {
                if (hideStatus) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: status 8 sets statusView to GONE and actionText to VISIBLE; a null status
            // unboxes to 0 and gives the reverse.
            statusVisibility = hideStatus ? View.GONE : View.VISIBLE;
            actionVisibility = hideStatus ? View.VISIBLE : View.GONE;
        } else {
            voucherType = null;
            expireDate = null;
            voucherIconImage = null;
            voucherStatus = null;
            currency = null;
            valueVoucher = null;
            serviceType = null;
            nameVoucher = null;
            remainingDay = null;
            statusVisibility = 0;
            select = false;
            actionVisibility = 0;
        }
        // With a null voucher, select is false, so nothing is dimmed. The image helpers receive
        // null sources, the texts receive null, and titleText is given amount 0.0 with a null
        // currency and type.
        if ((dirtyFlags & 0xaL) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.iconView, voucherBackground);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageDimmed(this.iconView, select);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateView, expireDate);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.expireDateView, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageDimmed(this.selectIconView, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.voucherIconView, voucherIconImage);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageDimmed(this.voucherIconView, select);
            this.statusView.setVisibility(statusVisibility);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextStatusAlpha(this.statusView, voucherStatus);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.remainingDayView, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.titleText, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setAmountText(this.titleText, voucherAmount, currency, voucherType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, valueVoucher);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.subtitleText, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextDimmed(this.priceText, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.expiryText, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setVoucherTitle(this.expiryText, serviceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, nameVoucher);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.detailText, select);
            this.actionText.setVisibility(actionVisibility);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextHalfAlpha(this.actionText, select);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setTextStatusAlpha(this.actionText, voucherStatus);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setExpiryText(this.actionText, remainingDay);
        }
        // Listeners are attached only on the invalidate-all bit; they read the voucher and
        // activity at click time, so a voucher change does not need them reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.rootLayout, this.voucherClickListener);
            this.priceText.setOnClickListener(this.detailClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since the row has no included layouts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending 0x1 or 0x2 bit, but 0x8 is part of the 0xa view mask, so
            // the voucher is still rebound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

}
