/*
 * Maps a rules screen's root and fourteen views onto its superclass, binding no expressions. The
 * fourteen views are a top bar, back and help controls, a title, a rule web view, prize tabs,
 * three recycler lists and an empty-state block. mapBindings() fills fifteen slots in
 * sViewsWithIds order, with slot 0 as the root, and the constructor hands them to the superclass
 * reordered. The single dirty bit only records that a rebind is pending, and executeBindings()
 * clears it without touching any view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity;

public class RulesLuckyAmountBinding2 extends RulesLuckyAmountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 14, and the constructor's casts depend on these numbers, so
        // renumbering one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTopBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnHelp, 4);
        sViewsWithIds.put(R.id.wvRule, 5);
        sViewsWithIds.put(R.id.llPrizes, 6);
        sViewsWithIds.put(R.id.tvTabPrizes, 7);
        sViewsWithIds.put(R.id.tvTabBonus, 8);
        sViewsWithIds.put(R.id.tvTabTurns, 9);
        sViewsWithIds.put(R.id.rvItemPrize, 10);
        sViewsWithIds.put(R.id.rvItemBonus, 11);
        sViewsWithIds.put(R.id.rvItemTurn, 12);
        sViewsWithIds.put(R.id.llEmptyData, 13);
        sViewsWithIds.put(R.id.tvEmptyGift, 14);
    }
    // views
    private final LinearLayout rootLayout;

    public RulesLuckyAmountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count: slot 0 for the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RulesLuckyAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 are cast to RelativeLayout, so the views with those ids must be
        // RelativeLayouts in the layout or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super(...) returns, so mDirtyFlags is all ones at this
        // point; invalidateAll() replaces it with 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view has a bound expression, so the pass is only this reset.
                this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is read by nothing here except hasPendingBindings(), which reports pending work while it is
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 25 is accepted; the cast throws ClassCastException for a value that is
        // not a RulesLuckyAmountActivity, and any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((RulesLuckyAmountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RulesLuckyAmountActivity Activity) {
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
