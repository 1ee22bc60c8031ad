/*
 * Sets up the gem-box shop item. mapBindings finds eight views by id plus the root
 * ConstraintLayout, and the constructor passes the eight to ItemGamiBoxShopBinding. No view is
 * updated from data. The only pending state is the dirty flag, set to 0x2 on construction or
 * invalidateAll and cleared by executeBindings.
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

public class GamiBoxBinding extends ItemGamiBoxShopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8; slot 0 is the root ConstraintLayout, read directly in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llBox, 1);
        sViewsWithIds.put(R.id.ivBox, 2);
        sViewsWithIds.put(R.id.llAmount, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.btnOpen, 5);
        sViewsWithIds.put(R.id.ivGem, 6);
        sViewsWithIds.put(R.id.tvNewPrice, 7);
        sViewsWithIds.put(R.id.tvOldPrice, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public GamiBoxBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GamiBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: btnOpen (slot 5) first, then
        // ivBox, ivGem, llAmount, llBox and the three text views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only id 30 is accepted; a value there that is not a GamiHistory throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHistory(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory History) {
    }

    @Override
    protected void executeBindings() {
        // After this runs, hasPendingBindings returns false until invalidateAll sets 0x2 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
