package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

/**
 * Row binding that keeps icon and divider and holds a transaction and a handler, neither of which
 * has a setter declared here.
 */
public abstract class ItemRecentTransactionBinding2 extends ViewDataBinding {
    public final ImageView icon;

    public final View divider;

    protected Transaction transaction;

    protected ItemRecentTransactionHandler handler;

    protected ItemRecentTransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
    }
}
