/*
 * Abstract binding for a link-cashin fragment. It stores an included amount layout binding, a
 * submit button and two RecyclerViews, plus a bindable fragment reference that a subclass sets.
 * The image view and text views passed in are not stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment;

public abstract class LinkCashinBinding3 extends ViewDataBinding {

  /**
   * Holds the nested LayoutAmountLinkBankBinding of an included layout, so views inside it are
   * reached through that binding.
   */
  @NonNull
  public final LayoutAmountLinkBankBinding toolbar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView historyList;

  @Bindable
  protected LinkCashinFragment fragment;

  protected LinkCashinBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAmountLinkBankBinding toolbar, Button btnSubmit, ImageView imageView,
      RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.submitButton = btnSubmit;
    // listView is the first RecyclerView argument and historyList is the second, so argument order
    // decides which list is which.
    this.listView = recyclerView;
    this.historyList = recyclerView2;
  }

  public abstract void setFragment(@Nullable LinkCashinFragment fragment);

  @Nullable
  public LinkCashinFragment getFragment() {
    return fragment;
  }
}
