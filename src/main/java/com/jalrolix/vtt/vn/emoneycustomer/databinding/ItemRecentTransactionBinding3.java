/*
 * Exposes the views of a recent transaction row and inflates R.layout.item_recent_transaction. It
 * holds a Transaction that a subclass fills through setTransaction, along with a @Bindable adapter
 * reference. ivDelete is looked up by id on the root view in the constructor. bindViewHolder takes
 * the adapter's ViewHolder, while setViewHolder stores the adapter itself, so the two deal with
 * different objects.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.RecentTransactionAdapter;

public abstract class ItemRecentTransactionBinding3 extends ViewDataBinding {
  public final CardView card;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView amountText;

  protected Transaction transaction;

  /**
   * Two CardView arguments arrive, and the card field is set from card1.
   */
  protected ItemRecentTransactionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView card1, ImageView iconImage, TextView titleText, TextView dateText,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Returns null if the layout has no ivDelete id, even though the field is annotated @NonNull.
    this.ivDelete = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivDelete);
    this.card = card1;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
  }

  public static ItemRecentTransactionBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentTransactionBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_transaction, root, attachToParent, component);
  }

  /**
   * Implemented by the subclass, which is expected to fill the transaction field that
   * getTransaction returns.
   */
  public abstract void setTransaction(Transaction transaction);

  /**
   * Receives a RecentTransactionAdapter.ViewHolder, not the adapter that setViewHolder stores.
   */
  public abstract void bindViewHolder(
      RecentTransactionAdapter.ViewHolder holder);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @NonNull
  public final android.widget.ImageView ivDelete;

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.RecentTransactionAdapter mViewHolder;

  public void setViewHolder(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.RecentTransactionAdapter viewHolder) {
    this.mViewHolder = viewHolder;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.RecentTransactionAdapter getViewHolder() {
    return mViewHolder;
  }
}
