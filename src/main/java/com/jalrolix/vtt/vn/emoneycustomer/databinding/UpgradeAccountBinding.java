/*
 * Abstract binding for an account upgrade activity. It keeps the root relative layout, an included
 * toolbar binding and a bindable activity reference that a subclass sets and getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeAccountActivity;

public abstract class UpgradeAccountBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected UpgradeAccountActivity activity;

  protected UpgradeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView1, RelativeLayout relativeLayout,
      ToolbarBinding toolbar, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout comes from the relativeLayout argument. The three TextView arguments are not
    // stored, so they are reached only through the root view.
    this.rootLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable UpgradeAccountActivity activity);

  @Nullable
  public UpgradeAccountActivity getActivity() {
    return activity;
  }
}
