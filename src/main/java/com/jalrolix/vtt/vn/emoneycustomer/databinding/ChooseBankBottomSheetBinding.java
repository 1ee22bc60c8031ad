/*
 * Binds one RecyclerView in the layout to a ChooseBankBottomSheet. setBottomSheet passes the sheet
 * to the parent's setter, sets the dirty bit and requests a rebind; the later executeBindings pass
 * then hands the sheet's adapter to the RecyclerView. One dirty bit, 0x1, covers all the work, and
 * it is read and written inside synchronized blocks so that a flag set on one thread is seen by
 * the binding pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_choose_bank: the bank list of the sheet (ChooseBankBottomSheet.adapter) in its
 * RecyclerView.
 */
public class ChooseBankBottomSheetBinding extends ChooseBankBinding {
    /**
     * Both are null: the layout includes no other layouts and maps no view by id, so mapBindings
     * finds the two views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ChooseBankBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 holds the root and index 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChooseBankBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass; until a sheet is set, that pass only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so a sheet can only be supplied through setBottomSheet.
        return false;
    }

    @Override
    public void setBottomSheet(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet bottomSheet) {
        super.setBottomSheet(bottomSheet);
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the sheet is null, the RecyclerView keeps whatever adapter it already had; a later
        // setBottomSheet sets the bit again.
        if ((dirtyFlags & 0x1L) != 0 && bottomSheet != null) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.mboundView1,
                    bottomSheet.getAdapter());
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
