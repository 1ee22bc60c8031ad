/*
 * Abstract binding base that exposes a user image and a user-name text view and carries a nullable
 * InfoProfileUser variable with plain accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.InfoProfileUser;

public abstract class InfoProfileUserBinding extends ViewDataBinding {
  protected InfoProfileUser mInfoProfileUser;

  /**
   * imageView is the imgUser argument, and textView below is the tvUserName argument.
   */
  public final ImageView imageView;

  public final TextView textView;

  protected InfoProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imgUser;
    this.textView = tvUserName;
  }

  @Nullable
  public InfoProfileUser getInfoProfileUser() {
    return mInfoProfileUser;
  }

  /**
   * Stores the value as given, null included; this base version does nothing else.
   */
  public void setInfoProfileUser(@Nullable InfoProfileUser InfoProfileUser) {
    this.mInfoProfileUser = InfoProfileUser;
  }
}
