/*
 * Holds the view references of a chest-opening screen, eleven id-tagged views under a
 * ConstraintLayout root, and binds no data. The id table maps each view id to a slot in the array
 * that mapBindings fills. The constructor hands those slots to the superclass in the order its
 * constructor expects. executeBindings only clears the dirty word, so hasPendingBindings turns
 * false after the first pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ChestOpenBinding extends ConstraintButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 to 11 follow the ids below, so a new tagged view needs a new
     * slot number and a larger count in the mapBindings call.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGem, 1);
        sViewsWithIds.put(R.id.ivPiece, 2);
        sViewsWithIds.put(R.id.llBackgroundBox, 3);
        sViewsWithIds.put(R.id.tvContentFooter, 4);
        sViewsWithIds.put(R.id.llPointBar, 5);
        sViewsWithIds.put(R.id.ivChest, 6);
        sViewsWithIds.put(R.id.cslLoading, 7);
        sViewsWithIds.put(R.id.ivProcessFooterBar, 8);
        sViewsWithIds.put(R.id.tvOpened, 9);
        sViewsWithIds.put(R.id.tvTarget, 10);
        sViewsWithIds.put(R.id.btnOpenMore, 11);
    }

    public ChestOpenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChestOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot: slot 11 is btnOpenMore and so a Button,
        // and slot 7 is cslLoading and so a ConstraintLayout.
        super(bindingComponent, root, 0
                , (Button) bindings[11], (ConstraintLayout) bindings[7], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, since no variable here sets another.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
