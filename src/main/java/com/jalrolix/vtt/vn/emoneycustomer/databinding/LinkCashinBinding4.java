/*
 * Abstract binding for an item that shows a NumberAmount inside the link cash-in fragment. It
 * exposes the item's root LinearLayout and holds the amount and the fragment as bindable
 * variables. Both setters only assign their field and neither notifies observers nor schedules a
 * rebind, so changes show after the next binding pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment;

public abstract class LinkCashinBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected NumberAmount numberAmount;
    @Bindable
    protected LinkCashinFragment fragment;

    protected LinkCashinBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

  @Nullable
  public NumberAmount getNumberAmount() {
    return numberAmount;
  }

  /**
   * A null amount is accepted and stored.
   */
  public void setNumberAmount(@Nullable NumberAmount numberAmount) {
    this.numberAmount = numberAmount;
  }

  @Nullable
  public LinkCashinFragment getFragment() {
    return fragment;
  }

  /**
   * Only the reference is kept; the fragment's lifecycle is not tied to this binding here.
   */
  public void setFragment(@Nullable LinkCashinFragment fragment) {
    this.fragment = fragment;
  }
}
