/*
 * Binds the history detail item so that its seven child views are reachable through the parent
 * binding's fields; it computes nothing from data. viewsWithIds maps each view id to a slot, and
 * mapBindings fills an eight-slot array. The constructor passes slots 1 to 7 to the parent in its
 * parameter order and keeps the root LinearLayout from slot 0. Variable id 25 is accepted as the
 * activity, and a rebind only clears the dirty flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.HistoryDetailActivity;

public class HistoryDetailBinding extends ItemHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is absent because the root is found by its binding tag, not by an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.llInfo1, 2);
        viewsWithIds.put(R.id.tvPhoneNumber, 3);
        viewsWithIds.put(R.id.tvDate, 4);
        viewsWithIds.put(R.id.llInfo2, 5);
        viewsWithIds.put(R.id.tvMoney, 6);
        viewsWithIds.put(R.id.tvData, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HistoryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private HistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. A wrong order would hand
        // views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[5],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25 is claimed; every other id returns false.
        switch (variableId) {
            case 25:
                setActivity(((HistoryDetailActivity) variable));
                return true;
        }
        return false;
    }

    public void setActivity(@Nullable HistoryDetailActivity activity) {
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so there is nothing to write. Clearing the flag ends the
        // pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
