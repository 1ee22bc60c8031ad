/*
 * Abstract binding for a layout with a Lottie animation view and a bindable bot handler, whose
 * setter a subclass implements.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler;

public abstract class LottieGamiBotBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @Bindable
  protected LayoutGamiBotHandler mHandler;

  /**
   * Only the animation view is kept as a field; the message container and its text are reached
   * through the root view.
   */
  protected LottieGamiBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RelativeLayout msgContainer, TextView msgContainerBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setHandler(@Nullable LayoutGamiBotHandler handler);

  @Nullable
  public LayoutGamiBotHandler getHandler() {
    return mHandler;
  }
}
