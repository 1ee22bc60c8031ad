/*
 * Keeps an ImageView from its layout and offers static inflate methods that build the binding from
 * R.layout.dialog_promotion_ftth. The one-argument inflate delegates to the two-argument one using
 * the default binding component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class DialogPromotionFtthBinding extends ViewDataBinding {
    public final ImageView image;

    protected DialogPromotionFtthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView imageClose, TextView textBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }


    @NonNull
    public static DialogPromotionFtthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the component registered app-wide through DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogPromotionFtthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view to a dialog or container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promotion_ftth, null, false, component);
    }
}
