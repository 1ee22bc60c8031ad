/*
 * Data-binding base for a card-choosing screen in bank linking. It holds only the
 * LinkBankChooseCardFragment reference.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment;

public abstract class LinkBankChooseCardBinding2 extends ViewDataBinding {
  protected LinkBankChooseCardFragment fragment;

  protected LinkBankChooseCardBinding2(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * getFragment returns null until the subclass implementation of this setter assigns the
   * protected field.
   */
  public abstract void setFragment(LinkBankChooseCardFragment fragment);

  @Nullable
  public LinkBankChooseCardFragment getFragment() {
    return fragment;
  }
}
