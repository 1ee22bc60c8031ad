/*
 * Abstract binding base for a screen that shows an icon inside a frame over a constraint-layout
 * body. It keeps three of the layout's views and holds an OtherFunctionActivity variable assigned
 * through the abstract setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.other.OtherFunctionActivity;

public abstract class OtherFunctionBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final ImageView icon;
    public final ConstraintLayout contentLayout;

    protected OtherFunctionActivity activity;

    /**
     * Of the seven views passed in, only frame, icon and bodyLayout are stored, the last under the
     * name contentLayout. The header, footer and button layouts and the title text view get no
     * field.
     */
    protected OtherFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout headerLayout,
                                   FrameLayout frame,
                                   ImageView icon,
                                   LinearLayout footerLayout,
                                   ConstraintLayout bodyLayout,
                                   RelativeLayout buttonLayout,
                                   TextView tvLabelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.icon = icon;
        this.contentLayout = bodyLayout;
    }

    public abstract void setActivity(OtherFunctionActivity activity);

  /**
   * Null until an activity has been assigned.
   */
  @Nullable
  public OtherFunctionActivity getActivity() {
    return activity;
  }
}
