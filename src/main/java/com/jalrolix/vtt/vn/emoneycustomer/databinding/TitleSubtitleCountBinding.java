/*
 * Abstract binding with one label TextView and three variables: a title, a subtitle and a boxed
 * count. Each is set through an abstract setter and read back by a getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleCountBinding extends ViewDataBinding {

  @NonNull
  public final TextView label;

  @Bindable
  protected String mTitle;

  /**
   * Boxed Integer, so it can be null; unboxing getCount() without a check throws when no count was
   * set.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected String mSubtitle;

  /**
   * The label is the only view kept as a field, and it is fixed by the constructor.
   */
  protected TitleSubtitleCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }
}
