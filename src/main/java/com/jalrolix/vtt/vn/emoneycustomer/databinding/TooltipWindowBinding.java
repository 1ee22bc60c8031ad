/*
 * Holds the views of a tooltip card layout: a root RelativeLayout plus a card, a content area and
 * an arrow, which are located by id and handed to the parent class. It binds no data, so a full
 * invalidation only marks it pending until executeBindings clears the flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.tooltipWindow.TooltipWindow;

public class TooltipWindowBinding extends ItemMaterialCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the three view ids to slots 1 to 3; slot 0 is the root, giving the four slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.rlContent, 2);
        sViewsWithIds.put(R.id.imArrow, 3);
    }
    // views
    @NonNull
    private final RelativeLayout contentLayout;

    private long dirtyFlags = -1;

    public TooltipWindowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TooltipWindowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order (card, arrow, content), which differs
        // from slot order 1, 3, 2.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Id 76 is accepted and routed to setTooltipWindow; any other id returns false.
        if (76 == variableId) {
            setTooltipWindow((TooltipWindow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTooltipWindow(@Nullable TooltipWindow TooltipWindow) {
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
