/*
 * Declares the abstract binding for the included item_big_divider_line layout. It holds one int
 * position that an including layout can set, and a subclass supplies setPosition. The static
 * inflate and bind always use DataBindingUtil's default component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Base of the binding for the included layout item_big_divider_line: what the layouts that include it set on it.
 */
public abstract class ItemBigDividerLineBinding extends ViewDataBinding {
  /**
   * getPosition returns Java's default of 0 until a subclass writes this field.
   */
  @Bindable
  protected int mPosition;

  protected ItemBigDividerLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBigDividerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBigDividerLineBinding>inflateInternal(inflater, R.layout.item_big_divider_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBigDividerLineBinding bind(@NonNull View view) {
    // Casts the plain ViewDataBinding that the library returns for this layout id.
    return (ItemBigDividerLineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_big_divider_line);
  }
}
