/*
 * Abstract data-binding base for a feedback-creation screen, holding title and content text
 * inputs, a root layout and an included toolbar binding, plus a bindable reference to the owning
 * activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity;

public abstract class CreateFeedBackActivityBinding extends ViewDataBinding {

    @Bindable
    protected CreateFeedBackActivity activity;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputEditText contentInput;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /**
     * All four view references are stored exactly as the subclass passes them, so they are final
     * and fixed for the binding's lifetime.
     */
    protected CreateFeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText titleInput, TextInputEditText contentInput, LinearLayout layoutRoot, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.layoutRoot = layoutRoot;
        this.toolbarInclude = toolbarInclude;
    }

    public abstract void setActivity(@Nullable CreateFeedBackActivity Activity);

  /**
   * Returns the activity field, which is null until it has been assigned.
   */
  @Nullable
  public CreateFeedBackActivity getActivity() {
    return activity;
  }
}
