/*
 * Abstract binding base for the insurance and game item screen. It exposes an ImageView and a
 * ConstraintLayout and holds the activity variable that a subclass sets.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity;

public abstract class ItemforInSuranceAndGameBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    protected ItemforInSuranceAndGameActivity activity;

    /**
     * Parameter order differs from the field declaration order: the image view comes first, then
     * the constraint layout.
     */
    protected ItemforInSuranceAndGameBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, RelativeLayout searchPlaceholderWrap) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
    }

    public abstract void setActivity(ItemforInSuranceAndGameActivity Activity);

  @Nullable
  public ItemforInSuranceAndGameActivity getActivity() {
    // Null until a subclass stores an activity.
    return activity;
  }
}
