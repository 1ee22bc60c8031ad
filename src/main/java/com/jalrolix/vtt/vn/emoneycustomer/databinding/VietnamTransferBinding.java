/*
 * Abstract binding base for the Vietnam transfer screen. It exposes two frame layouts, an
 * ImageView, a ConstraintLayout and a RelativeLayout as public fields, and holds the activity
 * variable that a subclass sets through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity;

public abstract class VietnamTransferBinding extends ViewDataBinding {
    protected VietnamTransferActivity activity;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;

    /**
     * Each argument is assigned to the field of the same name, in the order the parameters are
     * listed.
     */
    protected VietnamTransferBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ConstraintLayout constraintLayout, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
    }

    public abstract void setActivity(VietnamTransferActivity Activity);

  @Nullable
  public VietnamTransferActivity getActivity() {
    // Null until a subclass stores an activity in the protected field.
    return activity;
  }
}
