/*
 * Abstract binding base for an account upgrade screen. It exposes the container RelativeLayout and
 * the included toolbar binding and holds an UpgradeGoldActivity variable set through the abstract
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity;

public abstract class UpgradeGoldBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ToolbarBinding toolbarBinding;

    protected UpgradeGoldActivity activity;

    /**
     * The two TextView arguments, the first and the last, are accepted but kept in no field.
     */
    protected UpgradeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView textView,
                                 RelativeLayout container,
                                 ToolbarBinding toolbar,
                                 TextView archiveTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarBinding = toolbar;
    }

    public abstract void setActivity(UpgradeGoldActivity activity);

  /**
   * Null until an activity has been assigned.
   */
  @Nullable
  public UpgradeGoldActivity getActivity() {
    return activity;
  }
}
