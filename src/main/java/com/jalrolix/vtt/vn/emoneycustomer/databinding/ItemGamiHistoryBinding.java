/*
 * Binds an exchange item layout whose views have the ids llPrice, tvPrice, ivPrice, llBox, ivBox,
 * llAmount, btnSub, tvAmount, btnAdd and btnExchange. The ten child views are located by id and
 * handed to the parent binding, while the root ConstraintLayout is kept here. setVariable accepts
 * only id 30, and setHistory ignores the history it receives, so no value ever reaches a view.
 * executeBindings only clears the dirty flags, after which hasPendingBindings returns false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ItemGamiHistoryBinding extends ItemGamiExchangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot, 1 to 10, in the bindings array; slot 0 is the root,
     * which makes 11 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llPrice, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.ivPrice, 3);
        sViewsWithIds.put(R.id.llBox, 4);
        sViewsWithIds.put(R.id.ivBox, 5);
        sViewsWithIds.put(R.id.llAmount, 6);
        sViewsWithIds.put(R.id.btnSub, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.btnAdd, 9);
        sViewsWithIds.put(R.id.btnExchange, 10);
    }

    // views
    private final ConstraintLayout layoutRoot;

    private long mDirtyFlags = -1L;
    public ItemGamiHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemGamiHistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the slots in the order 9, 10, 7, 5, 3, 6, 4, 1, 8, 2, not in slot
        // order; a reordered list would hand a view of the wrong type to a cast and throw
        // ClassCastException, or pass the wrong view of the right type.
        super(component, root, 0, (android.widget.ImageView) bindings[9], (android.widget.Button) bindings[10], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.EditText) bindings[8], (com.jalrolix.vtt.vn.emoneycustomer.util.TextViewOutline) bindings[2]);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag value used, and no setter sets a bit, so after construction the
            // flags become nonzero only through invalidateAll.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        // Passing an object that is not a GamiHistory with id 30 throws ClassCastException, even
        // though setHistory then discards the value.
        if (30 == variableId) {
            setHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistory(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory History) {
    }

    @Override
    protected void executeBindings() {
        // No dirty bits are read because no value is bound; the pass only resets the flags so that
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
