/*
 * Binds a layout whose root is one LinearLayout and tracks pending work in a single dirty-flag
 * field. invalidateAll sets that field and requests a rebind, and executeBindings clears it
 * without writing to any view. The fragment reference lives in a separate bindable field that has
 * its own getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment;

public class EShopFragmentBinding extends PlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 2 marks a full rebind, and zero means nothing is pending.
     */
    private long mDirtyFlags;

    public EShopFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 collects only the root view, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EShopFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already located the view by its layout tag, so the tag is cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (25 == variableId) {
            this.setFragment((EShopFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFragment(@Nullable EShopFragment Fragment) {
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the same lock that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // requestRebind schedules a later call to executeBindings.
        this.requestRebind();
    }

    static {
        // The layout has no included layouts and no extra views with ids.
        sIncludes = null;
        sViewsWithIds = null;
    }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment mEShopFragment;

  public void setEShopFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment eShopFragment) {
    this.mEShopFragment = eShopFragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment getEShopFragment() {
    return mEShopFragment;
  }
}
