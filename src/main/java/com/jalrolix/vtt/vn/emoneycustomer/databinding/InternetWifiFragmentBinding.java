/*
 * Hands the views of a registration row to its superclass and binds no data to them. The fragment
 * setter ignores its argument and executeBindings only clears the dirty flags, so the views change
 * only through code outside this binding. The constructor's invalidateAll leaves bit 0x2 pending
 * until the first pass clears it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class InternetWifiFragmentBinding extends ItemRegisterInternetWifiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Seven views are found by id into slots 1 to 7; slot 0, the root LinearLayout, is the
        // only slot filled without an id entry.
        sViewsWithIds.put(R.id.ivStatusRegister, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvRegisterID, 4);
        sViewsWithIds.put(R.id.tvRegisterDate, 5);
        sViewsWithIds.put(R.id.ivShowDetailRegister, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
    }


    // 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public InternetWifiFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InternetWifiFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // Only the root keeps a field here whose tag needs clearing; the others are used without
        // tags.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is reported as consumed even though setFragment keeps nothing.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty: the fragment is neither stored nor marked dirty, and no rebind is
     * requested.
     */
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment Fragment) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x2 makes hasPendingBindings report true until the next pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
