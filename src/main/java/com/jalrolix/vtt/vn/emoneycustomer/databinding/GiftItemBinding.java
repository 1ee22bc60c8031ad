/*
 * Binds item_my_gift. Besides the root taken from the mapped bindings, the constructor looks up
 * btnRedeem and icon by id on the root and keeps them as public final fields that callers reach
 * directly. A Gift and a MyGift can be stored through setGift and setItem and read back, but
 * executeBindings uses neither; each pass only resets the dirty flag set by invalidateAll. The
 * static inflate builds the binding through DataBindingUtil from the item_my_gift layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_my_gift. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class GiftItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public GiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
    // Found by id rather than through the bindings array, which holds only the root.
    this.btnRedeem = root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnRedeem);
    this.icon = root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.icon);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Every id is refused, so the gift and the item are set only through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.Button btnRedeem;

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift mGift;

  public void setGift(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift gift) {
    this.mGift = gift;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift getGift() {
    return mGift;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.data.model.MyGift mItem;

  public void setItem(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.MyGift item) {
    this.mItem = item;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.data.model.MyGift getItem() {
    return mItem;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The generic DataBindingUtil.inflate takes GiftItemBinding from the return type and casts the
    // binding the layout yields to this class.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_my_gift, root, attachToRoot);
  }
}
