/*
 * Binds a charge-history row whose five id'd child views are looked up and passed to the parent
 * binding, while no data flows into them: the one accepted variable is discarded and executing
 * bindings only clears the dirty state. Since mDirtyFlags starts with every bit set, the binding
 * reports pending work until its first execution.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity;

public class ChargeHistoryItemBinding3 extends ItemSubChargeHistoryMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its index in the six-entry array that mapBindings fills; no id takes
        // index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
    }

    public ChargeHistoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChargeHistoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indices above: 2 icon, 1 item layout, 4 duration, 5 money, 3 title.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.llValue2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 25 reports success even though setActivity keeps nothing; any other id returns
            // false.
            case 25:
                setActivity((ChargeHistoryActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(ChargeHistoryActivity activity) {
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, resetting the flags is the whole pass and makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable slots, so there is never a field change to
        // handle.
        return false;
    }
}
