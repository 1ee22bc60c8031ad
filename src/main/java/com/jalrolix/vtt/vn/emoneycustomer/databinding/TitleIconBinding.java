/*
 * Data-binding base for a title-with-icon layout. It has a Drawable icon and a String title as
 * variables, and exposes the AppCompatImageView publicly. Both setters are abstract, and the
 * getters return the protected fields, which are null until a subclass sets them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
  protected Drawable icon;

  protected String title;

  public final AppCompatImageView imageView;

  protected TitleIconBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setTitle(String title);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  @Nullable
  public String getTitle() {
    return title;
  }
}
