/*
 * Binding for the fragment_metfone_gift_require_topup layout, which exposes image views, cancel
 * and confirm buttons, a constraint layout and a frame container. It also holds three views looked
 * up by id and keeps the owning fragment as a bindable variable. Inflate creates it without a
 * parent, and a subclass implements setFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftRequireTopUpFragment;

public abstract class MetfoneGiftRequireTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @Bindable
  protected MetfoneGiftRequireTopUpFragment mFragment;

  protected MetfoneGiftRequireTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button cancelButton, Button confirmButton, ConstraintLayout contentLayout,
      FrameLayout frameContainer, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, ImageView closeImage, ImageView descriptionImage, ImageView staticImage1,
      TextView descriptionTitle, TextView descriptionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // These three views are found by id under the root instead of being passed in, so each is null
    // if the inflated layout lacks that id; assigning them before the other fields is allowed
    // because each final field is still set once here.
    this.anchorPointForFrame = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.anchorPointForFrame);
    this.containerView = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.containerView);
    this.imageOriginalSize = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageOriginalSize);
    this.iconImage = iconImage;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.closeImage = closeImage;
  }

  /**
   * Implemented by a subclass; getFragment returns mFragment, or null until a fragment is stored.
   */
  public abstract void setFragment(@Nullable MetfoneGiftRequireTopUpFragment fragment);

  @NonNull
  public static MetfoneGiftRequireTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is taken, so the result comes back detached and the caller must add it to a parent
    // or return it as a content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetfoneGiftRequireTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes of the root XML element
    // are not applied until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_metfone_gift_require_topup, null, false,
        component);
  }

  @Nullable
  public MetfoneGiftRequireTopUpFragment getFragment() {
    return mFragment;
  }

  /**
   * Set at the start of the constructor through findViewById, whose generic return is cast to this
   * declared type; if the layout's view has another type, the assignment throws ClassCastException
   * at runtime.
   */
  @NonNull
  public final android.widget.ImageView imageOriginalSize;

  @NonNull
  public final android.widget.LinearLayout containerView;

  @NonNull
  public final android.widget.ImageView anchorPointForFrame;
}
