/*
 * Abstract binding base for a gift-redeemed success layout. It takes some views as constructor
 * arguments, storing them under new names. It resolves three other views by id under the root
 * view. Two static inflate overloads create an instance from the
 * fragment_metfone_gift_redeem_succeed layout through the data-binding runtime. The fragment
 * variable is set by the subclass and read back through getFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftRedeemSucceedFragment;

public abstract class GiftRedeemSucceedBinding extends ViewDataBinding {
  protected GiftRedeemSucceedFragment mFragment;

  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final FrameLayout frameLayout;

  protected GiftRedeemSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btSuccess, ConstraintLayout constraintLayout4, FrameLayout frameLayout,
      Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      ImageView ivBackground, ImageView ivGift, ImageView ivRing, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // These three views are found by id under _root instead of arriving as arguments, so each
    // assignment depends on that id being present in the inflated layout; findViewById yields null
    // when it is not.
    this.anchorPointForFrame = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.anchorPointForFrame);
    this.containerView = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.containerView);
    this.imageOriginalSize = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageOriginalSize);
    // Arguments are renamed on the way in: btSuccess becomes imageView, constraintLayout4
    // rootLayout, ivBackground imageLeft and ivRing imageRight.
    this.imageView = btSuccess;
    this.rootLayout = constraintLayout4;
    this.frameLayout = frameLayout;
    this.imageLeft = ivBackground;
    this.imageRight = ivRing;
  }

  public abstract void setFragment(GiftRedeemSucceedFragment fragment);

  /**
   * Forwards to the two-argument overload with DataBindingUtil's default component.
   */
  public static GiftRedeemSucceedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRedeemSucceedBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root is not
    // added to any ViewGroup and the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_metfone_gift_redeem_succeed, null, false, component);
  }

  @Nullable
  public GiftRedeemSucceedFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public final android.widget.ImageView imageOriginalSize;

  @NonNull
  public final android.widget.LinearLayout containerView;

  @NonNull
  public final android.widget.ImageView anchorPointForFrame;
}
