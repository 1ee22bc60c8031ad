/*
 * Binds a ChoosePurposeBottomSheet to its layout by handing the sheet's adapter to the
 * RecyclerView. setSheet and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, when any is set, reads the
 * adapter from the sheet and installs it. No observable fields are tracked, so the adapter is
 * re-read only when the sheet is replaced or everything is invalidated.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ChoosePurposeBindingImpl extends ChoosePurposeBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvCancel is found by id; it fills slot 2 of the three-slot array that mapBindings
        // builds and is passed to the superclass.
        sViewsWithIds.put(R.id.tvCancel, 2);
    }

    private final android.widget.LinearLayout mboundView0;
    private final RecyclerView recyclerView;
    // 0x1 sheet, 0x2 everything
    private long mDirtyFlags = -1L;

    public ChoosePurposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the
        // tvCancel view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChoosePurposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 59 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (59 == variableId) {
            setSheet((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChoosePurposeBottomSheet) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setSheet(com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChoosePurposeBottomSheet Sheet) {
        this.sheet = Sheet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one synchronized step, so a setSheet that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM<com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem> sheetMAdapter = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChoosePurposeBottomSheet sheet = this.sheet;

        // Either bit triggers the read, and with a null sheet a null adapter is still passed to
        // setAdapter. Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so
        // the adapter is installed on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sheet != null) {
                    // read sheet.mAdapter
                    sheetMAdapter = sheet.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, sheetMAdapter);
        }
    }
}
