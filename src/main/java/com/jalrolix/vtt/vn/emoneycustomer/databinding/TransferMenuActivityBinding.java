/*
 * Abstract data-binding base for a transfer menu screen: a root FrameLayout, a content layout,
 * five included text-with-icon item bindings and an included toolbar binding, alongside a bindable
 * TransferMenuActivity reference declared to be set through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity;

public abstract class TransferMenuActivityBinding extends ViewDataBinding {

    @Bindable
    protected TransferMenuActivity activity;
    @NonNull
    public final FrameLayout frameRoot;
    /**
     * Each menu item is an included binding rather than a View, so its contents are reached
     * through that binding, not as views of this layout.
     */
    @NonNull
    public final TextWithIconBinding menuItemOne;
    @NonNull
    public final TextWithIconBinding menuItemTwo;
    @NonNull
    public final TextWithIconBinding menuItemThree;
    @NonNull
    public final TextWithIconBinding menuItemFour;
    @NonNull
    public final TextWithIconBinding menuItemFive;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /**
     * Stores all eight arguments after the observed-field count, in order, as the matching public
     * final fields; ViewDataBinding keeps the component, root and count.
     */
    protected TransferMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRoot, TextWithIconBinding menuItemOne, TextWithIconBinding menuItemTwo, TextWithIconBinding menuItemThree, TextWithIconBinding menuItemFour, TextWithIconBinding menuItemFive, LinearLayout layoutContent, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuItemFive = menuItemFive;
        this.layoutContent = layoutContent;
        this.toolbarInclude = toolbarInclude;
    }

    public abstract void setActivity(@Nullable TransferMenuActivity Activity);

  @Nullable
  public TransferMenuActivity getActivity() {
    return activity;
  }
}
