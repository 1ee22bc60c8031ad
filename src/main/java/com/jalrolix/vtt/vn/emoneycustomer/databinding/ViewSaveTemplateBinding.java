/*
 * Abstract data-binding holder for a save-template view layout carrying a SaveTemplateHandler; it
 * is created over an existing view through the static bind methods, which use the
 * view_save_template layout id, and the template name input is not kept as a field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler;

public abstract class ViewSaveTemplateBinding extends ViewDataBinding {
  @Bindable
  protected SaveTemplateHandler mHandler;

  protected ViewSaveTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText templateNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable SaveTemplateHandler handler);

  @NonNull
  public static ViewSaveTemplateBinding bind(@NonNull View view) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSaveTemplateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewSaveTemplateBinding)bind(bindingComponent, view, R.layout.view_save_template);
  }

  @Nullable
  public SaveTemplateHandler getHandler() {
    return mHandler;
  }
}
