/*
 * Abstract data-binding base for an open-saving-account screen, exposing a frame container,
 * content layout, included toolbar and title text, and holding a bindable
 * OpenSavingAccountLayoutHandler declared to be set through setHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.OpenSavingAccountLayoutHandler;

public abstract class OpenSavingAccountLayoutBinding extends ViewDataBinding {

    @Bindable
    protected OpenSavingAccountLayoutHandler handler;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * Binding of the included toolbar layout rather than a View; its contents are reached through
     * it.
     */
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final TextView titleText;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then assigns
     * frameContainer, layoutContent, toolbarInclude and titleText from their matching arguments.
     */
    protected OpenSavingAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, LinearLayout layoutContent, GridLayout gridLayout, ToolbarBinding toolbarInclude, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.layoutContent = layoutContent;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable OpenSavingAccountLayoutHandler Handler);

  /**
   * Returns the handler field, null until something assigns it.
   */
  @Nullable
  public OpenSavingAccountLayoutHandler getHandler() {
    return handler;
  }
}
