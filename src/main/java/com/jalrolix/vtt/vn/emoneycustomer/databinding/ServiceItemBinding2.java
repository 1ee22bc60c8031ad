/*
 * Binding for a service item layout with an icon, a name text and the item's relative layout, plus
 * the home fragment and the service as bindable values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment;

public abstract class ServiceItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected HomeFragment mFragment;

  @Bindable
  protected Service mService;

  protected ServiceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout itemLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Plain field setters change nothing else, so the getters return the last value passed, and null
   * is allowed.
   */
  public void setFragment(@Nullable HomeFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Nullable
  public Service getService() {
    return mService;
  }

  public void setService(@Nullable Service Service) {
    this.mService = Service;
  }
}
