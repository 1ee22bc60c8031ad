/*
 * Abstract binding base for a form layout built from buttons, edit fields, a spinner and a
 * progress bar. It exposes an image, two linear layouts and a divider as public final fields,
 * under names that differ from the constructor's parameters. The fragment variable is written by a
 * subclass-provided setter and read back here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackInternetWifiFragment;

public abstract class FeedbackInternetWifiBinding extends ViewDataBinding {
  protected FeedbackInternetWifiFragment mFragment;

  public final LinearLayout layoutContainer;

  public final LinearLayout layoutFooter;

  /**
   * Holds the ImageView passed as img.
   */
  public final ImageView imageView;

  /**
   * Holds the plain View passed as v, not a dedicated divider widget type.
   */
  public final View divider;

  protected FeedbackInternetWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCall, MaterialEditText edAccName, MaterialEditText edAccNum, EditText edContent,
      ImageView img, LinearLayout layoutAccName, LinearLayout layoutAccNum,
      LinearLayout layoutContainer, LinearLayout layoutFooter, ProgressBar progressBar,
      RelativeLayout rlParent, Spinner spinner, TextView textView8, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = img;
    this.layoutContainer = layoutContainer;
    this.layoutFooter = layoutFooter;
    this.divider = v;
  }

  /**
   * Abstract; getFragment returns mFragment, which stays null until something writes it.
   */
  public abstract void setFragment(FeedbackInternetWifiFragment fragment);

  @Nullable
  public FeedbackInternetWifiFragment getFragment() {
    return mFragment;
  }
}
