/*
 * Abstract data-binding base for a money-exchange screen that keeps a frame container, a content
 * layout and an included toolbar binding, and a bindable activity reference declared to be set
 * through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity;

public abstract class ExchangeMoneyActivityBinding extends ViewDataBinding {

    @Bindable
    protected ExchangeMoneyActivity activity;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /**
     * ViewDataBinding receives the component, root and observed-field count; frameContainer,
     * layoutContent and toolbarInclude become final public fields.
     */
    protected ExchangeMoneyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, LinearLayout layoutContent, ToolbarBinding toolbarInclude, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.layoutContent = layoutContent;
        this.toolbarInclude = toolbarInclude;
    }

    public abstract void setActivity(@Nullable ExchangeMoneyActivity Activity);

  /**
   * Nullable because nothing here ensures an activity has been assigned before this is read.
   */
  @Nullable
  public ExchangeMoneyActivity getActivity() {
    return activity;
  }
}
