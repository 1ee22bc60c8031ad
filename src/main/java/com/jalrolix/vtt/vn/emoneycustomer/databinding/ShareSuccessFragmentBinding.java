/*
 * Abstract binding for the share-success fragment layout that keeps only its ConstraintLayout root
 * as a field. setFragment is declared for a subclass, and this class has no fragment field or
 * getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShareSuccessFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    protected ShareSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ConstraintLayout root, CardView cardView33, CircleImageView cimvShareAvatar, ImageView ivShareTransactionDetail, TextView tvShareVttWeb, TextView tvShareEmoney) {
        super(_bindingComponent, _root, _localFieldCount);
        // root comes from the ConstraintLayout argument, not from the _root passed to the
        // superclass.
        this.root = root;
    }

    /**
     * Where the fragment is stored is up to the implementing subclass.
     */
    public abstract void setFragment(@Nullable ShareSuccessFragment Fragment);
}
