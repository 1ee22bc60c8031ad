/*
 * Has no view fields; it carries two variables, a text string and an icon Drawable, each supplied
 * through an abstract setter and returned by its getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextWithIconBinding extends ViewDataBinding {
    protected String text;
    protected Drawable icon;

    protected TextWithIconBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getText() {
    return text;
  }

  @Nullable
  public Drawable getIcon() {
    return icon;
  }
}
