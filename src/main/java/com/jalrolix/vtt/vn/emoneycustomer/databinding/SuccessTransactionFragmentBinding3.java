/*
 * Abstract ViewDataBinding base with no view fields, only a nullable SuccessTransactionFragment
 * variable behind an abstract setter and a getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionFragmentBinding3 extends ViewDataBinding {


    @Nullable
    protected SuccessTransactionFragment fragment;


    protected SuccessTransactionFragmentBinding3(Object _bindingComponent, View _root,
        int _localFieldCount) {super(_bindingComponent, _root, _localFieldCount);

            }


    /**
     * Abstract, and getFragment returns null until the protected field is assigned.
     */
    public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return fragment;
  }
}
