/*
 * Item binding for a keyword search entry, pairing a KeyWordSearch with the AllServiceActivity.
 * The setters assign their fields without requesting a rebind, and the getters return them, null
 * until set; the constructor stores no views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.KeyWordSearch;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity;

public abstract class KeywordSearchBinding extends ViewDataBinding {
    protected KeyWordSearch keyword;
    /**
     * The same activity type that AllServiceBinding holds for the screen itself.
     */
    protected AllServiceActivity activity;

    protected KeywordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public KeyWordSearch getKeyword() {
    return keyword;
  }

  public void setKeyword(@Nullable KeyWordSearch keyword) {
    this.keyword = keyword;
  }

  @Nullable
  public AllServiceActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable AllServiceActivity activity) {
    this.activity = activity;
  }
}
