/*
 * Abstract ViewDataBinding base for a top-up layout. It keeps the header ImageView and the service
 * RecyclerView in public final fields and carries a nullable LayoutTopUpHandler variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler;

public abstract class LayoutTopUpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView
    ;    @NonNull
    public final RecyclerView recyclerView
    ;    @Nullable
    protected LayoutTopUpHandler handler;


    protected LayoutTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout headerLayout, ImageView headerImage, LinearLayout contentLayout,
        RecyclerView serviceRecycleView) {super(_bindingComponent, _root, _localFieldCount);

                // imageView holds the headerImage argument and recyclerView holds
                // serviceRecycleView.
                this.imageView = headerImage;
                this.recyclerView = serviceRecycleView;
            }


    /**
     * Abstract, so the concrete subclass stores the handler and decides what rebinding it needs,
     * while getHandler reads the same protected field.
     */
    public abstract void setHandler(@Nullable LayoutTopUpHandler handler);

  @Nullable
  public LayoutTopUpHandler getHandler() {
    return handler;
  }
}
