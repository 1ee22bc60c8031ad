/*
 * Maps the date dialog's views (the today and seven-day rows and their texts) into base class
 * fields, so the dialog can reach them. It binds no data and no listeners, so a rebind only clears
 * the dirty flags.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.SelectDateBSDialog;

public class SelectDateDialogBinding extends BsDialogSelectDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor casts: 1 and 2 are the today row and text,
        // 3 and 4 the seven-day row and text.
        sViewsWithIds.put(R.id.llToday, 1);
        sViewsWithIds.put(R.id.tvToday, 2);
        sViewsWithIds.put(R.id.ll7Day, 3);
        sViewsWithIds.put(R.id.tv7Day, 4);
    }
    // views
    @NonNull
    private final LinearLayout llSelectDate;

    // runtime flags
    private long mDirtyFlags = -1L;

    public SelectDateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectDateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        // Slot 0 is the root row. It is the one view mapped by tag, and its tag is cleared here.
        this.llSelectDate = ( LinearLayout ) bindings[0];
        this.llSelectDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 is accepted and reported as set. Any other id returns false.
        if (25 == variableId) {
            setDialog((SelectDateBSDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable SelectDateBSDialog Dialog) {
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
