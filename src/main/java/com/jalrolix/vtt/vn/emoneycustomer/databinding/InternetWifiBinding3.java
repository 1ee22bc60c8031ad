/*
 * Binding base for the internet and wifi self-care screen. None of the constructor's views are
 * kept as fields. The class carries two @Bindable variables of the same fragment type, mFragment
 * and mListener. They are independent fields, so code that binds the same fragment to both roles
 * needs both setters called.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment;

public abstract class InternetWifiBinding3 extends ViewDataBinding {
  protected InternetWifiBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText materialEditText, ProgressBar progressBar, ProgressBar progressBar1,
      ProgressBar progressBar2, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, SwipeRefreshLayout swipeRefreshLayout, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment mFragment;

  /**
   * A plain field write into mFragment; no property-change notification is sent from here.
   */
  public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment getFragment() {
    return mFragment;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment mListener;

  /**
   * Stores into mListener only, leaving mFragment as it was.
   */
  public void setListener(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment listener) {
    this.mListener = listener;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment getListener() {
    return mListener;
  }
}
