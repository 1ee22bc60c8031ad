/*
 * Exposes the name input field and holds the name string. The subclass implements setName, and
 * getName returns what it stored or null before that.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class NameEditBinding extends ViewDataBinding {
  public final MaterialEditText nameInput;

  protected String name;

  protected NameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
  }

  public String getName() {
    return name;
  }

  public abstract void setName(String string);
}
