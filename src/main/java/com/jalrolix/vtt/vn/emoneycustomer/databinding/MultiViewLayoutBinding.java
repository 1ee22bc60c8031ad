/*
 * Declares a binding base for a layout with four buttons, four images, layout containers and four
 * RecyclerViews. Its constructor passes only the binding component, root and local field count on
 * to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiViewLayoutBinding extends ViewDataBinding {
    protected MultiViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnActive, Button btnLinkSource, Button btnRemove, Button btnVerify,
                                     ImageView imgCheck, ImageView imgSource, ImageView imgBrand, ImageView imageView,
                                     LinearLayout linearLayout4, RelativeLayout lnLinkActive, ConstraintLayout ctCard,
                                     RelativeLayout lnActive, RelativeLayout lnLinkInActive, RecyclerView rcAccount,
                                     RecyclerView rcAppMay, RecyclerView rcLinkAccount, RecyclerView rcLinkTopup) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register
        // for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
