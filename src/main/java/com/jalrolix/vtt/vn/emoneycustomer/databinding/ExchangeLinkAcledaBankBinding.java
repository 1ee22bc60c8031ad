/*
 * Holds a FrameLayout container and an included toolbar binding, plus an activity variable
 * supplied through the abstract setActivity and read by getActivity. The constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank.ExchangeLinkAcledaBankActivity;

public abstract class ExchangeLinkAcledaBankBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ExchangeLinkAcledaBankBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    /**
     * Declared after the constructor but still assigned there, as every final field must be.
     */
    public final ToolbarBinding toolbar;
    protected ExchangeLinkAcledaBankActivity activity;

    public abstract void setActivity(@Nullable ExchangeLinkAcledaBankActivity activity);

  @Nullable
  public ExchangeLinkAcledaBankActivity getActivity() {
    return activity;
  }
}
