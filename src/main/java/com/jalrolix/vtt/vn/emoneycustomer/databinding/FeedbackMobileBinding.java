/*
 * Abstract binding for the mobile feedback form fragment. It exposes three frame layouts, an
 * attachment icon, the form and submit layouts and a divider view, plus a bindable fragment
 * reference that a subclass sets. Input widgets passed to the constructor, such as the edit texts,
 * the spinner and the create-request button, are not kept as fields, so they are reached only
 * through the root view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackMobileFragment;

public abstract class FeedbackMobileBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected FeedbackMobileFragment fragment;

  protected FeedbackMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createRequestButton, ConstraintLayout layoutPlaceholder,
      MaterialEditText descEdit, EditText descEditNormal, MaterialEditText emailEdit,
      FrameLayout frameLayout, FrameLayout frameLayout3, FrameLayout frameLayout4,
      ImageView imageView, LinearLayout layoutForm, LinearLayout linearLayout,
      LinearLayout linearLayout3, LinearLayout submitLayout, RelativeLayout layoutTop,
      Spinner spTypeFeedback, TextView textView, TextView textView15, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three frame fields are mapped in argument order: frameLayout to loadingFrame,
    // frameLayout3 to contentFrame and frameLayout4 to overlayFrame. Reordering these same-typed
    // arguments in a caller would compile but swap which frame each field points at.
    this.loadingFrame = frameLayout;
    this.contentFrame = frameLayout3;
    this.overlayFrame = frameLayout4;
    this.attachIcon = imageView;
    this.formLayout = layoutForm;
    this.submitLayout = submitLayout;
    // divider is typed as a plain View and is taken from the view13 argument.
    this.divider = view13;
  }

  public abstract void setFragment(@Nullable FeedbackMobileFragment fragment);

  @Nullable
  public FeedbackMobileFragment getFragment() {
    return fragment;
  }
}
