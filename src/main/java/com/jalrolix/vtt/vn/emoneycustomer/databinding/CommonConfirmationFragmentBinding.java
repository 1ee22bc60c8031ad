/*
 * Abstract binding for the common confirmation screen. It keeps the confirm button and the
 * LinearLayout container from the layout, and holds the CommonConfirmationFragment bound as the
 * fragment variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;

public abstract class CommonConfirmationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected CommonConfirmationFragment mFragment;

    protected CommonConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
    }

    /**
     * The concrete subclass implements this and decides how mFragment is written; getFragment only
     * reads that field.
     */
    public abstract void setFragment(@Nullable CommonConfirmationFragment Fragment);

  @Nullable
  public CommonConfirmationFragment getFragment() {
    return mFragment;
  }
}
