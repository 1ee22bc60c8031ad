/*
 * Holds a game home screen's views and the view model and activity bound to them. The constructor
 * receives the whole layout's views, plain views, layouts and several nested bindings for included
 * sections, and keeps a subset as public final fields, in many cases under a name different from
 * the argument it comes from. setViewModel and setActivity are left to a subclass, and the getters
 * return the protected fields, null until assigned. Nested bindings such as topBar or statsCardOne
 * expose their own views, so callers reach inner widgets through them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel;

public abstract class GamiHomeBinding2 extends ViewDataBinding {
    public final AppCompatImageView closeIcon;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView menuIcon;

    public final FrameLayout avatarFrame;

    public final FrameLayout badgeFrame;

    public final ImageView bannerImage;

    public final ImageView rankImage;

    public final ImageViewBinding topBar;

    public final ImageViewBinding bottomBar;

    public final TitleIconBinding cardTop;

    public final TitleIconBinding cardBottom;

    public final GamiTourBinding4 buttonMenu;

    public final RelativeLayoutBinding tabFirst;

    public final RelativeLayoutBinding tabSecond;

    public final GamiTourBinding6 tabLayout;

    public final GamiHomeBinding itemPanel;

    public final GamiTourBinding2 footer;

    public final TitleIconBinding statsCardOne;

    public final TitleIconBinding statsCardTwo;

    public final TitleIconBinding statsCardThree;

    public final TitleIconBinding statsCardFour;

    public final LinearLayout rankList;

    public final FrameLayout prizeFrame;

    public final FrameLayout rewardFrame;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final View spacer;

    public final View separatorOne;

    public final View separatorTwo;

    public final View separatorThree;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel simply returns this
     * field.
     */
    protected GamiHomeViewModel viewModel;

    protected GamiHomeActivity activity;

    protected GamiHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon,
            ImageView closeIcon, ImageView filterIcon, ImageView homeIcon, LottieAnimationView testImage,
            AppCompatImageView backIcon, ImageView addIcon, ImageView payIcon, AppCompatImageView menuIcon,
            AppCompatImageView volumeIcon, FrameLayout avatarFrame, FrameLayout badgeFrame, AppCompatImageView logoIcon,
            ImageView backIcon2, ImageView checkIcon2, AppCompatImageView prizeIcon, ImageView closeIcon2,
            ImageView doneIcon, ImageView sellIcon, ImageView homeIcon2, ImageView windowsIcon, ImageView endIcon,
            ImageViewBinding topBar, ImageViewBinding bottomBar, TitleIconBinding cardTop, TitleIconBinding cardBottom,
            GamiTourBinding4 buttonMenu, RelativeLayoutBinding tabFirst, RelativeLayoutBinding tabSecond,
            GamiTourBinding6 tabLayout, GamiHomeBinding itemPanel, GamiTourBinding2 footer,
            TitleIconBinding statsCardOne, TitleIconBinding statsCardTwo, TitleIconBinding statsCardThree,
            TitleIconBinding statsCardFour, LinearLayout rankList, LinearLayout rewardList, ConstraintLayout headerLayout,
            TextView titleText, FrameLayout prizeFrame, FrameLayout rewardFrame, RelativeLayout footerLayout,
            RelativeLayout gridContainer, RelativeLayout menuLayout, RelativeLayout headerLayout2,
            RelativeLayout myQrLayout, RelativeLayout rechargeLayout, RelativeLayout reportLayout,
            RelativeLayout sellLayout, RelativeLayout settingsLayout,
            RelativeLayout contentLayout, ScrollView scrollView, TextView rankTitle, TextView totalTitle, TextView text,
            TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
            TextView text9, View divider, View footerSeparator, View headerSeparator, View line2,
            RelativeLayout rewardLayout, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // The mapping is shifted here: closeIcon takes the backIcon argument, backIcon takes
        // menuIcon and menuIcon takes volumeIcon, so code using these fields must follow this
        // mapping rather than the names.
        this.closeIcon = backIcon;
        this.backIcon = menuIcon;
        this.menuIcon = volumeIcon;
        this.avatarFrame = avatarFrame;
        this.badgeFrame = badgeFrame;
        // bannerImage comes from the closeIcon2 argument and rankImage from doneIcon.
        this.bannerImage = closeIcon2;
        this.rankImage = doneIcon;
        // The nested bindings from topBar through statsCardFour keep the names of their arguments.
        // Two fields share ImageViewBinding, two share RelativeLayoutBinding and six share
        // TitleIconBinding, so swapping two of them still compiles and only shows up as the wrong
        // section changing.
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.buttonMenu = buttonMenu;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabLayout = tabLayout;
        this.itemPanel = itemPanel;
        this.footer = footer;
        this.statsCardOne = statsCardOne;
        this.statsCardTwo = statsCardTwo;
        this.statsCardThree = statsCardThree;
        this.statsCardFour = statsCardFour;
        // rankList keeps the LinearLayout passed as rankList; the rewardList layout has no field.
        this.rankList = rankList;
        this.prizeFrame = prizeFrame;
        this.rewardFrame = rewardFrame;
        this.contentLayout = contentLayout;
        // titleText takes the rankTitle argument, not the constructor's own titleText argument,
        // and subtitleText takes totalTitle.
        this.titleText = rankTitle;
        this.subtitleText = totalTitle;
        this.divider = divider;
        // spacer, separatorOne, separatorTwo and separatorThree take footerSeparator,
        // headerSeparator, line2 and view respectively.
        this.spacer = footerSeparator;
        this.separatorOne = headerSeparator;
        this.separatorTwo = line2;
        this.separatorThree = view;
    }

    public abstract void setViewModel(GamiHomeViewModel viewModel);

    /**
     * Implemented by a subclass; getActivity returns null until that implementation assigns the
     * activity field.
     */
    public abstract void setActivity(GamiHomeActivity activity);

  @Nullable
  public GamiHomeViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public GamiHomeActivity getActivity() {
    return activity;
  }
}
