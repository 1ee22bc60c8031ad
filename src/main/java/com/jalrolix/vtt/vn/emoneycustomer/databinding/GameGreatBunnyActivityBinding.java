/*
 * Abstract ViewDataBinding base for a screen whose RelativeLayout and WebView are kept in public
 * final fields. It also carries a nullable GameGreatBunnyActivity variable with an abstract setter
 * and a plain getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny.GameGreatBunnyActivity;

public abstract class GameGreatBunnyActivityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout
    ;    @NonNull
    public final WebView webView

    ;    @Nullable
    protected GameGreatBunnyActivity activity;


    protected GameGreatBunnyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomLayout, WebView great) {super(_bindingComponent, _root, _localFieldCount);

                // relativeLayout holds the bottomLayout argument and webView holds the one passed
                // as great.
                this.relativeLayout = bottomLayout;
                this.webView = great;
            }


    public abstract void setActivity(@Nullable GameGreatBunnyActivity activity);

  @Nullable
  public GameGreatBunnyActivity getActivity() {
    return activity;
  }
}
