/*
 * Data-binding holder for one bill invoice row with a checkbox and eight text views. The
 * constructor maps generically named value parameters onto fields with descriptive names, so the
 * argument order alone decides which text view ends up as which field. Two bindable variables, a
 * Boolean selection flag and an invoice ExtraItem, each have a concrete getter and a setter that
 * only assigns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse;

public abstract class MetfoneBillInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * A boxed Boolean, so besides true and false it can be null; code reading getSelectedFlag must
   * not unbox it without a null check, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mSelectedFlag;

  @Bindable
  protected MetfoneBillInvoiceResponse.ExtraItem mExtraItem;

  protected MetfoneBillInvoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView titleText,
      AppCompatTextView value1Text, AppCompatTextView value2Text, AppCompatTextView amountText,
      AppCompatTextView dueText, AppCompatTextView totalText, AppCompatTextView value3Text,
      AppCompatTextView value4Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    // Positional mapping: value1Text becomes valueText, value2Text dateText, dueText feeText,
    // value3Text descriptionText and value4Text statusText; all share the AppCompatTextView type,
    // so a misordered call still compiles.
    this.valueText = value1Text;
    this.dateText = value2Text;
    this.amountText = amountText;
    this.feeText = dueText;
    this.totalText = totalText;
    this.descriptionText = value3Text;
    this.statusText = value4Text;
  }

  @Nullable
  public Boolean getSelectedFlag() {
    return mSelectedFlag;
  }

  public void setSelectedFlag(@Nullable Boolean SelectedFlag) {
    this.mSelectedFlag = SelectedFlag;
  }

  @Nullable
  public MetfoneBillInvoiceResponse.ExtraItem getExtraItem() {
    return mExtraItem;
  }

  public void setExtraItem(@Nullable MetfoneBillInvoiceResponse.ExtraItem ExtraItem) {
    this.mExtraItem = ExtraItem;
  }
}
