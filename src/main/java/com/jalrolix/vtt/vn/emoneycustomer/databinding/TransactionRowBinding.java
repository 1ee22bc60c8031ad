/*
 * Abstract binding base for a transaction row layout. It exposes the image view and holds the
 * bindable transaction, and a concrete binding implements the setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected Transaction transaction;

    /**
     * Of the two views passed in, only the image view is kept as a field.
     */
    protected TransactionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView, LinearLayout timeWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * The implementing subclass must store into transaction for getTransaction to return it.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
