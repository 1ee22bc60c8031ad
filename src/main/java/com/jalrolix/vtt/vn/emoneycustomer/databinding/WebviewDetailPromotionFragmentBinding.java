/*
 * Abstract binding for the promotion-detail web fragment that exposes its WebView. It declares
 * setFragment for a subclass and holds a separate handler variable typed as
 * WebviewDetailPromotionFragment, with a concrete setter and getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.WebviewDetailPromotionFragment;

public abstract class WebviewDetailPromotionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected WebviewDetailPromotionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * This class has no fragment field or getter; the subclass decides where the fragment goes.
     */
    public abstract void setFragment(@Nullable WebviewDetailPromotionFragment Fragment);

  /**
   * The handler has the fragment's type but is a separate field from whatever setFragment writes.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.WebviewDetailPromotionFragment mHandler;

  /**
   * Only assigns the field; this method makes no change notification and requests no rebind.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.WebviewDetailPromotionFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.WebviewDetailPromotionFragment getHandler() {
    return mHandler;
  }
}
