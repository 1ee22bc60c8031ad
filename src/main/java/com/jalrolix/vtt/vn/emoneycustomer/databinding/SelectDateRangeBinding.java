/*
 * Binds a date range dialog layout to the parent binding. Its root LinearLayout holds from/to date
 * rows and texts, four range radio buttons, cancel and search buttons and a spacer. The twelve
 * views are located through the static id table and handed to the parent. No expression is bound,
 * so the dirty flag only marks a pending first pass, which executeBindings clears.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.SelectDateRangeDialog;

public class SelectDateRangeBinding extends DateRangeDialogBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so
        // the slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFromDate, 1);
        sViewsWithIds.put(R.id.llFromDateContent, 2);
        sViewsWithIds.put(R.id.tvFromDate, 3);
        sViewsWithIds.put(R.id.llToDate, 4);
        sViewsWithIds.put(R.id.tvToDate, 5);
        sViewsWithIds.put(R.id.rbToday, 6);
        sViewsWithIds.put(R.id.rbThisMonth, 7);
        sViewsWithIds.put(R.id.rb3Month, 8);
        sViewsWithIds.put(R.id.rb6Month, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.vSpace, 11);
        sViewsWithIds.put(R.id.btnSearch, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public SelectDateRangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SelectDateRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example, slot 10
        // (btnCancel) comes first, slot 12 (btnSearch) second, and the radio buttons arrive as
        // slots 8, 9, 7, 6.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[11]
        );
        // Slot 0 is kept here as the root rather than passed to the parent, and its binding tag is
        // cleared once it has been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag used. hasPendingBindings stays true until executeBindings
            // resets the flags to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id accepted. The value is cast to SelectDateRangeDialog, so
        // another type with this id throws ClassCastException, and any other id returns false.
        if (25 == variableId) {
            setDialog((SelectDateRangeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable SelectDateRangeDialog Dialog) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
