/*
 * Holds the continue and cancel buttons, the frame, the content layout and the included toolbar of
 * the saving account information screen. It also holds the SavingAccountInformationHandler, which
 * getHandler returns and the abstract setHandler receives.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler;

public abstract class SavingAccountInformationBinding extends ViewDataBinding {
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * An included layout, so its binding object is kept and its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Read only by getHandler, and no code in this class writes it, so it is null until subclass
     * code does.
     */
    protected SavingAccountInformationHandler handler;

    protected SavingAccountInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button continueButton, Button cancelButton, FrameLayout frameLayout,
                                              LinearLayout contentLayout, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setHandler(@Nullable SavingAccountInformationHandler handler);

  @Nullable
  public SavingAccountInformationHandler getHandler() {
    return handler;
  }
}
