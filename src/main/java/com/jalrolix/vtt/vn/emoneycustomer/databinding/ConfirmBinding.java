/*
 * Binds a confirmation screen to a transaction and the fragment that handles its confirm button.
 * setTransaction and setFragment are abstract, so a subclass decides how values reach the
 * protected fields that the getters return. Each getter yields null before any assignment, and the
 * toolbar is a nested binding whose views are reached through its own fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;

public abstract class ConfirmBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final ToolbarBinding toolbar;

    protected Transaction transaction;

    protected ConfirmFragment fragment;

    protected ConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton,
            ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    public abstract void setTransaction(Transaction transaction);

    public abstract void setFragment(ConfirmFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public ConfirmFragment getFragment() {
    return fragment;
  }
}
