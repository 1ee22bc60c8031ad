/*
 * Abstract binding for a Gamo payment layout. It exposes a RecyclerView and holds a payment
 * response as its single bindable variable. The setter is abstract, so a subclass decides how a
 * new response reaches the views, while the getter returns the protected field directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse;

public abstract class GamoPaymentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected GamoPaymentResponse paymentResponse;

    protected GamoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPaymentResponse(@Nullable GamoPaymentResponse paymentResponse);

  @Nullable
  public GamoPaymentResponse getPaymentResponse() {
    return paymentResponse;
  }
}
