/*
 * Abstract binding base for a list item that exposes an item image and a title text view and
 * carries a nullable NewItem variable with plain accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem;

public abstract class NewItemBinding extends ViewDataBinding {
  protected NewItem mNewItem;

  /**
   * Holds the ivItem argument, not bgItem; textView below holds tvItemTitle.
   */
  public final ImageView imageView;

  public final TextView textView;

  protected NewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgItem, ImageView ivItem, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivItem;
    this.textView = tvItemTitle;
  }

  @Nullable
  public NewItem getNewItem() {
    return mNewItem;
  }

  /**
   * Only assigns the field, and null is allowed.
   */
  public void setNewItem(@Nullable NewItem NewItem) {
    this.mNewItem = NewItem;
  }
}
