/*
 * Abstract binding for an insurance request form: four MaterialEditText inputs (edtUsername,
 * edtPhoneNumber, edtEmail, edtAddress), TextViews for the insurance name, description, insurer
 * and submit, an ImageView iconMedical, and a LayoutItemInsuranceRequestHandler variable.
 * Subclasses implement setHandler, and getHandler returns the stored handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler;

public abstract class InsuranceRequestBinding extends ViewDataBinding {

  @NonNull
  public final MaterialEditText edtAddress;

  @NonNull
  public final MaterialEditText edtEmail;

  @NonNull
  public final MaterialEditText edtPhoneNumber;

  @NonNull
  public final MaterialEditText edtUsername;

  @NonNull
  public final ImageView iconMedical;

  @NonNull
  public final TextView tvInsuranceDescription;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final TextView tvInsurer;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until a subclass's setHandler stores a handler.
   */
  @Bindable
  protected LayoutItemInsuranceRequestHandler mHandler;

  /**
   * Many parameters share a type, such as the MaterialEditText and TextView groups. Passing them
   * in another order would still compile but would wire the wrong views to the fields.
   */
  protected InsuranceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIntroduction, MaterialEditText edtAddress, MaterialEditText edtEmail,
      MaterialEditText edtPhoneNumber, MaterialEditText edtUsername, ImageView iconMedical,
      ConstraintLayout llInsuranceCard, TextView tvInsuranceDescription, TextView tvInsuranceName,
      TextView tvInsurancePackDescription, TextView tvInsurer, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtUsername = edtUsername;
    this.iconMedical = iconMedical;
    this.tvInsuranceDescription = tvInsuranceDescription;
    this.tvInsuranceName = tvInsuranceName;
    this.tvInsurer = tvInsurer;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setHandler(@Nullable LayoutItemInsuranceRequestHandler handler);

  @Nullable
  public LayoutItemInsuranceRequestHandler getHandler() {
    return mHandler;
  }
}
