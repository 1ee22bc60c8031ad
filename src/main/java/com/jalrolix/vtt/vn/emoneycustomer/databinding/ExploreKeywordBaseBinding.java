/*
 * Holds the ExploreFragment that its layout reads, with a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment;

public abstract class ExploreKeywordBaseBinding extends ViewDataBinding {


    protected ExploreFragment fragment;
    protected ExploreKeywordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public ExploreFragment getFragment() {
    return fragment;
  }

  /**
   * Only stores the reference: no change notice is sent and no rebind is requested here.
   */
  public void setFragment(@Nullable ExploreFragment fragment) {
    this.fragment = fragment;
  }
}
