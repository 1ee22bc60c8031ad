/*
 * Abstract binding for a title bar. It exposes the bar's icon view and holds a title, a subtitle
 * and a click listener as bindable variables. All three setters are abstract, so a subclass
 * decides how values reach the views. The getters read the protected fields, each of which is null
 * until assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @Bindable
    protected String title;
    @Bindable
    protected String subTitle;
    @Bindable
    protected View.OnClickListener clickListener;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubTitle(@Nullable String subTitle);

    /**
     * A null listener is allowed by the annotation; how the subclass handles it is left to that
     * subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
