/*
 * Abstract binding for a label with two strings and an enabled flag, and it exposes the label
 * TextView. The three setters are abstract. The getters return the protected fields, and
 * enabledFlag is a primitive that defaults to false rather than null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @Bindable
    protected String firstText;
    @Bindable
    protected String secondText;
    @Bindable
    protected boolean enabledFlag;

    protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);

    /**
     * The implementing subclass decides how the flag affects the views.
     */
    public abstract void setEnabledFlag(boolean enabledFlag);

  @Nullable
  public String getFirstText() {
    return firstText;
  }

  @Nullable
  public String getSecondText() {
    return secondText;
  }

  @Nullable
  public boolean getEnabledFlag() {
    return enabledFlag;
  }
}
