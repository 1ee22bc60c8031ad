/*
 * Abstract binding for a child item in the selfcare mobile list. It exposes a CardView, an icon,
 * and title, subtitle and value text views. It declares no bindable variables, so the public view
 * fields are the only handles this class offers. Instances come from the static inflate pair: the
 * short form supplies the default binding component, and the deprecated form inflates
 * item_selfcare_mobile_child through ViewDataBinding.inflateInternal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class SelfcareMobileChildItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    /**
     * Both LinearLayout arguments are accepted but not exposed as fields.
     */
    protected SelfcareMobileChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CardView cardView, ImageView iconView, LinearLayout linearLayout,
                                             LinearLayout layout, TextView titleText, TextView subtitleText,
                                             TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public static SelfcareMobileChildItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup child, boolean attachToRoot) {
        // The child parameter is the parent ViewGroup; when attachToRoot is false it only supplies
        // layout parameters.
        return inflate(inflater, child, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelfcareMobileChildItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup child, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal, which inflates the layout and returns its binding cast to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_selfcare_mobile_child, child,
                attachToRoot, component);
    }

}
