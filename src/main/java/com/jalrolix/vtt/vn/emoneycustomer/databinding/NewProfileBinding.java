/*
 * Keeps a profile fragment layout's divider, name and phone text views, plus the fragment bound to
 * them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewProfileBinding extends ViewDataBinding {
    public final View divider;

    public final AppCompatTextView nameText;

    public final AppCompatTextView phoneText;

    protected NewProfileFragment fragment;

    protected NewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage,
            View dividerTransactionFees, ConstraintLayout smartTopUpLayout, CardView supportLayout,
            AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView userExpText) {
        super(_bindingComponent, _root, _localFieldCount);
        // divider holds the view passed as dividerTransactionFees. The avatar image, the two
        // layout containers and userExpText have no field, so they are reached through getRoot().
        this.divider = dividerTransactionFees;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    /**
     * Implemented by a subclass; getFragment returns null until that implementation assigns the
     * fragment field.
     */
    public abstract void setFragment(NewProfileFragment fragment);

  @Nullable
  public NewProfileFragment getFragment() {
    return fragment;
  }
}
