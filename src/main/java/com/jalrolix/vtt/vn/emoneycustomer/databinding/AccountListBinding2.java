/*
 * Binds an account list layout: a RelativeLayout holding a RecyclerView and a header text view.
 * The RecyclerView gets the adapter taken from an AccountListView. setAccountList, or setVariable
 * with the matching id, stores the view model and raises bit 0x1, and invalidateAll raises bit
 * 0x2. executeBindings takes and clears those bits under the instance lock, then passes the
 * adapter to RecyclerBindingAdapters.setAdapter. Either bit leads to that single step, so a new
 * account list and a full rebind both reset the adapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountListView;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class AccountListBinding2 extends AccountListBinding{


    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Only the header is found by id. R.id.tvHeader maps to slot 2 of the three-slot array from
     * mapBindings, which the private constructor hands to the superclass as its text view. Slot 0
     * is the root and slot 1 the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 2);
    }
    private final RelativeLayout rootLayout;
    private final RecyclerView recyclerView;

    public AccountListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending accountList bit is dropped. The adapter is
            // still reset because executeBindings tests 0x3, which covers the 0x2 set here.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (81 == variableId) {
            setAccountList((AccountListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountList(AccountListView accountList) {
        this.accountListView = accountList;
        synchronized(this) {
            // The view model is written before the bit is raised under the lock, so the pass that
            // clears the bit reads the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules a pass.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs while bindings execute
        // raises a fresh bit and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountListView accountList = this.accountListView;
        BaseAdapterVM<String> accountListViewAdapter2 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no account list the adapter stays null, and null is what setAdapter
                // receives.
                if (accountList != null) {
                    // read accountList.adapter
                    accountListViewAdapter2 = accountList.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerBindingAdapters.setAdapter(this.recyclerView, accountListViewAdapter2);
        }
    }
    // dirty flags: 0x1 accountList, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
