/*
 * Binding for the transaction history detail screen, exposing the detail and content layouts and
 * an included toolbar binding. It also holds the TransactionHistory shown and the
 * TransactionHistoryDetailActivity. setTransaction and setActivity are abstract, so a subclass
 * fills the protected fields the getters read; both are null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryDetailActivity;

public abstract class TransactionHistoryDetailBinding extends ViewDataBinding {
    public final LinearLayout detailLayout;
    public final ConstraintLayout contentLayout;
    /**
     * A nested ToolbarBinding, so toolbar views and variables are reached through it rather than
     * through this binding.
     */
    public final ToolbarBinding toolbar;
    protected TransactionHistory transaction;
    protected TransactionHistoryDetailActivity activity;

    /**
     * headerLayout and layout arrive as arguments, but only detailLayout, contentLayout and
     * toolbar become fields.
     */
    protected TransactionHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout detailLayout,
                                              ConstraintLayout contentLayout, ToolbarBinding toolbar, RelativeLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
        this.toolbar =  toolbar;

    }

    public abstract void setTransaction(@Nullable TransactionHistory transaction);

    public abstract void setActivity(@Nullable TransactionHistoryDetailActivity activity);

  @Nullable
  public TransactionHistory getTransaction() {
    return transaction;
  }

  @Nullable
  public TransactionHistoryDetailActivity getActivity() {
    return activity;
  }
}
