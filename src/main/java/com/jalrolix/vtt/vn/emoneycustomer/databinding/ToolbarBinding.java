/*
 * Abstract binding base for the shared toolbar layout. It exposes the back image and the toolbar
 * container, and it declares setTitle and setClickListener. The payment and voucher bindings call
 * these two methods on their included toolbar before running its bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected String titleText;
    @Bindable
    protected View.OnClickListener clickListener;
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView backImage,ImageView additionalImage, RelativeLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Including bindings call these two setters during their own executeBindings, then call
     * executeBindingsOn on the toolbar.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

  @Nullable
  public String getTitleText() {
    return titleText;
  }

  /**
   * Only stores the value; no dirty bit is set and no rebind is requested here.
   */
  public void setTitleText(@Nullable String titleText) {
    this.titleText = titleText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
