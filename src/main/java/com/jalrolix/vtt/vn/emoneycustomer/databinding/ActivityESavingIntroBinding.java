/*
 * Abstract data-binding holder for an e-saving introduction layout, keeping the container and
 * toolbar include as fields and an ESavingIntroActivity bound through setActivity and read by
 * getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingIntroActivity;

public abstract class ActivityESavingIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected ESavingIntroActivity mActivity;

  /**
   * button and closeButton are accepted but no field holds them; container and toolbar are stored
   * exactly as passed.
   */
  protected ActivityESavingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView closeButton, LinearLayout container, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable ESavingIntroActivity activity);

  @Nullable
  public ESavingIntroActivity getActivity() {
    return mActivity;
  }
}
