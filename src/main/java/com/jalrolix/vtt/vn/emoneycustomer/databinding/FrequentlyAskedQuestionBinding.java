/*
 * Abstract binding base for the FAQ screen. It gives direct access to the screen's WebView, root
 * relative layout and included toolbar binding, and it holds the activity variable that subclasses
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently.FrequentlyAskedQuestionActivity;

public abstract class FrequentlyAskedQuestionBinding extends ViewDataBinding {
    protected FrequentlyAskedQuestionActivity activity;
    public final RelativeLayout relativeLayout;
    public final ToolbarBinding toolbar;
    /**
     * Assigned once from the constructor argument. Because the field is final, the same WebView
     * instance serves for the binding's whole life.
     */
    public final WebView webView;

    protected FrequentlyAskedQuestionBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout, ToolbarBinding toolbar, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(FrequentlyAskedQuestionActivity Activity);

  @Nullable
  public FrequentlyAskedQuestionActivity getActivity() {
    // Null until a subclass stores an activity.
    return activity;
  }
}
