/*
 * Data-binding holder for one promotion category row, storing its title text and a
 * PromotionCategoryList through a concrete getter and setter; the nested recycler view argument is
 * not kept as a field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList;

public abstract class ItemPromotionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected PromotionCategoryList mCategory;

  protected ItemPromotionCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @Nullable
  public PromotionCategoryList getCategory() {
    return mCategory;
  }

  /**
   * Stores the category returned by getCategory; nothing else happens in this method.
   */
  public void setCategory(@Nullable PromotionCategoryList Category) {
    this.mCategory = Category;
  }
}
