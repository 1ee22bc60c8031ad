/*
 * Binds the service payment screen to a ServicePaymentFragment and drives an included divider
 * layout. The fragment is the only variable: a change sets bit 0x1, and executeBindings then
 * reloads the service icon and both list adapters from it. Seven click callbacks and a divider
 * decoration are installed only on a full rebind (bit 0x2). Each callback funnels into onClick,
 * which switches on its source id and calls a fragment method read at click time. The include is
 * invalidated, checked for pending work and flushed together with this binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.adapter.ServicePaymentRecentAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherSeeAllAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class ServicePaymentBinding4 extends ServicePaymentBinding3 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ItemBigDividerLineBinding layoutItemDivider;
    private final LinearLayout mboundView3;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Each callback carries the source id that onClick switches on, and the field suffix matches
     * that id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    // Bit 0x1: fragment changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;

    public ServicePaymentBinding4(DataBindingComponent bindingComponent, View view) {
        // 27 slots: the bound views, the include at index 12, and the id-only views at 13 to 26
        // listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }
    private ServicePaymentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false and only setFragment
        // or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[19]
            , (MaterialEditText) bindings[20]
            , (MaterialEditText) bindings[18]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[21]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[25]
            , (MaterialEditText) bindings[24]
            , (RelativeLayout) bindings[23]
            , (Button) bindings[26]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            );
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutItemDivider = (ItemBigDividerLineBinding) bindings[12];
        // Registers the divider include as a child binding so it is rebound along with this one.
        setContainedBinding(this.layoutItemDivider);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerPrimary.setTag(null);
        this.recyclerSecondary.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The callbacks are created once here; executeBindings only attaches them, so they stay
        // valid across fragment changes.
        mCallback1 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, because executeBindings flushes it.
        if (layoutItemDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only 0x2, and both masks in executeBindings contain it, so
            // listeners, decoration, icon and adapters are all applied.
            mDirtyFlags = 0x2L;
        }
        layoutItemDivider.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setFragment((ServicePaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(ServicePaymentFragment fragment) {
        // Bit 0x1 reruns only the fragment-derived bindings and leaves the click listeners in
        // place, which works because onClick reads this.fragment on each click.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case re-reads the fragment and does nothing when it is null, so clicks before
        // setFragment are ignored.
        boolean fragmentJavaLangObjectNull = false;
        switch(sourceId) {
            // Id 1 is attached to mboundView3 and calls onChangeServiceClick.
            case 1: {
                ServicePaymentFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onChangeServiceClick();
                }
                break;
            }
            // Id 2 is attached to imageLeft and calls onClickScanBarCode.
            case 2: {
                ServicePaymentFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickScanBarCode();
                }
                break;
            }
            // Ids 3 and 4 come from subtitleText and titleText and pass 0 and 1 respectively to
            // the same onCurrencyClick.
            case 3: {
                ServicePaymentFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCurrencyClick(0);
                }
                break;
            }
            case 4: {
                ServicePaymentFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCurrencyClick(1);
                }
                break;
            }
            // Ids 5, 6 and 7 come from mboundView7, mboundView8 and imageRight, and all three lead
            // to seeAllClick.
            case 5: {
                ServicePaymentFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.seeAllClick();
                }
                break;
            }
            case 6: {
                ServicePaymentFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.seeAllClick();
                }
                break;
            }
            case 7: {
                ServicePaymentFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.seeAllClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentServiceType = null;
        VoucherSeeAllAdapter fragmentAdapterVoucher = null;
        ServicePaymentRecentAdapter fragmentRecentAdapter = null;
        String fragmentIcon = null;

        ServicePaymentFragment fragment = this.fragment;

        // Example: setFragment alone leaves flags at 0x1, so this block and the adapter block run
        // but the 0x2 listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no fragment all four values stay null and are still pushed to the views below.
            if (fragment != null) {
                fragmentServiceType = fragment.getServiceType();
                fragmentIcon = fragment.getIcon();
                fragmentAdapterVoucher = fragment.getAdapterVoucher();
                fragmentRecentAdapter = fragment.getRecentAdapter();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.imageLeft, this.mCallback2);
            BindingAdapters.setDebouncedClickListener(this.imageRight, this.mCallback7);
            BindingAdapters.setDebouncedClickListener(this.mboundView3, this.mCallback1);
            BindingAdapters.setDebouncedClickListener(this.mboundView7, this.mCallback5);
            BindingAdapters.setDebouncedClickListener(this.mboundView8, this.mCallback6);
            // The divider decoration on recyclerSecondary depends on no variable, so it is applied
            // only on a full rebind.
            RecyclerBindingAdapters.setDividerDecoration(this.recyclerSecondary, 0, false, R.dimen.dp_1);
            BindingAdapters.setDebouncedClickListener(this.titleText, this.mCallback4);
            BindingAdapters.setDebouncedClickListener(this.subtitleText, this.mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The close image's icon is chosen from both the fragment's icon and its service type.
            ImageBindingAdapter.setImageIcon(this.imageClose, fragmentIcon, fragmentServiceType);
            // recyclerPrimary receives the voucher adapter and recyclerSecondary the
            // recent-payment adapter.
            RecyclerBindingAdapters.setAdapter(this.recyclerPrimary, fragmentAdapterVoucher);
            RecyclerBindingAdapters.setAdapter(this.recyclerSecondary, fragmentRecentAdapter);
        }
        // Runs the divider include's own pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(layoutItemDivider);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The item_big_divider_line include sits inside slot 1 and is stored at index 12.
        sIncludes.setIncludes(1, new String[] {"item_big_divider_line"}, new int[] {12}, new int[] {R.layout.item_big_divider_line});
        // These ids name views with no expressions; mapBindings stores them at 13 to 26 so the
        // constructor can cast them into superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_payment_service, 13);
        sViewsWithIds.put(R.id.lnChangeServices, 14);
        sViewsWithIds.put(R.id.tvServiceName, 15);
        sViewsWithIds.put(R.id.tvServiceContent, 16);
        sViewsWithIds.put(R.id.rlServiceCode, 17);
        sViewsWithIds.put(R.id.edtServiceCode, 18);
        sViewsWithIds.put(R.id.debitView, 19);
        sViewsWithIds.put(R.id.editCustomerCode, 20);
        sViewsWithIds.put(R.id.getDebitImageButton, 21);
        sViewsWithIds.put(R.id.btnClear, 22);
        sViewsWithIds.put(R.id.paymentAmountView, 23);
        sViewsWithIds.put(R.id.paymentAmountValue, 24);
        sViewsWithIds.put(R.id.lnVoucher, 25);
        sViewsWithIds.put(R.id.paymentServiceContinueButton, 26);
    }
}
