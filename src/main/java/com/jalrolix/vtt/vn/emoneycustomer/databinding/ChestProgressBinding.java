/*
 * Holds the view references for a chest progress layout that has no bound variables, so its
 * binding pass only clears the pending state. The public constructor has the library map the
 * inflated tree into 11 slots using the static ID table. The private constructor passes slots 1 to
 * 10 to the superclass and keeps slot 0 as the root. The dirty flags start fully set, so the
 * binding counts as pending until the first pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ChestProgressBinding extends ContentTransferBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout layoutRoot;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until executeBindings
     * runs; invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1;

    /**
     * There is nothing to push to views, so the pass only resets the flags, under the same lock
     * that guards them elsewhere.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Any non-zero value counts as pending; only executeBindings sets it back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable is registered with the superclass (it is given zero local fields), so no field
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    static {
        // Maps each view ID to its slot in the bindings array, and the slots must match the casts
        // in the private constructor. For example, R.id.ivChest goes to slot 6 and is passed as
        // the third view.
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.llPrize, 1);
        ChestProgressBinding.viewsWithIds.put(R.id.llGem, 2);
        ChestProgressBinding.viewsWithIds.put(R.id.ivGemProcess, 3);
        ChestProgressBinding.viewsWithIds.put(R.id.llBackgroundBox, 4);
        ChestProgressBinding.viewsWithIds.put(R.id.llPointBar, 5);
        ChestProgressBinding.viewsWithIds.put(R.id.ivChest, 6);
        ChestProgressBinding.viewsWithIds.put(R.id.cslLoading, 7);
        ChestProgressBinding.viewsWithIds.put(R.id.ivBgInnerLoadingBar, 8);
        ChestProgressBinding.viewsWithIds.put(R.id.tvOpened, 9);
        ChestProgressBinding.viewsWithIds.put(R.id.tvTarget, 10);
    }

    public ChestProgressBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ChestProgressBinding.includes, ChestProgressBinding.viewsWithIds));
    }

    private ChestProgressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[10]);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // The mapping step has already used the root's tag, so it is cleared now that the view is
        // held directly.
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
