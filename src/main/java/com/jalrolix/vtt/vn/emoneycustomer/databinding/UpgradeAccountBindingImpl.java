/*
 * Binds the account-upgrade dialog layout to an UpgradeAccountDialog, whose adapter feeds the
 * layout's one bound RecyclerView. setDialog stores the dialog, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings swaps the bits out under the lock. When either the dialog bit or the
 * invalidate-all bit is set, it reads the dialog's adapter and passes it to
 * RecyclerBindingAdapters.setAdapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class UpgradeAccountBindingImpl extends UpgradeAccountDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by id; slots 0 and 1 are the root and the condition list, read
        // directly by the constructor, so mapBindings needs 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 2);
        sViewsWithIds.put(R.id.lnRank, 3);
        sViewsWithIds.put(R.id.tvRankAccount, 4);
        sViewsWithIds.put(R.id.lnCondition, 5);
        sViewsWithIds.put(R.id.tvUpgradeToGold, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.recyclerview.widget.RecyclerView conditionList;

    public UpgradeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UpgradeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable locals, so onFieldChange never matches a case.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root and the list.
        this.rootLayout.setTag(null);
        this.conditionList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.conditionList.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass sets the list's adapter even if setDialog is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; any id other than 25 returns false.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x1 is the dialog bit, tested through mask 0x3 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock, so a setDialog during this pass sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog dialog = this.dialog;
        com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.adapter.ConditionAccountAdapter dialogGetMAdapterViewmodelOne = null;

        // Example: on the first pass the flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter
        // is read if a dialog exists; otherwise null is passed to the list.
        if ((dirtyFlags & 0x3L) != 0) {


                if (dialog != null) {
                    // read dialog.getMAdapter
                    dialogGetMAdapterViewmodelOne = dialog.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.conditionList, dialogGetMAdapterViewmodelOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
