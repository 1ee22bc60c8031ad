/*
 * Data-binding base for a hot-service tile made of a ConstraintLayout container, an image and a
 * name label. The tile is bound to one HotService item, kept in a nullable field with a getter and
 * setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService;

public abstract class HotServiceBinding3 extends ViewDataBinding {
  protected HotService service;

  /**
   * The whole tile is exposed, not just its image or label, so callers can act on it as a unit,
   * such as attaching a listener.
   */
  public final ConstraintLayout container;

  public final ImageView imageView;

  public final TextView nameView;

  protected HotServiceBinding3(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout container, ImageView imageView, RelativeLayout relativeLayout,
      TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  @Nullable
  public HotService getService() {
    return service;
  }

  public void setService(@Nullable HotService service) {
    this.service = service;
  }
}
