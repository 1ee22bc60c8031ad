package com.jalrolix.vtt.vn.emoneycustomer;

/**
 * Ids of the data binding variables and bindable properties the app names. Each id is the number
 * the binding classes test (setVariable, onFieldChange); 0 (_all) means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int amount = 3;

  public static final int code = 7;

  public static final int content = 9;

  public static final int currencyLabel = 11;

  public static final int data = 12;

  public static final int expirationNotice = 18;

  public static final int idNumber = 31;

  public static final int interestTypeText = 34;

  public static final int itemHasOnlyOne = 39;

  public static final int name = 46;

  public static final int nameMerchant = 47;

  public static final int otpCode = 50;

  public static final int shouldDisplayExpirationTime = 61;

  public static final int shouldEnableContinueButton = 62;

  public static final int shouldEnableSubmitButton = 63;

  public static final int shouldShowConfirmScreen = 64;

  public static final int shouldShowOtpConfirmLayout = 68;

  public static final int shouldShowResendOtpButton = 69;

  public static final int targetValue = 72;

  public static final int title = 73;
}
