/*
 * Holds the header frame, content frame, back image and footer of the local bank transfer screen,
 * and keeps the LocalBankTransferActivity under two names. setView is the one call that fills
 * both: it stores the screen in mView for getView and hands the same object to the abstract
 * setActivity, so layouts that read either variable see one screen. The constructor also receives
 * rootLayout and bottomLayout but keeps no reference to them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

public abstract class ActivityLocalBankTransferBinding extends ViewDataBinding{
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * getActivity returns this field, and no code in this class assigns it.
     */
    protected LocalBankTransferActivity activity;

    protected ActivityLocalBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               FrameLayout frameLayout, FrameLayout contentLayout, ImageView backImage,
                                               LinearLayout rootLayout, RelativeLayout footerLayout, RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.footerLayout = footerLayout;
    }

    public abstract void setActivity(@Nullable LocalBankTransferActivity activity);

  @Nullable
  public LocalBankTransferActivity getActivity() {
    return activity;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity mView;

  /**
   * mView is written before setActivity runs, so a getView call made from inside that setter
   * already returns the new screen.
   */
  public void setView(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity view) {
    this.mView = view;
    setActivity(view); // the screen sets its variable as "view"; the binding reads it as activity
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity getView() {
    return mView;
  }
}
