/*
 * Binds one contact row: a GamiContact item supplies the checkbox state, the name and phone texts,
 * the share-amount text in an EditText, and whether an icon is enabled. setItem stores the item,
 * marks bit 1 dirty and schedules a rebind, and invalidateAll marks bit 2. executeBindings
 * snapshots and clears those bits under the lock, then writes every item value into the views
 * whenever either bit is set. The divider, info row and add button have ids but no expressions, so
 * they are only looked up and handed to the parent class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiContact;

public class GamiContactBinding extends ItemGamiContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, slots 1
        // to 5 are the tagged views that have expressions, and slots 6 to 8 are plain id lookups,
        // giving 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.llInfo, 7);
        sViewsWithIds.put(R.id.btnAdd, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags;

    public GamiContactBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GamiContactBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[8], (AppCompatCheckBox) bindings[1], (ImageView) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[7], (View) bindings[6]);
        // The flags are non-zero from the start, and invalidateAll below replaces them with the
        // full-rebind bit before the first pass.
        this.mDirtyFlags = -1;
        // Clears the tag the layout put on each bound view to find it; the view is now held in a
        // field instead.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the item. Any other id returns false, so the caller knows this layout
        // has no such variable.
        if (8 == variableId) {
            this.setItem((GamiContact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final GamiContact Item) {
        this.mItem = Item;
        // The flag is set under the same lock that executeBindings uses to read and clear it. A
        // set that races with a rebind is therefore either seen in that pass or kept for the next
        // one.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the field once, so one pass works on a single item even if setItem runs meanwhile.
        final GamiContact mItem = this.mItem;
        String itemName = null;
        String itemPhoneNumber = null;
        String itemAmountShareStr = null;
        int itemAmountShare = 0;
        boolean itemIsChecked = false;
        boolean hasAmountShare = false;
        if ((0x3L & dirtyFlags) != 0x0L) {
            // With a null item every value keeps its default: null texts, unchecked, and a share
            // of 0, so the icon is disabled.
            if (mItem != null) {
                itemName = mItem.getName();
                itemPhoneNumber = mItem.getPhoneNumber();
                itemIsChecked = mItem.isChecked();
                itemAmountShareStr = mItem.getAmountShareStr();
                itemAmountShare = mItem.getAmountShare();
            }
            // the icon is only enabled once a positive share amount is set
            hasAmountShare = itemAmountShare > 0;
        }
        // Both bit 1 (new item) and bit 2 (full rebind) reach this block. For example, flags 2
        // after invalidateAll give 0x3 & 2 = 2, so all five views are written.
        if ((0x3L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsChecked);
            this.icon.setEnabled(hasAmountShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, itemAmountShareStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPhoneNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while a set or invalidate has not yet been consumed by executeBindings.
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 already covers everything bit 1 would update.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
