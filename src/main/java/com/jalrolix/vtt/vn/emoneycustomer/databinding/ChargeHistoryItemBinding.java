/*
 * Data binding for a charge-history list item whose layout holds a card, a stroke layout, a tag
 * frame and several text views, but binds no data to them. The public constructor collects the
 * views into a ten-slot array. The private constructor casts slots 1 to 9 into the base class,
 * keeps slot 0 as the root and then calls invalidateAll. setVariable accepts variable id 25, but
 * setActivity stores nothing, so executeBindings has nothing to write and only clears the dirty
 * flags.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity;

public class ChargeHistoryItemBinding extends ChargeHistoryItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Each view id maps to its slot in the array returned by mapBindings, and the private
        // constructor casts by these slot numbers (slot 2 to CardView, slot 4 to FrameLayout and
        // so on), so a slot change here must be mirrored there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewRoot, 1);
        viewsWithIds.put(R.id.cvColorBehind, 2);
        viewsWithIds.put(R.id.rlStroke, 3);
        viewsWithIds.put(R.id.flTag, 4);
        viewsWithIds.put(R.id.tvNameBehind, 5);
        viewsWithIds.put(R.id.tvName, 6);
        viewsWithIds.put(R.id.tvExpiredDate, 7);
        viewsWithIds.put(R.id.tvMoney, 8);
        viewsWithIds.put(R.id.tvUnit, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    public ChargeHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 returns true even though setActivity keeps nothing, so callers see the variable as
        // handled.
        if (25 == variableId) {
            setActivity((ChargeHistoryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setActivity(@Nullable ChargeHistoryActivity activity) {
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only resets the flags to zero.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    private ChargeHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (FrameLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root view with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
