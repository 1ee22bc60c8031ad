/*
 * Holds the name and price TextViews from its layout, plus two variables: a fragment and a Gift.
 * Abstract setters let a subclass supply each variable, and the matching getters return them. The
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift;
import com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftDetailFragment;

public abstract class GiftDetailBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView priceText;
    /**
     * Both variables start as null, and each getter returns its field unchanged.
     */
    protected GiftDetailFragment fragment;
    protected Gift gift;

    protected GiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView buyGift, TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setFragment(@Nullable GiftDetailFragment fragment);

    public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public GiftDetailFragment getFragment() {
    return fragment;
  }

  @Nullable
  public Gift getGift() {
    return gift;
  }
}
