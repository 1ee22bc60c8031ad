/*
 * Binding for a promotion package layout that holds a promotion account package and the promotion
 * account activity as bindable values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity;

public abstract class PromotionPackageBinding extends ViewDataBinding {
  @Bindable
  protected MetfonePromotionAccount.Package mPackage;

  @Bindable
  protected PromotionAccountActivity mActivity;

  protected PromotionPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MetfonePromotionAccount.Package getPackage() {
    return mPackage;
  }

  /**
   * Both setters only assign their field, so the getters return exactly the last value passed,
   * including null, and no other state is touched.
   */
  public void setPackage(@Nullable MetfonePromotionAccount.Package Package) {
    this.mPackage = Package;
  }

  @Nullable
  public PromotionAccountActivity getActivity() {
    return mActivity;
  }

  public void setActivity(@Nullable PromotionAccountActivity Activity) {
    this.mActivity = Activity;
  }
}
