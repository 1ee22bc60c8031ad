/*
 * Abstract data-binding base for a guideline screen whose content is a WebView under a root
 * RelativeLayout with an included toolbar, plus a bindable activity reference.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.guideline.GuidelineActivity;

public abstract class GuidelineActivityBinding extends ViewDataBinding {

    @Bindable
    protected GuidelineActivity activity;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final WebView guidelineWeb;

    /**
     * Stores the root layout, toolbar binding and WebView after ViewDataBinding has been given the
     * component, root view and observed-field count.
     */
    protected GuidelineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutRoot, ToolbarBinding toolbarInclude, WebView guidelineWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.toolbarInclude = toolbarInclude;
        this.guidelineWeb = guidelineWeb;
    }

    public abstract void setActivity(@Nullable GuidelineActivity Activity);

  /**
   * Returns the activity field, null until assigned.
   */
  @Nullable
  public GuidelineActivity getActivity() {
    return activity;
  }
}
