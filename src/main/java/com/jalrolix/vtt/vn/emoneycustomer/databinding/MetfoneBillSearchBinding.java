/*
 * Abstract binding for a Metfone bill search-by-invoice view. It exposes a text view, a material
 * edit text, an app-compat image view and a recycler view. It keeps the
 * MetfoneBillSearchInvoiceFragment that subclasses store through setFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment;

public abstract class MetfoneBillSearchBinding extends ViewDataBinding {
  public final TextView textView;
  public final MaterialEditText editText;
  public final AppCompatImageView imageView;
  /**
   * The recycler view's adapter and contents are set elsewhere; this binding only holds the
   * reference.
   */
  public final RecyclerView recyclerView;
  protected MetfoneBillSearchInvoiceFragment fragment;
  protected MetfoneBillSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, MaterialEditText editText, AppCompatImageView imageView, LinearLayout linearLayout,
      NestedScrollView nestedScrollView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
  public abstract void setFragment(MetfoneBillSearchInvoiceFragment fragment);

  /**
   * Reads the protected field, so it is null before setFragment has run.
   */
  @Nullable
  public MetfoneBillSearchInvoiceFragment getFragment() {
    return fragment;
  }
}
