/*
 * Abstract binding base for a barcode-scanning screen. It exposes only its FrameLayout container
 * and holds a ScanBarCodeActivity variable set through the abstract setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeActivity;

public abstract class ScanBarCodeBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    protected ScanBarCodeActivity mActivity;

    /**
     * The toolbar RelativeLayout argument is accepted but kept in no field.
     */
    protected ScanBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    public abstract void setActivity(ScanBarCodeActivity activity);

  /**
   * Null until an activity has been assigned.
   */
  @Nullable
  public ScanBarCodeActivity getActivity() {
    return mActivity;
  }
}
