/*
 * Abstract data-binding holder for a sign-up fragment layout. The constructor receives the
 * continue button, terms checkbox, password and nickname inputs, a verification code input and the
 * terms views, but stores only the content layout, the form layout and the terms web view. A
 * SignUpFragment is bound through the abstract setFragment and read by getFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.register.SignUpFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.VerificationCodeEditText;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final WebView termsWebView;

  @Bindable
  protected SignUpFragment mFragment;

  /**
   * Three MaterialEditText arguments share a type, confirmPasswordInput then nickNameInput then
   * passwordInput, so swapping them compiles silently; none is stored here, but their count still
   * fixes where the later arguments fall.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, CheckBox termsCheck, FrameLayout contentLayout,
      MaterialEditText confirmPasswordInput, MaterialEditText nickNameInput,
      MaterialEditText passwordInput, VerificationCodeEditText verificationCodeInput,
      LinearLayout formLayout, LinearLayout termsLayout, ScrollView termsScroll,
      TextView termsText, WebView termsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.formLayout = formLayout;
    this.termsWebView = termsWebView;
  }

  public abstract void setFragment(@Nullable SignUpFragment fragment);

  @Nullable
  public SignUpFragment getFragment() {
    return mFragment;
  }
}
