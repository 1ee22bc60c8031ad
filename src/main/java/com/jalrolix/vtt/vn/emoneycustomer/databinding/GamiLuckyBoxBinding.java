/*
 * Data-binding base for a lucky-box game screen driven by a GamiLuckyBoxFragment. It exposes three
 * buttons, two included sub-bindings used as header and footer, and a FrameLayout container as
 * public fields. The fragment reference comes in through an abstract setter that the concrete
 * subclass implements, and getFragment reads it back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment;

public abstract class GamiLuckyBoxBinding extends ViewDataBinding {
  protected GamiLuckyBoxFragment fragment;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final Button buttonTertiary;

  /**
   * This is the binding of an included layout. Its own views are reached through this object
   * rather than looked up from root.
   */
  public final MultiViewLayoutBinding header;

  public final MainContentBinding footer;

  public final FrameLayout container;

  protected GamiLuckyBoxBinding(Object bindingComponent, View root, int localFieldCount,
      Button button1, Button button2, Button button3, LinearLayout containers, LinearLayout footers,
                                NestedScrollView scrollView, RelativeLayout relativeLayout,
      RecyclerView recyclerView,
      MultiViewLayoutBinding multiViewLayout,
      MainContentBinding mainContent, TextView textView, FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
    // The constructor arguments map by position: button1, button2 and button3 become primary,
    // secondary and tertiary. The multi-view and main-content bindings become header and footer,
    // and the final FrameLayout argument becomes container.
    this.buttonPrimary = button1;
    this.buttonSecondary = button2;
    this.buttonTertiary = button3;
    this.header = multiViewLayout;
    this.footer = mainContent;
    this.container = frameLayout;
  }

  public abstract void setFragment(GamiLuckyBoxFragment fragment);

  @Nullable
  public GamiLuckyBoxFragment getFragment() {
    return fragment;
  }
}
