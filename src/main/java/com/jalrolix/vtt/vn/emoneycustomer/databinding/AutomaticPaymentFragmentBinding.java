package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.fragment.AutomaticPaymentFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for layout fragment_automatic_payment. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class AutomaticPaymentFragmentBinding extends AutomaticPaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialEditText, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.recyclerView1, 3);
    }

    @NonNull
    private final View mboundView0;

    public AutomaticPaymentFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AutomaticPaymentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout keeps only the views the fragment looks up; the base keeps none of them but the toolbar.
        super(bindingComponent, root, 0, null, (MaterialEditText) bindings[1], null, null, null,
            (RecyclerView) bindings[2], (RecyclerView) bindings[3], null, null, null, null, null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public void setFragment(@Nullable AutomaticPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
