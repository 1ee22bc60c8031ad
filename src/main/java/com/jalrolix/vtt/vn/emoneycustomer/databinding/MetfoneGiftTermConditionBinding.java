/*
 * Abstract binding for the Metfone gift terms-and-conditions fragment. It exposes an icon, a
 * ConstraintLayout container, a frame, a close icon, a content layout and a WebView, plus three
 * views looked up by id under the root. Instances come from the static inflate pair: the
 * one-argument form supplies the default binding component, and the deprecated form inflates
 * fragment_metfone_gift_term_condition with no parent. The fragment setter is abstract, and
 * getFragment returns the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGIftTermConditionFragment;

public abstract class MetfoneGiftTermConditionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final WebView webView;
    @Bindable
    protected MetfoneGIftTermConditionFragment fragment;

    protected MetfoneGiftTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView icon, ConstraintLayout container, FrameLayout frame, Guideline guideline2,
                                              Guideline guideline3, Guideline guideline4, Guideline guideline5, ImageView closeIcon, ImageView back,
                                              LinearLayout contentLayout, WebView childLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    // anchorPointForFrame, containerView and imageOriginalSize are resolved with findViewById on
    // the root instead of arriving as arguments, so the layout must define those ids; a missing id
    // yields null.
    this.anchorPointForFrame = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.anchorPointForFrame);
    this.containerView = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.containerView);
    this.imageOriginalSize = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageOriginalSize);
        this.icon = icon;
        this.container = container;
        this.frame = frame;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        // The WebView argument is named childLayout but is exposed as webView.
        this.webView = childLayout;
    }

    @NonNull
    public static MetfoneGiftTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the globally set default component, so callers pass only the inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MetfoneGiftTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must attach or hand back itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_metfone_gift_term_condition,
                null, false, component);
    }

    /**
     * The implementing subclass decides how the fragment reaches the views.
     */
    public abstract void setFragment(@Nullable MetfoneGIftTermConditionFragment fragment);

  @Nullable
  public MetfoneGIftTermConditionFragment getFragment() {
    return fragment;
  }

  @NonNull
  public final android.widget.ImageView imageOriginalSize;

  @NonNull
  public final android.widget.LinearLayout containerView;

  @NonNull
  public final android.view.View anchorPointForFrame;
}
