/*
 * Data-binding base for a label-and-value row with a selected flag and one public TextView. The
 * three setters are abstract and left to the concrete subclass, and the getters read the protected
 * fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding2 extends ViewDataBinding {
  protected boolean selected;

  protected String label;

  public final TextView textView;

  protected String value;

  protected TextValueBinding2(Object bindingComponent, View root, int localFieldCount,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setLabel(String label);

  public abstract void setValue(String value);

  /**
   * selected is a primitive, so this returns false, not null, before any value has been set.
   */
  @Nullable
  public boolean getSelected() {
    return selected;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public String getValue() {
    return value;
  }
}
