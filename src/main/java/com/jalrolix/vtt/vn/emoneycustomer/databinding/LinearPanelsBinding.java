/*
 * Takes eight LinearLayout parameters but keeps none as fields; the constructor forwards only the
 * component, root and field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelsBinding extends ViewDataBinding {
    protected LinearPanelsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout4,
                                  LinearLayout linearLayout5, LinearLayout linearLayout7, LinearLayout client, LinearLayout pdanegeri,
                                  LinearLayout taxLayoutLeft, LinearLayout taxLayoutRight, LinearLayout btnPay) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
