/*
 * Binds the Vietnam transfer menu screen. On a full rebind it loads the bank logo image into
 * bankLogoView and fills the included menu item with the bank icon and the transfer-to-bank text,
 * then runs the included menu and divider bindings. Every value it writes comes from string and
 * drawable resources. Dirty bits follow the same pattern as the other bindings: a snapshot is
 * taken and cleared, and the included bindings are invalidated and checked for pending work
 * alongside this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferMenuFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class VietnamTransferMenuFragmentBindingImpl extends VietnamTransferMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the menu item and divider layouts are included directly under the root in
        // slot 0 and fill slots 2 and 3, the guiStart guideline fills slot 4 by id, and slot 1 is
        // bankLogoView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_menu_transfer_item", "item_big_divider_line"},
                new int[]{2, 3}, new int[]{R.layout.view_menu_transfer_item, R.layout.item_big_divider_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guiStart, 4);
    }

    private final ConstraintLayout rootLayout;

    private final ItemBigDividerLineBinding dividerBinding;
    private final AppCompatImageView bankLogoView;

    // variables
    // dirty flags: bit 0 menuBinding, bit 2 rebind everything
    private long mDirtyFlags = -1L;

    public VietnamTransferMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VietnamTransferMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, id 0, is the included menu item in slot 2, used afterwards as
        // menuBinding; the guideline goes to the superclass.
        super(bindingComponent, root, 1, (Guideline) bindings[4], (TextWithIconBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerBinding = (ItemBigDividerLineBinding) bindings[3];
        setContainedBinding(dividerBinding);
        this.bankLogoView = (AppCompatImageView) bindings[1];
        this.bankLogoView.setTag(null);
        setContainedBinding(menuBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) is the only bit executeBindings tests, so this is what causes the logo
            // and the menu item to be set; the included bindings are invalidated as well.
            mDirtyFlags = 4L;
        }
        menuBinding.invalidateAll();
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted and passed to setFragment; other ids return false.
        if (25 == variableId) {
            setFragment((VietnamTransferMenuFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(VietnamTransferMenuFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenuViewContainer((TextWithIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenuViewContainer(TextWithIconBinding MenuViewContainer, int fieldId) {
        // A change on the included menu binding marks bit 0 and returns true so that a rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll and the initial all-ones value set bit 2, so the logo load, icon and
        // text happen on a full rebind and not on later passes that carry only bit 0.
        if ((dirtyFlags & 0x4L) != 0) {
            // The image path is a fixed base followed by the R.string.name_icon_bank_logo
            // resource; the loading itself is done by BindingAdapters.loadImageNoCache.
            BindingAdapters.loadImageNoCache(this.bankLogoView,
                    "http://media.wallet.example:8696/mg/vnbank/"
                    + this.bankLogoView.getResources().getString(R.string.name_icon_bank_logo));
            this.menuBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bank));
            this.menuBinding.setText(getRoot().getResources().getString(R.string.transfer_to_vn_bank));
        }
        // The included bindings are executed on every pass, whatever bits were set.
        executeBindingsOn(menuBinding);
        executeBindingsOn(dividerBinding);
    }
}
