package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler;

/**
 * Binding that pairs an Extra with its ItemExtraMetfoneBillPaymentHandler. Neither has a setter
 * here, so both start null.
 */
public abstract class ExtraMetfoneBillPaymentBinding extends ViewDataBinding {
    @Bindable
    protected Extra extra;
    @Bindable
    protected ItemExtraMetfoneBillPaymentHandler handler;

    protected ExtraMetfoneBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
