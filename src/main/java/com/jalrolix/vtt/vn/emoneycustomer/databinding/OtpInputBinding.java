/*
 * Binds an OTP entry view. It exposes the MaterialEditText and five bindable values: expiration
 * display, its notice text, resend availability, the code and a click listener. Some values have
 * abstract setters under different names, such as setShouldDisplayExpirationTime for
 * showExpirationTime, alongside concrete setters that only assign the field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class OtpInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText otpInput;

  @Bindable
  protected boolean showExpirationTime;

  @Bindable
  protected String expirationNotice;

  @Bindable
  protected boolean resendEnabled;

  @Bindable
  protected String otpCode;

  @Bindable
  protected View.OnClickListener clickListener;

  protected OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText otpInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpInput = otpInput;
  }

  /**
   * Implemented by a subclass; setShowExpirationTime below writes the same field directly.
   */
  public abstract void setShouldDisplayExpirationTime(boolean showExpirationTime);

  public abstract void setExpirationNotice(@Nullable String expirationNotice);

  public abstract void setShouldShowResendOtpButton(boolean resendEnabled);

  /**
   * getOtpCode returns the protected field, so it reflects a code only if the implementation
   * assigns it.
   */
  public abstract void setOtpCode(@Nullable String otpCode);

  @Nullable
  public String getOtpCode() {
    return otpCode;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Primitive boolean, so the value cannot be null and is false until set.
   */
  @Nullable
  public boolean getShowExpirationTime() {
    return showExpirationTime;
  }

  public void setShowExpirationTime(@Nullable boolean showExpirationTime) {
    // Plain assignment of the same field the abstract setShouldDisplayExpirationTime targets, with
    // no notification here.
    this.showExpirationTime = showExpirationTime;
  }

  @Nullable
  public String getExpirationNotice() {
    return expirationNotice;
  }

  @Nullable
  public boolean getResendEnabled() {
    return resendEnabled;
  }

  public void setResendEnabled(@Nullable boolean resendEnabled) {
    // Writes the same field as setShouldShowResendOtpButton, directly and without notification.
    this.resendEnabled = resendEnabled;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
