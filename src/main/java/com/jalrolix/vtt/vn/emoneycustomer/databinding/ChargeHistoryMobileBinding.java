/*
 * Binding for the item_charge_history_mobile layout that keeps a card, a frame, a relative layout
 * and four text views for one mobile charge record. Instances come from the static inflate
 * methods: the three-argument form fills in DataBindingUtil's default component and delegates to
 * the deprecated four-argument form, which calls ViewDataBinding.inflateInternal with the layout
 * id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ChargeHistoryMobileBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    protected ChargeHistoryMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
        FrameLayout frameLayout, RelativeLayout layoutBottom, TextView pinCode, TextView titleText,
        TextView amountText, TextView dateText, TextView statusText, LinearLayout tempLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        // rootLayout is filled from the layoutBottom argument, so callers reach that view under a
        // different name than the constructor uses.
        this.rootLayout = layoutBottom;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true and root is non-null the new view is
     * added to root; when false, root only supplies layout parameters and the caller adds the
     * view, as a RecyclerView adapter does.
     */
    @NonNull
    public static ChargeHistoryMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargeHistoryMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charge_history_mobile, root, attachToRoot, component);
    }
}
