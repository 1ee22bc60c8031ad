/*
 * Binding base for the automatic-payment screen. Of the many views handed to the constructor, only
 * the included toolbar binding is kept as a field. The fragment variable is declared here, but its
 * setter is abstract, so a concrete binding implements how it is stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.fragment.AutomaticPaymentFragment;

public abstract class AutomaticPaymentBinding extends ViewDataBinding {
  public final ToolbarBinding contentBinding;

  protected AutomaticPaymentFragment fragment;

  protected AutomaticPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, MaterialEditText materialEditText, ImageView imageView,
      LinearLayout linearLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      RecyclerView recyclerView1, ToolbarBinding contentBinding, TextView textView,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
  }

  /**
   * Abstract, so storing the fragment is up to the concrete subclass; getFragment returns whatever
   * that implementation has put in the protected field, or null before it runs.
   */
  public abstract void setFragment(AutomaticPaymentFragment fragment);

  @Nullable
  public AutomaticPaymentFragment getFragment() {
    return fragment;
  }
}
