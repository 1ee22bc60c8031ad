/*
 * Abstract ViewDataBinding base for the insurance screen. It keeps its ConstraintLayout and the
 * included toolbar binding in public final fields and carries a nullable InsuranceActivity
 * variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity;

public abstract class InsuranceActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout
    ;    @NonNull
    public final com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding includedBinding
    ;    @Nullable
    protected InsuranceActivity activity;


    protected InsuranceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout insuranceLayout

    , com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding includedBinding
        ) {super(_bindingComponent, _root, _localFieldCount);

                // constraintLayout holds the insuranceLayout argument, and the toolbar binding is
                // stored exactly as it was handed in.
                this.constraintLayout = insuranceLayout;
                this.includedBinding = includedBinding;
            }


    /**
     * Abstract, so the concrete subclass stores the activity and triggers any rebinding, while
     * getActivity reads the same protected field.
     */
    public abstract void setActivity(@Nullable InsuranceActivity activity);

  @Nullable
  public InsuranceActivity getActivity() {
    return activity;
  }
}
