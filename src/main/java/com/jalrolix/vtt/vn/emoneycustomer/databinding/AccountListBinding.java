/*
 * Base class for the data binding of a layout that shows an account list. On top of the root view
 * kept by ViewDataBinding, it holds a single AccountListView reference.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountListView;

public abstract class AccountListBinding extends ViewDataBinding {
  protected AccountListView accountListView;

  protected AccountListBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView textView) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The concrete subclass implements this method, separately from setAccountListView below.
   * getAccountListView only reads the protected field, so it returns null until something assigns
   * that field.
   */
  public abstract void setAccountList(AccountListView accountListView);

  @Nullable
  public AccountListView getAccountListView() {
    return accountListView;
  }

  public void setAccountListView(@Nullable AccountListView accountListView) {
    this.accountListView = accountListView;
  }
}
