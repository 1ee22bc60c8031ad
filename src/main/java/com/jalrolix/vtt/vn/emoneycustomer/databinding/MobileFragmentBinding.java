package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.MobileFragment;

/**
 * Unlike most bindings here, this class declares no fragment field; setFragment is abstract.
 */
public abstract class MobileFragmentBinding extends ViewDataBinding {
  /**
   * The progress bar, list and swipe-refresh views are passed in but not exposed as fields.
   */
  protected MobileFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setFragment(MobileFragment fragment);
}
