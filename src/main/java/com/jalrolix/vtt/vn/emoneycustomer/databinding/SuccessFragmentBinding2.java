/*
 * Abstract binding for the telecom success fragment that exposes its LinearLayout container and
 * holds SuccessFragment as the fragment variable. A subclass implements setFragment, and
 * getFragment reads it back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

public abstract class SuccessFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected SuccessFragment mFragment;

    protected SuccessFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Abstract: the concrete subclass decides how mFragment is written.
     */
    public abstract void setFragment(@Nullable SuccessFragment Fragment);

  @Nullable
  public SuccessFragment getFragment() {
    return mFragment;
  }
}
