/*
 * Abstract binding base for an account view: it keeps the AccountView reference and two variables,
 * an enabled flag and a pair of account strings. Its setters only store values; they neither
 * notify nor request a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView;

import kotlin.Pair;

public abstract class AccountViewBinding extends ViewDataBinding {
  @NonNull
  public final AccountView view;

  /**
   * Boxed, so null means unset rather than false.
   */
  protected Boolean mEnabled;

  /**
   * Two strings for the account; their meaning is set by the layout that reads them.
   */
  protected Pair<String, String> mAccountInfo;

  protected AccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public void setEnabled(@Nullable Boolean Enabled) {
    this.mEnabled = Enabled;
  }

  @Nullable
  public Pair<String, String> getAccountInfo() {
    return mAccountInfo;
  }

  public void setAccountInfo(@Nullable Pair<String, String> AccountInfo) {
    this.mAccountInfo = AccountInfo;
  }
}
