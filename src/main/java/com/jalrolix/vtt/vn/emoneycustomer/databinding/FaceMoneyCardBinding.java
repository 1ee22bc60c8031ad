/*
 * Abstract binding for a face-money card layout. It exposes the root LinearLayout and holds a
 * handler plus a Card value nested in the handler's type as bindable variables. The two values are
 * set independently. The setters only assign fields and trigger no rebind, so neither value
 * reaches the views until a binding pass runs.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;

public abstract class FaceMoneyCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected LayoutFaceMoneyHandler handler;
    /**
     * Card is a type nested in LayoutFaceMoneyHandler rather than a separate model class.
     */
    @Bindable
    protected LayoutFaceMoneyHandler.Card card;

    protected FaceMoneyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

  @Nullable
  public LayoutFaceMoneyHandler getHandler() {
    return handler;
  }

  public void setHandler(@Nullable LayoutFaceMoneyHandler handler) {
    this.handler = handler;
  }

  @Nullable
  public LayoutFaceMoneyHandler.Card getCard() {
    return card;
  }

  public void setCard(@Nullable LayoutFaceMoneyHandler.Card card) {
    this.card = card;
  }
}
