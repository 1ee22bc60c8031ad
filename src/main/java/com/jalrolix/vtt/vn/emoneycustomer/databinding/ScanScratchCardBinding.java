/*
 * Abstract binding for the scratch card scan fragment. It exposes top and bottom layouts, the card
 * number input and a QR code scanner view, and it holds a receiver top-up handler and the fragment
 * as bindable variables. The handler has two setters: an abstract
 * setLayoutReceiverMsisdnTopUpHandler for subclasses, and a concrete setHandler that only assigns
 * the field. The fragment setter is abstract, and both getters read the protected fields directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.ScanScratchCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

public abstract class ScanScratchCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText cardNumberInput;
    @NonNull
    public final QrCodeScannerView scannerView;
    @Bindable
    protected LayoutReceiverMsisdnTopUpHandler handler;

    /**
     * Only the top and bottom layouts, the input and the scanner are kept as fields.
     */
    protected ScanScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout topLayout, LinearLayout bottomLayout, EditText cardNumberInput,
                                     ImageView back, ImageView invoice, QrCodeScannerView scannerView, TextView title,
                                     LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.cardNumberInput = cardNumberInput;
        this.scannerView = scannerView;
    }

    /**
     * This setter is separate from setHandler below; which of the two a subclass routes into the
     * handler field is not fixed here.
     */
    public abstract void setLayoutReceiverMsisdnTopUpHandler(@Nullable LayoutReceiverMsisdnTopUpHandler handler1);

    @Bindable
    protected ScanScratchCardFragment fragment;

    public abstract void setFragment(@Nullable ScanScratchCardFragment fragment);

  @Nullable
  public LayoutReceiverMsisdnTopUpHandler getHandler() {
    return handler;
  }

  /**
   * Assigns the field directly, without notifying observers or requesting a rebind.
   */
  public void setHandler(@Nullable LayoutReceiverMsisdnTopUpHandler handler) {
    this.handler = handler;
  }

  @Nullable
  public ScanScratchCardFragment getFragment() {
    return fragment;
  }
}
