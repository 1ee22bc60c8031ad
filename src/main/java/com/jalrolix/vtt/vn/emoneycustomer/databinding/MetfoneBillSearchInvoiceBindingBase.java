/*
 * Keeps the message text view of an invoice search screen and the fragment its layout reads,
 * through a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment;

public abstract class MetfoneBillSearchInvoiceBindingBase extends ViewDataBinding {
    /**
     * The only view kept as a field, so any other view must be reached through getRoot().
     */
    @NonNull
    public final TextView messageText;

    protected MetfoneBillSearchInvoiceFragment fragment;

    protected MetfoneBillSearchInvoiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

  @Nullable
  public MetfoneBillSearchInvoiceFragment getFragment() {
    return fragment;
  }

  /**
   * Only stores the fragment; no change notice is sent and no rebind is requested.
   */
  public void setFragment(@Nullable MetfoneBillSearchInvoiceFragment fragment) {
    this.fragment = fragment;
  }
}
