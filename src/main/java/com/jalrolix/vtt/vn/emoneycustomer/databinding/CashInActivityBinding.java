/*
 * Abstract ViewDataBinding base for the cash-in screen. The constructor receives the layout's
 * views and the included toolbar binding, keeps seven of them in public final fields, and exposes
 * a nullable CashInActivity variable. setActivity is abstract, so a concrete subclass decides how
 * the activity is stored and what rebinding follows. getActivity only returns the protected field,
 * which stays null until something assigns it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity;

public abstract class CashInActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout
      ;    @NonNull
    public final View separatorView
    ;    @NonNull
    public final FrameLayout containerFrame
    ;    @NonNull
    public final LinearLayout linearLayout
    ;    @NonNull
    public final RecyclerView recyclerView
    ;    @NonNull
    public final com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding includedBinding
    ;    @NonNull
    public final TextView titleText
    ;    @Nullable
    protected CashInActivity activity;


    protected CashInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout topUpTypeLayout, LinearLayout telephoneSectionLayout, FrameLayout lineSectionLayout,
        View phoneLineView, ImageView smartPhoneImage, FrameLayout editTextFrame,
        ImageView editTextImage

    , ImageView cancelButton, ImageView editTextRightIcon
        , LinearLayout linearLayout
        , RecyclerView phoneNumberRecyclerView
        , com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding includedBinding
        , TextView lineSectionLabel
        , TextView cashInInstructionButton
    , TextView titleText
        ) {super(_bindingComponent, _root, _localFieldCount);

                // Field names differ from the parameter names: frameLayout holds
                // lineSectionLayout, separatorView holds phoneLineView and containerFrame holds
                // editTextFrame.
                this.frameLayout = lineSectionLayout;
                this.separatorView = phoneLineView;
                this.containerFrame = editTextFrame;
                this.linearLayout = linearLayout;
                // recyclerView holds the phoneNumberRecyclerView argument.
                this.recyclerView = phoneNumberRecyclerView;
                this.includedBinding = includedBinding;
                // titleText holds the view passed as cashInInstructionButton, so code that reads
                // titleText gets that view.
                this.titleText = cashInInstructionButton;
            }


    public abstract void setActivity(@Nullable CashInActivity activity);

  @Nullable
  public CashInActivity getActivity() {
    // Returns the protected field as it stands, which is null before any activity is assigned.
    return activity;
  }
}
