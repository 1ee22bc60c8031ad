/*
 * Binding base for a news card item that keeps its CardView and one plain variable, the NewItem,
 * whose setter stores the reference and nothing more.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem;

public abstract class NewItemBinding2 extends ViewDataBinding {
  public final CardView cardView;

  protected NewItem newsItem;

  protected NewItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;

  }

  @Nullable
  public NewItem getNewsItem() {
    return newsItem;
  }

  /**
   * Null is allowed and clears the stored item.
   */
  public void setNewsItem(@Nullable NewItem newsItem) {
    this.newsItem = newsItem;
  }
}
