/*
 * Abstract binding base for one transaction history item that keeps only the container view and an
 * action handler. Its static bind methods attach an existing view to the item_transaction_history
 * layout's binding, and the one-argument form uses the default component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.ActionHandler;

/**
 * The only view kept as a field; the other constructor arguments are not stored.
 */
public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ActionHandler mActionHandler;

  protected TransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout container, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations must assign mActionHandler, or getActionHandler returns null.
   */
  public abstract void setActionHandler(@Nullable ActionHandler actionHandler);

  @Nullable
  public ActionHandler getActionHandler() {
    return mActionHandler;
  }

  public static TransactionHistoryItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TransactionHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the fixed item_transaction_history layout id; the cast throws
    // ClassCastException if the binding returned for that layout is not this type.
    return (TransactionHistoryItemBinding)bind(component, view, R.layout.item_transaction_history);
  }
}
