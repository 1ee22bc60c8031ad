/*
 * Inflates a package-details dialog layout made of several LinearLayouts and many labelled text
 * rows, yet keeps no view field, so callers find each view through getRoot(). inflate(inflater)
 * supplies DataBindingUtil's default component, and the deprecated overload takes an explicit
 * component instead.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class DialogPackageFtthBinding extends ViewDataBinding {
    /**
     * Receives thirteen views, four LinearLayouts and nine TextViews, and passes only the binding
     * component, root and local field count on to ViewDataBinding.
     */
    protected DialogPackageFtthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout TypePackage, LinearLayout layoutFirst, LinearLayout layoutParent,
            LinearLayout layoutTitleFirst, TextView txtFourthBuyInfo, TextView txtPackageName,
            TextView txtPackageTypeFirst, TextView txtPackageTypeSecond, TextView txtSecondBuyInfo,
            TextView txtThirdBuyInfo, TextView txtTitleFirstBuyInfo, TextView txtTitlePackageName,
            TextView txtTitleSecondBuyInfo) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogPackageFtthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPackageFtthBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a detached view tree that the caller must
        // attach before it can be shown.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_package_ftth, null, false, component);
    }
}
