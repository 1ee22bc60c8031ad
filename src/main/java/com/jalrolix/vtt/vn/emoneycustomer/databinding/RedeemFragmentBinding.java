/*
 * Gives a RedeemFragment's two voucher adapters to the screen's two lists: recyclerView gets the
 * pass-app voucher adapter and secondRecyclerView the voucher redeem adapter. The scroll view,
 * empty-state row, banner, hot-news image, sort row and sort text are found by id and passed to
 * the parent with no bound values. setFragment sets bit 0x1 and invalidateAll sets 0x4. When
 * either bit is set, executeBindings asks the fragment for both adapters and applies them,
 * applying null to both if no fragment is bound.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PassAppVoucherAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherRedeemAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class RedeemFragmentBinding extends RedeemBinding  {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are filled by id; slots 0 to 2 are the tagged refresh layout and the two lists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scv, 3);
        sViewsWithIds.put(R.id.lnNoVoucher, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.imgHotNewsBanner, 6);
        sViewsWithIds.put(R.id.lnSort, 7);
        sViewsWithIds.put(R.id.txtSort, 8);
    }
    private long mDirtyFlags = -1;

    public RedeemFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots in all, matching the highest index 8 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RedeemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order; for example the
        // refresh layout is slot 0 but the seventh view argument.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[8]
            );
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true if there are changes that have not been bound yet.
     */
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
    protected void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // A local copy makes both adapters come from the same fragment in this pass.
            RedeemFragment redeemFragment = fragment;
            // DECLARE VARIABLES
            VoucherRedeemAdapter redeemFragmentAdapterVoucher = null;
            PassAppVoucherAdapter redeemFragmentPassAppVoucherAdapter = null;
        // Mask 5 covers 0x1 (setFragment) and 0x4 (invalidateAll); after only setFragment the
        // flags are 1, and 1 & 5 = 1.
        long dirtyFlagVal0 = dirtyFlags & 5;
        if (dirtyFlagVal0 != 0) {
            if (redeemFragment != null) {
                // GET RESULT
                    redeemFragmentAdapterVoucher = redeemFragment.getAdapterVoucher();
                    // The adapters are read only during a binding pass, so if the fragment later
                    // returns different ones, the lists keep the old adapters until setFragment or
                    // invalidateAll runs again.
                    redeemFragmentPassAppVoucherAdapter = redeemFragment.getPassAppVoucherAdapter();
            }
        }
        // SET VALUES
        if (dirtyFlagVal0 != 0) {
            // The pass-app adapter goes to the first list and the voucher adapter to the second;
            // swapping these swaps what each list shows.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, redeemFragmentPassAppVoucherAdapter);
            RecyclerBindingAdapters.setAdapter(this.secondRecyclerView, redeemFragmentAdapterVoucher);
        }
    }
    /** {@inheritDoc}. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 takes the fragment and 49 the card; other ids return false.
        if (25 == variableId) {
            setFragment( (RedeemFragment) variable);
        }
        else if (49 == variableId) {
            setCard( (LayoutFaceMoneyHandler.Card) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setFragment(RedeemFragment Fragment) {
        fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * The card is accepted but neither stored nor marked dirty, so passing one triggers no rebind.
     */
    public void setCard(LayoutFaceMoneyHandler.Card var) {
    }
    /**
     * Flag for invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate bit is set, and mask 5 includes it, so the first pass applies
            // both adapters.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
