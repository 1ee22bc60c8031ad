/*
 * Maps the root, a RecyclerView and a TextView of fragment_choose_card and hands the last two to
 * the ChooseCardBinding2 constructor. setFragment stores the fragment but sets no dirty bit and
 * requests no rebind. executeBindings only clears the flags, so setting a fragment changes no
 * view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment;

/**
 * Binding for layout fragment_choose_card. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class ChooseCardFragmentBinding extends ChooseCardBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two non-root views are found by these ids; each value is that view's index in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.txtAddCard, 2);
    }

    @NonNull
    private final View mboundView0;

    public ChooseCardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0 plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooseCardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts throw ClassCastException if the ids point at other view types in the layout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's binding tag after mapping.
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
    public void setFragment(@Nullable ChooseCardFragment fragment) {
        // No dirty flag and no requestRebind, so this call schedules no binding pass.
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the fragment can only be set through setFragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags lets hasPendingBindings report false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
