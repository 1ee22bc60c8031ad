/*
 * Binds a card-choosing screen to a LinkBankChooseCardFragment; the only value it binds is the
 * adapter placed on the bank card list. The constructor maps a four-slot view array, keeps the
 * root and the list, and calls invalidateAll to schedule the first pass. setFragment and
 * invalidateAll set bits in mDirtyFlags. executeBindings takes and clears them and, when either
 * bit is set, reads the fragment's adapter and hands it to the list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class LinkBankChooseCardBinding3 extends LinkBankChooseCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.recyclerview.widget.RecyclerView bankCardList;

    static {
        // Slots 2 and 3 are found by id and passed to the superclass as its image and text views.
        // Slots 0 and 1, the root and the list, are found by tag.
        sViewsWithIds.put(R.id.imgBackGroundScreen, 2);
        sViewsWithIds.put(R.id.txtBankDetail, 3);
    }

    public LinkBankChooseCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LinkBankChooseCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankCardList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.bankCardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the fragment bit 0x1 it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 25 is taken; other ids return false without storing anything.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setFragment arriving mid-pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment fragment = this.fragment;
        // fragment.MAdapter
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.ListCardBankAdapter fragmentMAdapter = null;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // The 0x3 mask covers both bits, so either setFragment or invalidateAll refreshes the
        // adapter. For example, setFragment(f) sets 0x1, 0x1 & 0x3 is nonzero, and f.getMAdapter()
        // goes to the list. With no fragment set, null is passed to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentMAdapter = fragment.getMAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.bankCardList, fragmentMAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
