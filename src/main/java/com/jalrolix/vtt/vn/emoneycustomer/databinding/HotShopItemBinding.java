/*
 * Abstract binding for a hot-shop card in the promotion screen. It exposes the CardView and holds
 * the HotShop data and the promotion fragment as bindable variables. Both setters only assign
 * their fields and request no rebind, so the card shows new values only after a binding pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotion.PromotionFragment;

public abstract class HotShopItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @Bindable
    protected HotShop hotShop;
    @Bindable
    protected PromotionFragment fragment;

    protected HotShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                 ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

  @Nullable
  public HotShop getHotShop() {
    return hotShop;
  }

  /**
   * Null is stored as is; nothing is redrawn by this call alone.
   */
  public void setHotShop(@Nullable HotShop hotShop) {
    this.hotShop = hotShop;
  }

  @Nullable
  public PromotionFragment getFragment() {
    return fragment;
  }

  /**
   * Stores the fragment reference the layout binds to, with no observer notification.
   */
  public void setFragment(@Nullable PromotionFragment fragment) {
    this.fragment = fragment;
  }
}
