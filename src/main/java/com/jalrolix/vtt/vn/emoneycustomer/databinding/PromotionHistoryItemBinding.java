/*
 * Binds one history header row: the history model's header title is written into mTxtHeader.
 * setHistory stores the model, raises bit 0x2 and requests a rebind. executeBindings writes the
 * title when bit 0x2 or the invalidateAll bit 0x4 is set, and writes null when there is no
 * history.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PromotionHistoryItemBinding extends MetfonePromotionHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, only the two tagged views are found: the root in
        // slot 0 and the header in slot 1. That is why mapBindings gets 2 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTxtHeader;

    public PromotionHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PromotionHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views and 0 observable fields.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTxtHeader = (android.widget.TextView) bindings[1];
        this.mTxtHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept, which mask 0x6 covers, so the first pass writes the header
                // even before setHistory.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25 and 49 return true; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity) variable);
        }
        else if (49 == variableId) {
            setHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity Activity) {
    }

    public void setHistory(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory History) {
        // 0x2 & 0x6 = 0x2, so the next pass rewrites the header with the new title.
        this.history = History;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a setter running during the pass gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory history = this.history;

        if ((dirtyFlags & 0x6L) != 0) {
                if (history != null) {
                    // read history.headerTitle
                    headerTitle = history.getHeaderTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null history gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTxtHeader, headerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): history
        flag 2 (0x4L): null
    flag mapping end*/
}
