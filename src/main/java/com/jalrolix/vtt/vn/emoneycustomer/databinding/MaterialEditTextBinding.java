/*
 * Data-binding base that wraps a single MaterialEditText from the layout, together with a String
 * content variable. setContent is abstract, and getContent returns the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class MaterialEditTextBinding extends ViewDataBinding {
  protected String content;

  public final MaterialEditText editText;

  protected MaterialEditTextBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialEditText editText) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
  }

  /**
   * This method has no nullability annotation, but it returns null until content has been
   * assigned.
   */
  public String getContent() {
    return content;
  }

  public abstract void setContent(String content);
}
