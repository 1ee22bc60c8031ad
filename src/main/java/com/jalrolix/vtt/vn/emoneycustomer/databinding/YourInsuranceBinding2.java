/*
 * Binding for an insurance entry layout with five text views for name, code, price, date and
 * status, plus the insurance data and the insurance activity as bindable values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity;

public abstract class YourInsuranceBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected Insurances mInsurance;

  @Bindable
  protected YourInsuranceActivity mActivity;

  /**
   * Text views are stored in the order they are received, after the base ViewDataBinding
   * constructor takes the root and the local field count.
   */
  protected YourInsuranceBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
      TextView codeText, TextView priceText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Nullable
  public Insurances getInsurance() {
    return mInsurance;
  }

  /**
   * Each plain setter assigns its field and nothing else, so getInsurance and getActivity return
   * the last values passed, null included.
   */
  public void setInsurance(@Nullable Insurances Insurance) {
    this.mInsurance = Insurance;
  }

  @Nullable
  public YourInsuranceActivity getActivity() {
    return mActivity;
  }

  public void setActivity(@Nullable YourInsuranceActivity Activity) {
    this.mActivity = Activity;
  }
}
