/*
 * Binds a LocalBank and a CashOutActivity to a list row made of a LinearLayout root, an ImageView
 * and a TextView. Each setter records its change as a bit in mDirtyFlags and requests a rebind,
 * and executeBindings later reads and clears those bits. It loads the bank icon and name when the
 * bank changed or a full refresh is pending, and attaches the click listener only on a full
 * refresh. A click goes through onClick, which asks the activity which mode it is in and passes
 * the bound bank to the matching handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class CashOutBankItemBinding extends CashOutBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBankClickListener;

    public CashOutBankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root at 0, the image at 1 and the title at 2;
        // with sViewsWithIds null, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CashOutBankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mBankClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings runs every branch, including the
        // listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh; it is assigned, not ORed, because both masks in
            // executeBindings (0x6 and 0x4) already contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the activity and 49 the bank; any other id returns false so the caller knows
        // this layout has no such variable.
        if (25 == variableId) {
            setActivity((CashOutActivity) variable);
        } else if (49 == variableId) {
            setBank((LocalBank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable CashOutActivity activity) {

        // Bit 0x1 is tested by no branch of executeBindings, because the activity only matters in
        // onClick, which reads this field at click time.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setBank(@Nullable LocalBank bank) {

        this.localBank = bank;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringValue = null;
        java.lang.String bankBankName = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a setter that runs during binding marks
            // a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        LocalBank bank = this.localBank;
        // Mask 0x6 means the bank changed (0x2) or a full refresh (0x4); after setBank alone the
        // flags are 0x2, so icon and text update but the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bank leaves both strings null, and null is what the image loader and the
                // text setter receive.
                if (bank != null) {
                    // read bank.icon
                    stringValue = bank.getIcon();
                    // read bank.bankName
                    bankBankName = bank.getBankName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter.loadImage(this.imageView, stringValue);
            TextViewBindingAdapter.setText(this.titleView, bankBankName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only once; it calls back into this binding, so later bank
            // or activity changes still take effect without reattaching.
            BindingAdapters.setDebouncedClickListener(this.mRootLayout, mBankClickListener);
        }
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        CashOutActivity activity = this.activity;
        // bank
        LocalBank bank = this.localBank;

        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.getCheckCashInCashOut()
        boolean activityGetCheckCashInCashOut1 = false;



        // With no activity bound, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activityGetCheckCashInCashOut1 = activity.getCheckCashInCashOut();
        }
        if (activityJavaLangObjectNull) {


            // A true getCheckCashInCashOut routes to the cash-out handler and false to cash-in;
            // the bank passed on may be null.
            if (activityGetCheckCashInCashOut1) {

                activity.onClickItemBankCashOut(bank);
            } else {

                activity.onClickItemBankCashIn(bank);
            }
        }
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
}
