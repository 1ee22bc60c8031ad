/*
 * Abstract binding for the PIN code network layout. It exposes one RecyclerView and holds a
 * LayoutPincodeNetworkHandler as its bindable variable. The handler setter is abstract and left to
 * a subclass, and the getter returns the protected field, which is null until assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler;

public abstract class PincodeNetworkBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected LayoutPincodeNetworkHandler handler;

    protected PincodeNetworkBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        // The lower-case recyclerview argument is stored as recyclerView.
        this.recyclerView = recyclerview;
    }

    public abstract void setHandler(@Nullable LayoutPincodeNetworkHandler handler);

  @Nullable
  public LayoutPincodeNetworkHandler getHandler() {
    return handler;
  }
}
