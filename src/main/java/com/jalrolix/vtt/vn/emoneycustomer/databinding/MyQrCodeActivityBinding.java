/*
 * Abstract binding for the user's QR code screen. It keeps the root and two containers, the share
 * button and the included toolbar binding from constructor arguments, looks up qrCodeContainer by
 * id under the root view, and holds MyQrCodeActivity as the activity variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity;

public abstract class MyQrCodeActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final LinearLayout qrContainer;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected MyQrCodeActivity mActivity;

    protected MyQrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, Button shareButton, AppCompatImageView qrIv, LinearLayout qrContainer, LinearLayout infoContainer, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    // qrCodeContainer is found by id under the root instead of being passed in, so it depends on
    // the inflated layout containing R.id.qrCodeContainer; findViewById returns null otherwise.
    this.qrCodeContainer = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.qrCodeContainer);
        this.root = root;
        this.shareButton = shareButton;
        this.qrContainer = qrContainer;
        this.infoContainer = infoContainer;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the concrete subclass decides how mActivity is written.
     */
    public abstract void setActivity(@Nullable MyQrCodeActivity Activity);

  @Nullable
  public MyQrCodeActivity getActivity() {
    return mActivity;
  }

  /**
   * Declared after the methods, but because it is final it is assigned once in the constructor,
   * before the other fields.
   */
  @NonNull
  public final android.widget.LinearLayout qrCodeContainer;
}
