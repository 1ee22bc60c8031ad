/*
 * Binding for the bs_dialog_request_detail layout that gives callers two sets of handles to its
 * views. One set is assigned from constructor arguments into generic fields: three image views,
 * twelve text views and seven plain views. The other set is looked up by id from the root view
 * into named fields such as tvStep1 to tvStep3, vDot1 to vDot3, the vStep views and the request
 * value text views. The static inflate methods create the binding without a parent, so the caller
 * attaches the root view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RequestDetailDialogBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final TextView textView;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  public final TextView textView10;
  public final TextView textView11;
  public final View view;
  public final View view1;
  public final View view2;
  public final View view3;
  public final View view4;
  public final View view5;
  public final View view6;
  protected RequestDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, LinearLayout linearLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView textView35,
      View view, View view7, View view8, View view9, View view10, View view11,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the view tree under _root for the matching id; if the layout lacks that
    // id, findViewById returns null and the field holds null. These final fields are declared at
    // the end of the class, and Java accepts that because each is assigned exactly once here in
    // the constructor.
    this.tvDeposit = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvDeposit);
    this.tvDuration = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvDuration);
    this.tvFTTHAccount = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvFTTHAccount);
    this.tvInstallation = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvInstallation);
    this.tvModemWIFI = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvModemWIFI);
    this.tvMonthlyFee = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvMonthlyFee);
    this.tvPayAdvance = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvPayAdvance);
    this.tvReason = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvReason);
    this.tvRequest = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvRequest);
    this.tvStep1 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvStep1);
    this.tvStep2 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvStep2);
    this.tvStep3 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvStep3);
    // The vDot fields are plain Views, not TextViews, so only View methods such as setVisibility
    // or setBackground apply without a cast.
    this.vDot1 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.vDot1);
    this.vDot2 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.vDot2);
    this.vDot3 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.vDot3);
    // Field names and ids use different case styles here: vStepL1 reads the id v_stepL1, and the
    // other three vStep fields follow the same pattern.
    this.vStepL1 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.v_stepL1);
    this.vStepL2 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.v_stepL2);
    this.vStepR1 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.v_stepR1);
    this.vStepR2 = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.v_stepR2);
    // The generic image fields take the third, fourth and fifth image arguments in order:
    // imageView5, imageView6 and imageView7.
    this.imageView = imageView5;
    this.imageView1 = imageView6;
    this.imageView2 = imageView7;
    // The twelve text fields take a non-contiguous subset of textView12 to textView35: 17, then 19
    // to 23, 26, 28, 29, and 33 to 35, so a field's index does not match its argument's index.
    this.textView = textView17;
    this.textView1 = textView19;
    this.textView2 = textView20;
    this.textView3 = textView21;
    this.textView4 = textView22;
    this.textView5 = textView23;
    this.textView6 = textView26;
    this.textView7 = textView28;
    this.textView8 = textView29;
    this.textView9 = textView33;
    this.textView10 = textView34;
    this.textView11 = textView35;
    // The seven view fields take the view argument and then view7 to view12, in order.
    this.view = view;
    this.view1 = view7;
    this.view2 = view8;
    this.view3 = view9;
    this.view4 = view10;
    this.view5 = view11;
    this.view6 = view12;
  }

  /**
   * Inflates bs_dialog_request_detail with a null parent and attachToParent false, passing the
   * given component to the new binding.
   */
  @Deprecated
  public static RequestDetailDialogBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, com.jalrolix.vtt.vn.emoneycustomer.R.layout.bs_dialog_request_detail, null,
        false, component);
  }

  /**
   * Delegates with DataBindingUtil's default component, which stays null unless
   * setDefaultComponent was called.
   */
  public static RequestDetailDialogBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each named field below gets its value from the findViewById calls in the constructor, not from
   * a constructor argument.
   */
  @NonNull
  public final android.view.View vStepR2;

  @NonNull
  public final android.view.View vStepR1;

  @NonNull
  public final android.view.View vStepL2;

  @NonNull
  public final android.view.View vStepL1;

  @NonNull
  public final android.view.View vDot3;

  @NonNull
  public final android.view.View vDot2;

  @NonNull
  public final android.view.View vDot1;

  @NonNull
  public final android.widget.TextView tvStep3;

  @NonNull
  public final android.widget.TextView tvStep2;

  @NonNull
  public final android.widget.TextView tvStep1;

  @NonNull
  public final android.widget.TextView tvRequest;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvPayAdvance;

  @NonNull
  public final android.widget.TextView tvMonthlyFee;

  @NonNull
  public final android.widget.TextView tvModemWIFI;

  @NonNull
  public final android.widget.TextView tvInstallation;

  @NonNull
  public final android.widget.TextView tvFTTHAccount;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvDeposit;
}
