package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout fragment_success_transaction. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class FragmentSuccessTransactionBinding2 extends TransactionDetailBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.button, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout3, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.textView, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout1, 5);
    }

    @NonNull
    private final View mboundView0;

    public FragmentSuccessTransactionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSuccessTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.Button) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            null,
            (android.widget.TextView) bindings[3],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5]);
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
    public void setTransaction(com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction value) {
        this.transaction = value;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment value) {
        this.fragment = value;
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
