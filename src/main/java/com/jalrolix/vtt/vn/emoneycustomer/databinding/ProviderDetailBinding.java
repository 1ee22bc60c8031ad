/*
 * Abstract binding base for an insurance provider's detail screen. It exposes a ConstraintLayout,
 * the nested toolbar binding and a WebView, and holds the activity as a variable that a subclass
 * sets.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.detail.ProviderDetailActivity;

public abstract class ProviderDetailBinding extends ViewDataBinding {
    protected ProviderDetailActivity activity;
    public final ConstraintLayout constraintLayout;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    /**
     * Two ConstraintLayout arguments arrive here. The constraintLayout field takes the second one,
     * not appBarLayout.
     */
    protected ProviderDetailBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout appBarLayout, ConstraintLayout constraintLayout, ToolbarBinding toolbar, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(ProviderDetailActivity Activity);

  @Nullable
  public ProviderDetailActivity getActivity() {
    // Null until a subclass stores an activity.
    return activity;
  }
}
