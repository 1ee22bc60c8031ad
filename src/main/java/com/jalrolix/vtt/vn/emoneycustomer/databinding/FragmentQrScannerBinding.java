/*
 * Declares the typed base for the fragment_qr_scanner binding: three views passed to the
 * constructor and one bindable QrScannerFragment, which the concrete binding sets through
 * setFragment. The static inflate overloads create the tree from fragment_qr_scanner, and bind
 * wraps an existing one. Both routes fall back to DataBindingUtil's default component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrScannerFragment;
import android.widget.TextView;

/**
 * Base of the binding for layout fragment_qr_scanner: the views it maps and its variables. QrScannerBinding builds it.
 */
public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMyQr;

  /**
   * Typed as the app's QrCodeScannerView, so callers reach its scanner methods without a cast.
   */
  @NonNull
  public final QrCodeScannerView scannerView;

  @NonNull
  public final TextView label2;

  /**
   * Null until setFragment runs; getFragment returns it unchanged.
   */
  @Bindable
  protected QrScannerFragment mFragment;

  /**
   * The views arrive in this order from the concrete binding and are fixed for the binding's life.
   */
  protected FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMyQr, QrCodeScannerView scannerView, TextView label2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyQr = btnMyQr;
    this.scannerView = scannerView;
    this.label2 = label2;
  }

  public abstract void setFragment(@Nullable QrScannerFragment fragment);

  @Nullable
  public QrScannerFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is attached.
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  public static FragmentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_qr_scanner.
    return (FragmentQrScannerBinding) bind(component, view, R.layout.fragment_qr_scanner);
  }
}
