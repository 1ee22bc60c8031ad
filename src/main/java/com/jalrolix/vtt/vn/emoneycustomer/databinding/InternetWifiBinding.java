/*
 * Binds a package item layout so that its views are reachable through the parent binding's fields;
 * it computes no values from data. viewsWithIds maps ten view ids to slots 1 to 10, and
 * mapBindings fills an eleven-slot array. The constructor passes all eleven to the parent in its
 * parameter order, including the LinearLayout at slot 0. Variable id 25 is accepted as the
 * fragment, and a rebind only clears the dirty flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment;

public class InternetWifiBinding extends ItemPackageInternetWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is not listed because that view is found by its binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvBackground, 1);
        viewsWithIds.put(R.id.tvPackageName, 2);
        viewsWithIds.put(R.id.ivWifi, 3);
        viewsWithIds.put(R.id.llBackgroundLimited, 4);
        viewsWithIds.put(R.id.llLimited, 5);
        viewsWithIds.put(R.id.tvLimited, 6);
        viewsWithIds.put(R.id.tvMoney, 7);
        viewsWithIds.put(R.id.tvUnit, 8);
        viewsWithIds.put(R.id.tvPackageSpeed, 9);
        viewsWithIds.put(R.id.tvPackageTime, 10);
    }
    private long mDirtyFlags = -1L;

    public InternetWifiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private InternetWifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot order. Swapping two arguments of the
        // same type would bind the wrong view without any cast failing.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[4],
                (LinearLayout) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8]);
        // Clears thirdRow's binding tag after mapping; setRootTag then records this binding on the
        // root view.
        this.thirdRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25 is claimed; every other id returns false.
        switch (variableId) {
            case 25:
                setFragment(((InternetWifiFragment) variable));
                return true;
        }
        return false;
    }

    public void setFragment(@Nullable InternetWifiFragment fragment) {
    }

    @Override
    protected void executeBindings() {
        // No view is bound to a variable, so the pass only clears the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
