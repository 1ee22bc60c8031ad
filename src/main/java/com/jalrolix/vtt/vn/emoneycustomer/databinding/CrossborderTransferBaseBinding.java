/*
 * Holds the header, content, back image, ConstraintLayout root and footer of the cross-border
 * transfer screen, plus the CrossborderTransferActivity that getActivity returns; setting that
 * activity is left to the abstract setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransferActivity;

public abstract class CrossborderTransferBaseBinding extends ViewDataBinding {

    /**
     * All five view fields are final and are set once, in the constructor, from its arguments in
     * matching order.
     */
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Read only by getActivity, and no code in this class assigns it, so it is null until subclass
     * code does.
     */
    protected CrossborderTransferActivity activity;

    protected CrossborderTransferBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout headerLayout, FrameLayout contentLayout, ImageView backImage,
                                             ConstraintLayout rootLayout, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setActivity(@Nullable CrossborderTransferActivity activity);

  @Nullable
  public CrossborderTransferActivity getActivity() {
    return activity;
  }
}
