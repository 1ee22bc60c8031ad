/*
 * Holds a Button, a FrameLayout container, a ConstraintLayout content area and an included toolbar
 * binding. It also carries an activity variable that a subclass supplies through the abstract
 * setActivity and getActivity returns. The constructor forwards the component, root and field
 * count to ViewDataBinding, then stores those four views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity;

public abstract class LinkQRBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final ToolbarBinding toolbar;

    /**
     * Null until a subclass assigns it; getActivity returns it unchanged.
     */
    protected LinkQRActivity activity;

    protected LinkQRBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, FrameLayout container, AppCompatImageView imageView1, ConstraintLayout contentLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable LinkQRActivity activity);

  @Nullable
  public LinkQRActivity getActivity() {
    return activity;
  }
}
