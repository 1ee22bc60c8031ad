/*
 * Abstract binding holding a GamoInfo.Package and the GamoActivity for a package layout, with
 * plain getters and setters over the two fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamoInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity;

public abstract class GamoPackageActivityBinding extends ViewDataBinding {
  @Bindable
  protected GamoInfo.Package mGamoPackage;

  @Bindable
  protected GamoActivity mActivity;

  protected GamoPackageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public GamoInfo.Package getGamoPackage() {
    return mGamoPackage;
  }

  /**
   * Only assigns the field; this method itself neither notifies observers nor requests a rebind.
   */
  public void setGamoPackage(@Nullable GamoInfo.Package GamoPackage) {
    this.mGamoPackage = GamoPackage;
  }

  @Nullable
  public GamoActivity getActivity() {
    return mActivity;
  }

  /**
   * Same as setGamoPackage: a plain assignment, and null is allowed.
   */
  public void setActivity(@Nullable GamoActivity Activity) {
    this.mActivity = Activity;
  }
}
