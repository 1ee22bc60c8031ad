/*
 * Abstract data-binding holder for a date-range picker dialog layout, exposing the previous, next,
 * close and confirm image buttons and a bindable DateRangeDialog. Besides the subclass constructor
 * path, it can be attached to an already inflated view through the static bind methods, which
 * delegate to the data-binding library with the dialog_date_range_picker layout id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog;

public abstract class DialogDateRangePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView confirmButton;

  @Bindable
  protected DateRangeDialog mDialog;

  protected DialogDateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateRangeCalendarView dateRangeCalendar, TextView dateText, ImageView prevButton,
      ImageView nextButton, ImageView closeButton, ImageView confirmButton,
      TextView dateText2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setDialog(@Nullable DateRangeDialog dialog);

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil, then defers to the two-argument
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateRangePickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the given view as the dialog_date_range_picker layout through ViewDataBinding's
    // protected bind and casts the result to this type; the view is expected to be the root
    // inflated from that layout.
    return (DialogDateRangePickerBinding)bind(bindingComponent, view, R.layout.dialog_date_range_picker);
  }

  @Nullable
  public DateRangeDialog getDialog() {
    return mDialog;
  }
}
