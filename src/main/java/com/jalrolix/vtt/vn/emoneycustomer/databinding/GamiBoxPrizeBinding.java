/*
 * Shows a GamiBoxPrize's reward name in the text view at slot 1 of a prize item layout. The image,
 * info row and divider are found by id and handed to the parent without any bound values. setPrize
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, and it rewrites the text only when one of them is
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxPrize;

public class GamiBoxPrizeBinding extends ItemGamiPrizeOpenBoxBinding  {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. These views carry no expressions, so they
     * are found by id and fill slots 2 to 4, after the root at 0 and the text view at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(R.id.llInfo, 3);
        sViewsWithIds.put(R.id.ivPrize, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x2; bit 0x1 means the prize changed.
     */
    private long mDirtyFlags = -1;

    public GamiBoxPrizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GamiBoxPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
                // Copying and clearing under the lock means a setter that runs during binding sets
                // a fresh bit and gets another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            GamiBoxPrize prize = this.prize;
            // DECLARE VARIABLES
        long dirtyFlagVal0 = dirtyFlags & 3;
        if (dirtyFlagVal0 != 0) {
            String prizeRewardNameO = null;
        if(prize != null){
            // GET RESULT
            prizeRewardNameO = prize.getRewardName();
        }
        else{
            // A null prize writes null text, so no name from an earlier bind is left on screen.
            prizeRewardNameO = null;
        }
        // SET VALUES
            TextViewBindingAdapter.setText(this.mboundView1, prizeRewardNameO);
        }
    }
    /** {@inheritDoc}. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 53 is the only variable id accepted; any other id returns false so the caller knows it
        // was not applied.
        if (53 == variableId) {
            setPrize( (GamiBoxPrize) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setPrize(GamiBoxPrize prize) {
        this.prize = prize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 53 before the rebind is requested; the text itself changes
        // only when executeBindings runs.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Flag for invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping the constructor's -1 to just the invalidate bit,
            // which still falls inside mask 3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the same prize object is not shown
        // until setPrize or invalidateAll runs again.
        return false;
    }
}
