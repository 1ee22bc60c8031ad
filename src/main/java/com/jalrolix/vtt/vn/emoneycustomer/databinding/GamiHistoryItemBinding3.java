/*
 * Shows one gem-history entry. setGamiHistory stores the item and marks bit 0x1, and
 * executeBindings writes the item's content and created date into two text views; a null item
 * clears both texts. The root and the two text views take slots 0 to 2 and are kept here. The
 * divider, info layout and icon, found through sViewsWithIds, go to ItemHistoryGemBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GamiHistoryItemBinding3 extends ItemHistoryGemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 3 because slots 0 to 2 hold the root and the two text views, which have no
     * entries here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.llInfo, 4);
        sViewsWithIds.put(R.id.ivHistoryItem, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.TextView tvCreatedDate;

    /**
     * Bits: 0x1 history set, 0x2 full rebind. Mask 0x3 covers both, so either one rewrites both
     * texts.
     */
    private long mDirtyFlags = -1L;

    public GamiHistoryItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GamiHistoryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (View) bindings[3]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvCreatedDate = (TextView) bindings[2];
        this.tvCreatedDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setGamiHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGamiHistory(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory GamiHistory) {
        this.gamiHistory = GamiHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a set made during the pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory gamiHistory = this.gamiHistory;
        java.lang.String gamiHistoryCreatedDate = null;
        java.lang.String gamiHistoryContent = null;

        // Example: setGamiHistory(item) leaves 0x1. 0x1 & 0x3 is 1, so both getters are read and
        // both views are updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // read (gamiHistory) != (null) ? gamiHistory.createdDate : null
                gamiHistoryCreatedDate = ((gamiHistory) != (null)) ? (gamiHistory.getCreatedDate()) : (null);

                // read (gamiHistory) != (null) ? gamiHistory.getContent() : null
                gamiHistoryContent = ((gamiHistory) != (null)) ? (gamiHistory.getContent()) : (null);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // onFieldChange always returns false, so an edit inside the same item object shows
            // only after setGamiHistory or invalidateAll runs again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, gamiHistoryContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedDate, gamiHistoryCreatedDate);
        }
    }
}
