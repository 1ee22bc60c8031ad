/*
 * Abstract binding base for one hot-service item: it keeps the container, icon and label views
 * plus the bound HotService. Callers set and read the service through plain accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService;

public abstract class HotServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  protected HotService mHotService;

  /**
   * Only container, icon and label are kept as fields.
   */
  protected HotServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, RelativeLayout relativeLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Nullable
  public HotService getHotService() {
    return mHotService;
  }

  /**
   * Only stores the reference; it neither notifies a property change nor requests a rebind.
   */
  public void setHotService(@Nullable HotService HotService) {
    this.mHotService = HotService;
  }
}
