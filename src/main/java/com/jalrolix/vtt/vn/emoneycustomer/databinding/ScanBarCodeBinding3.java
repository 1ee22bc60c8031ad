/*
 * Binding base for the bar code scanning fragment, keeping the BarCodeScanView as a public field
 * and declaring the fragment variable with an abstract setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.barcode.BarCodeScanView;

public abstract class ScanBarCodeBinding3 extends ViewDataBinding {
  public final BarCodeScanView barCodeScanView;

  protected ScanBarCodeFragment fragment;

  protected ScanBarCodeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, BarCodeScanView barCodeScanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeScanView = barCodeScanView;
  }

  /**
   * The concrete subclass fills the protected field that getFragment returns.
   */
  public abstract void setFragment(ScanBarCodeFragment fragment);

  @Nullable
  public ScanBarCodeFragment getFragment() {
    return fragment;
  }
}
