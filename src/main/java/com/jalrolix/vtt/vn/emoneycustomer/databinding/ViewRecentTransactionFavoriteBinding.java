/*
 * Abstract data-binding type for view_recent_transaction_favorite that keeps a bindable handler
 * and a bindable transaction for its concrete subclass. The getters only read the protected
 * fields, which this class never writes; setHandler and setTransaction are left to the subclass.
 * Both factories use DataBindingUtil's default component and this layout's fixed id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

/**
 * Base of the binding for the included layout view_recent_transaction_favorite: what the layouts that include it set on it.
 */
public abstract class ViewRecentTransactionFavoriteBinding extends ViewDataBinding {
  @Bindable
  protected ItemRecentTransactionHandler mHandler;

  @Bindable
  protected Transaction mTransaction;

  protected ViewRecentTransactionFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable ItemRecentTransactionHandler handler);

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ViewRecentTransactionFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and the attach flag go straight to inflateInternal; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<ViewRecentTransactionFavoriteBinding>inflateInternal(inflater, R.layout.view_recent_transaction_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecentTransactionFavoriteBinding bind(@NonNull View view) {
    return (ViewRecentTransactionFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_recent_transaction_favorite);
  }
}
