/*
 * Binding base for the insurance information-provider screen. It keeps the frame, image and linear
 * layout as public fields and leaves the activity variable's setter abstract for the concrete
 * binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity;

public abstract class InformationProviderBinding2 extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  protected InformationProviderActivity activity;

  protected InformationProviderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

  /**
   * The concrete subclass implements this, and it is where the protected activity field returned
   * by getActivity gets written.
   */
  public abstract void setActivity(InformationProviderActivity activity);

  @Nullable
  public InformationProviderActivity getActivity() {
    return activity;
  }
}
