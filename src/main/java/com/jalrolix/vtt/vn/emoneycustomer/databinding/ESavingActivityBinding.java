/*
 * Abstract ViewDataBinding base for the e-saving screen. The constructor takes the layout's views,
 * two RecyclerViews, a SwipeRefreshLayout and the included toolbar binding, and keeps five of them
 * in public final fields. The ESavingActivity variable is exposed through an abstract setter and a
 * getter over the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity;

public abstract class ESavingActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout
    ;    @NonNull
    public final Button button
    ;    @NonNull
    public final LinearLayout contentLayout
      ;    @NonNull
    public final LinearLayout bottomLayout
    ;    @NonNull
    public final com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding includedBinding
    ;    @Nullable
    protected ESavingActivity activity;


    protected ESavingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, Button confirmButton

    , LinearLayout noESavingEContentLayout, LinearLayout newFeatureLayout
        , RecyclerView esavingTermList
        , RecyclerView eSavingAccountList
        , SwipeRefreshLayout swipe
        , com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding includedBinding
        ) {super(_bindingComponent, _root, _localFieldCount);

                // linearLayout holds the headerLayout argument and button holds confirmButton.
                this.linearLayout = headerLayout;
                this.button = confirmButton;
                // contentLayout holds noESavingEContentLayout and bottomLayout holds
                // newFeatureLayout.
                this.contentLayout = noESavingEContentLayout;
                this.bottomLayout = newFeatureLayout;
                this.includedBinding = includedBinding;
            }


    public abstract void setActivity(@Nullable ESavingActivity activity);

  @Nullable
  public ESavingActivity getActivity() {
    // Null until the protected activity field is assigned.
    return activity;
  }
}
