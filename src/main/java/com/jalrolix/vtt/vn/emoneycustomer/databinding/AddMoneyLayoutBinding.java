/*
 * Abstract data-binding base for an add-money screen: it exposes a frame container, a content
 * layout and an included toolbar binding as public final references, and holds one bindable
 * handler that the abstract setHandler is declared to set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyLayoutHandler;

public abstract class AddMoneyLayoutBinding extends ViewDataBinding {

    @Bindable
    protected AddMoneyLayoutHandler handler;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /**
     * Passes the binding component, root view and observed-field count to ViewDataBinding, then
     * stores the three views handed in as final fields fixed for the binding's life.
     */
    protected AddMoneyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, LinearLayout layoutContent, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.layoutContent = layoutContent;
        this.toolbarInclude = toolbarInclude;
    }

    public abstract void setHandler(@Nullable AddMoneyLayoutHandler Handler);

  @Nullable
  public AddMoneyLayoutHandler getHandler() {
    return handler;
  }
}
