/*
 * Inflates and binds the dialog that holds the acleda and paybank buttons. The one-argument
 * inflate supplies DataBindingUtil's default component to the deprecated two-argument form, which
 * inflates R.layout.dialog_choose_acleda_option. The dialog object can be handed over in two ways:
 * through the abstract setDialog, or through setHandler, which only stores it in mHandler for
 * getHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption;

public abstract class DialogChoosePayBankOptionBinding extends ViewDataBinding {

    /**
     * The buttons and texts arrive here, but none is kept in a field, so callers can reach those
     * views only through getRoot().
     */
    protected DialogChoosePayBankOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Button acleda,
                                               Button paybank, TextView titleText, TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogChoosePayBankOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChoosePayBankOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and with attachToParent false, so the root comes back detached
        // and the caller has to place it, for example as a dialog's content view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_acleda_option,
                null, false, component);
    }

    public abstract void setDialog(@Nullable DialogChoosePayBankOption dialog);

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption mHandler;

  /**
   * Only stores the handler: no change notice is sent and no rebind is requested, and setDialog is
   * not called.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption getHandler() {
    return mHandler;
  }
}
