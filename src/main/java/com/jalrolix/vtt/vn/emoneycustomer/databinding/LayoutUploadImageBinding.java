/*
 * Abstract data-binding base for an image-upload layout that exposes three image views as public
 * fields and a bindable LayoutUploadImageHandler declared to be set through setHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler;

public abstract class LayoutUploadImageBinding extends ViewDataBinding {

    @Bindable
    protected LayoutUploadImageHandler handler;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;

    /**
     * Gives ViewDataBinding the component, root and observed-field count, then assigns imageFirst,
     * imageSecond and imageThird from the like-named arguments.
     */
    protected LayoutUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }

    public abstract void setHandler(@Nullable LayoutUploadImageHandler Handler);

  /**
   * Returns the handler field; null until a handler has been assigned.
   */
  @Nullable
  public LayoutUploadImageHandler getHandler() {
    return handler;
  }
}
