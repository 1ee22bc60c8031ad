/*
 * Abstract ViewDataBinding base for the profile screen. Of the views its constructor receives, it
 * keeps the edit-profile label and the RecyclerView in public final fields, and it exposes a
 * nullable MyProfileActivity variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyProfileActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText
    ;    @NonNull
    public final RecyclerView recyclerView

    ;    @Nullable
    protected MyProfileActivity activity;


    protected MyProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView editProfileLabel, Button logoutButton, ConstraintLayout customerProfileContentLayout,
        CircleImageView avatarImage, ImageView editImage, RecyclerView recyclerView,
        TextView telephone) {super(_bindingComponent, _root, _localFieldCount);

                // titleText holds the editProfileLabel argument.
                this.titleText = editProfileLabel;
                this.recyclerView = recyclerView;
            }


    /**
     * Abstract, and getActivity returns null until the protected field is assigned.
     */
    public abstract void setActivity(@Nullable MyProfileActivity activity);

  @Nullable
  public MyProfileActivity getActivity() {
    return activity;
  }
}
