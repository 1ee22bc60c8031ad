/*
 * Holds a new insurance request screen's root constraint layout and nested toolbar binding
 * together with the activity bound to them. setActivity is left to a subclass, and getActivity
 * returns the protected activity field, which is null until that setter or other subclass code
 * assigns it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.NewInsuranceRequestActivity;

public abstract class NewInsuranceRequestBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ToolbarBinding toolbar;

    protected NewInsuranceRequestActivity activity;

    protected NewInsuranceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(NewInsuranceRequestActivity activity);

  @Nullable
  public NewInsuranceRequestActivity getActivity() {
    return activity;
  }
}
