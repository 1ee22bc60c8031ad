/*
 * Abstract data-binding base for a bank-choosing bottom sheet layout. It keeps the overlay view
 * and the bank RecyclerView as public fields, and it holds a ChooseBankBottomSheet variable that a
 * subclass assigns through setBottomSheet and that getBottomSheet reads back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet;

public abstract class ChooseBankBinding2 extends ViewDataBinding {
    public final View overlay;
    public final RecyclerView bankList;

    protected ChooseBankBottomSheet bottomSheet;

    /**
     * The LinearLayout and text view arguments are accepted but not stored, so only overlay and
     * bankList can be reached from this type.
     */
    protected ChooseBankBinding2(Object bindingComponent, View root, int localFieldCount, View overlay,
                                 LinearLayout bottomSheet,
                                 RecyclerView bankList,
                                 AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.bankList = bankList;
    }

    public abstract void setBottomSheet(ChooseBankBottomSheet bottomSheet);

  @Nullable
  public ChooseBankBottomSheet getBottomSheet() {
    return bottomSheet;
  }
}
