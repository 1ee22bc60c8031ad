/*
 * Binding base for the profile settings activity, keeping a linear layout and the included toolbar
 * binding, with the activity variable set through an abstract setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity;

public abstract class SettingProfileBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  /**
   * Toolbar views are reached through this nested binding.
   */
  public final ToolbarBinding contentBinding;

  protected SettingProfileActivity activity;

  protected SettingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ToolbarBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.contentBinding = contentBinding;
  }

  public abstract void setActivity(SettingProfileActivity activity);

  @Nullable
  public SettingProfileActivity getActivity() {
    return activity;
  }
}
