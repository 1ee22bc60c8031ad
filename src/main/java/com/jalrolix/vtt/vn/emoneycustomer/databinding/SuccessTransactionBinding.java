/*
 * Abstract binding base for a successful-transaction screen. It exposes the container and message
 * views and holds the transaction and fragment variables. Subclasses implement both setters, and
 * the getters return the stored values, which are null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView messageText;

  protected Transaction mTransaction;

  protected SuccessTransactionFragment mFragment;

  /**
   * The success icon and the message layout are accepted but not kept in fields; only container
   * and messageText are stored.
   */
  protected SuccessTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSuccess, LinearLayout layoutTransactionMessage, LinearLayout container,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageText = messageText;
  }

  public abstract void setTransaction(Transaction transaction);

  public abstract void setFragment(SuccessTransactionFragment Fragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return mFragment;
  }
}
