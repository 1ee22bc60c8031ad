/*
 * Abstract binding for a bottom sheet layout that exposes no view fields and keeps only a bindable
 * sheet reference, which a subclass sets and getSheet reads back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChoosePurposeBottomSheet;

public abstract class ChoosePurposeBottomSheetBinding extends ViewDataBinding {

  @Bindable
  protected ChoosePurposeBottomSheet sheet;

  /**
   * The noCancelButton argument is accepted but not kept, so callers reach that view only through
   * the root view.
   */
  protected ChoosePurposeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView noCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSheet(@Nullable ChoosePurposeBottomSheet sheet);

  @Nullable
  public ChoosePurposeBottomSheet getSheet() {
    return sheet;
  }
}
