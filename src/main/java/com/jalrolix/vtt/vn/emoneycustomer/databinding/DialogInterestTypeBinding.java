/*
 * Abstract binding for the interest-type dialog layout that holds only a bindable handler. The
 * static bind methods attach an already inflated view to this binding type, and the one-argument
 * form uses the default component registered with DataBindingUtil.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.InterestTypeDialogHandler;

public abstract class DialogInterestTypeBinding extends ViewDataBinding {

  @Bindable
  protected InterestTypeDialogHandler handler;

  protected DialogInterestTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable InterestTypeDialogHandler handler);

  public static DialogInterestTypeBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, passing whatever default component has been registered
    // with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInterestTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as the dialog_interest_type layout. The cast requires the binding produced
    // for that layout to be of this type, and otherwise throws ClassCastException.
    return (DialogInterestTypeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_interest_type);
  }

  @Nullable
  public InterestTypeDialogHandler getHandler() {
    return handler;
  }
}
