/*
 * Abstract binding for a layout with one text label, holding the AccountView it shows; subclasses
 * implement setAccountView, and getAccountView reads the stored field back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView;

public abstract class AccountViewBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView label;

  /**
   * Read by getAccountView and written only through a subclass's setAccountView, since this class
   * gives that setter no body.
   */
  @Bindable
  protected AccountView mAccountView;

  protected AccountViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setAccountView(@Nullable AccountView accountView);

  @Nullable
  public AccountView getAccountView() {
    return mAccountView;
  }
}
