/*
 * Abstract binding for the transaction-history date filter dialog layout, holding a
 * FilterLayoutHandler as its handler variable. The static bind methods attach a binding to a view
 * already inflated from dialog_date_filter_options_transaction_history, and setHandler is left to
 * the subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler;

public abstract class DateFilterOptionsTransactionHistoryBinding extends ViewDataBinding {
    @Bindable
    protected FilterLayoutHandler mHandler;

    protected DateFilterOptionsTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable FilterLayoutHandler Handler);

    @NonNull
    public static DateFilterOptionsTransactionHistoryBinding bind(@NonNull View view) {
        // Delegates to the two-argument overload with the application-wide default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateFilterOptionsTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against this specific layout id and casts the result to this type, so the view
        // must come from that layout.
        return (DateFilterOptionsTransactionHistoryBinding)bind(component, view, R.layout.dialog_date_filter_options_transaction_history);
    }

  @Nullable
  public FilterLayoutHandler getHandler() {
    // Returns null until the subclass's setHandler has stored a handler.
    return mHandler;
  }
}
