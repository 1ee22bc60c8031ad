/*
 * Binding for an OTP input layout that exposes the MaterialEditText and holds state read by layout
 * expressions. That state covers whether to show a resend button, whether to display expiration
 * time, an expiration notice, a resend click listener and the OTP code. Writes go through abstract
 * setters implemented by the concrete subclass. The two boolean flags also have concrete setters
 * here that only store the value. Getters return the protected fields, so they reflect a value
 * only if the setter used wrote it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class OtpInputBinding3 extends ViewDataBinding {
	/**
	 * Both booleans start false, and the notice, listener and code start null until a setter runs.
	 */
	protected boolean showResendOtpButton;
	protected boolean displayExpirationTime;
	protected String expirationNotice;
	protected View.OnClickListener resendClickListener;

    public final MaterialEditText otpInput;

	protected String otpCode;

	protected OtpInputBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText otpInput) {
		super(_bindingComponent, _root, _localFieldCount);
		this.otpInput = otpInput;
	}

	public abstract void setResendClickListener(final View.OnClickListener resendClickListener);

	public abstract void setExpirationNotice(final String description);

	public abstract void setOtpCode(String otpCode);

	public abstract void setShouldDisplayExpirationTime(final boolean shouldDisplay);

	public abstract void setShouldShowResendOtpButton(final boolean shouldShow);
	/**
	 * Returns the stored field, not the current text of otpInput, so typed input is seen here only
	 * if something copies it into otpCode.
	 */
	public String getOtpCode() {
		return otpCode;
	}

  @Nullable
  public boolean getShowResendOtpButton() {
    return showResendOtpButton;
  }

  /**
   * Writes the same field the abstract setShouldShowResendOtpButton is named for, but calling this
   * one alone does not reach the subclass's binding logic.
   */
  public void setShowResendOtpButton(@Nullable boolean showResendOtpButton) {
    this.showResendOtpButton = showResendOtpButton;
  }

  @Nullable
  public boolean getDisplayExpirationTime() {
    return displayExpirationTime;
  }

  public void setDisplayExpirationTime(@Nullable boolean displayExpirationTime) {
    this.displayExpirationTime = displayExpirationTime;
  }

  @Nullable
  public String getExpirationNotice() {
    return expirationNotice;
  }

  @Nullable
  public View.OnClickListener getResendClickListener() {
    return resendClickListener;
  }
}
