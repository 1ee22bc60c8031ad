/*
 * Binds one gamification ranking row from a GamiRank, writing display name, user id, gem and rank
 * strings into four TextViews. setGamiRank stores the rank, sets a bit and requests a rebind.
 * executeBindings copies and clears the bits and, when either of its two bits is set, reads the
 * four getters and sets all texts together. The rank label and two id-bearing views, an info
 * LinearLayout and a rank ImageView, are handed to the base class rather than held here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiRank;

public class ItemGamiRankBinding extends ItemRankGamiBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions; mapping them to slots 5 and 6 makes mapBindings
     * place them in the array for the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInfo, 5);
        sViewsWithIds.put(R.id.ivRank, 6);
    }

    /**
     * 0x1 marks a new rank and 0x2 a full invalidation; mask 0x3 accepts either.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView displayNameText;
    @NonNull
    private final TextView userIdText;
    @NonNull
    private final TextView gemText;

    public ItemGamiRankBinding(@NonNull androidx.databinding.DataBindingComponent componentBinding, @NonNull View view) {
        // Maps 7 views: the root, four texts and the two views that have only ids.
        this(componentBinding, view, androidx.databinding.ViewDataBinding.mapBindings(componentBinding, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 55 is handled; everything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setGamiRank((GamiRank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any call, even with the same rank, sets 0x1 and re-reads all four strings on the next pass.
     */
    @Override
    public void setGamiRank(@Nullable GamiRank GamiRank) {
        this.mGamiRank = GamiRank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rank
        GamiRank rank = this.mGamiRank;
        // rank.getDisplayName
        String rankDisplayName = null;
        // rank.userId
        String rankUserId = null;
        // rank.rankStr
        String rankRankStr = null;
        // rank.gemStr
        String rankGemStr = null;

        //noinspection PointlessBooleanExpression,ConstantConditions
        if ((dirtyFlags & 0x3L) != 0) {

            // A null rank leaves all four strings null, so every TextView is cleared.
            if (rank != null) {
                // read rank.displayName
                rankDisplayName = rank.getDisplayName();
                // read rank.userId
                rankUserId = rank.getUserId();
                // read rank.rankStr
                rankRankStr = rank.getRankStr();
                // read rank.gemStr
                rankGemStr = rank.getGemStr();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.displayNameText, rankDisplayName);
            TextViewBindingAdapter.setText(this.userIdText, rankUserId);
            TextViewBindingAdapter.setText(this.gemText, rankGemStr);
            // rankLabel is the base-class view taken from slot 1, and it receives the rank string.
            TextViewBindingAdapter.setText(this.rankLabel, rankRankStr);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so every text is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ItemGamiRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes slot 6 as the rank ImageView, slot 5 as the info layout and slot 1 as the rank
        // label, with zero observable fields.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayNameText = (TextView) bindings[2];
        this.displayNameText.setTag(null);
        this.userIdText = (TextView) bindings[3];
        this.userIdText.setTag(null);
        this.gemText = (TextView) bindings[4];
        this.gemText.setTag(null);
        // rankLabel was assigned by the super call, so its tag can be cleared here with the
        // others.
        this.rankLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
