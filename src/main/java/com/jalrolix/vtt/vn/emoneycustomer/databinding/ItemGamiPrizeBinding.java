/*
 * Binds a GamiPrize to a prize row and, based on whether the reward succeeded, shows either a
 * button or a status text. Of the nine mapped views, only the root, the status view and the button
 * are found by tag; the rest are found by id through sViewsWithIds. setPrize sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings recomputes both visibilities when either bit is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiPrize;

public class ItemGamiPrizeBinding extends ItemGamiYourPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 8 are filled by id; slot 0 (root), 1 and 2 come from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.llInfo, 4);
        sViewsWithIds.put(R.id.ivPrize, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvReceived, 7);
        sViewsWithIds.put(R.id.tvAutoRedeem, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ItemGamiPrizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged views, and the six views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemGamiPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each slot index must
        // match the view type it is cast to.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.button.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; mask 0x3 in executeBindings includes it, so the first
            // pass sets both visibilities.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 53 is the prize; any other id is rejected with false.
        if (53 == variableId) {
            setPrize((GamiPrize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrize(@Nullable GamiPrize prize) {
        this.prize = prize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int prizeIsRewardSuccessViewGONEViewVISIBLE = 0;
        boolean prizeIsRewardSuccess = false;
        int prizeIsRewardSuccessViewVISIBLEViewGONE = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamiPrize prize = this.prize;
        // Mask 0x3 means the prize changed (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null prize leaves isRewardSuccess false, so the button is shown and the status
                // view hidden.
                if (prize != null) {
                    // read prize.isRewardSuccess
                    prizeIsRewardSuccess = prize.isRewardSuccess();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (prizeIsRewardSuccess) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read prize.isRewardSuccess ? View.VISIBLE : View.GONE
                prizeIsRewardSuccessViewVISIBLEViewGONE = ((prizeIsRewardSuccess) ? (View.VISIBLE) : (View.GONE));


                // read prize.isRewardSuccess ? View.GONE : View.VISIBLE
                prizeIsRewardSuccessViewGONEViewVISIBLE = ((prizeIsRewardSuccess) ? (View.GONE) : (View.VISIBLE));
        }
        // The two visibilities are always opposite: a successful reward gives button GONE and
        // status VISIBLE, otherwise button VISIBLE and status GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setVisibility(prizeIsRewardSuccessViewGONEViewVISIBLE);
            this.statusView.setVisibility(prizeIsRewardSuccessViewVISIBLEViewGONE);
        }
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
}
