/*
 * Abstract binding for the local bank transaction fragment. It exposes the root LinearLayout and
 * holds the fragment as a bindable variable. The setter is abstract and left to a subclass, while
 * getFragment reads the protected field directly and returns null until something assigns it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;

public abstract class LocalBankTransactionBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected LocalBankTransactionFragment fragment;

    protected LocalBankTransactionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                           MaterialEditText note, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * The implementing subclass decides how the fragment reaches the layout's bindings.
     */
    public abstract void setFragment(@Nullable LocalBankTransactionFragment fragment);

  @Nullable
  public LocalBankTransactionFragment getFragment() {
    return fragment;
  }
}
