/*
 * Abstract binding base for a confirmation layout: it holds the bindable transaction and declares
 * setters for the transaction and the fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public abstract class ConfirmationBinding6 extends ViewDataBinding {

    @Bindable
    protected Transaction transaction;

    protected ConfirmationBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * The implementing subclass must store the value in transaction for getTransaction to return
     * it.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);


    public abstract void setFragment(@Nullable ConfirmationFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
