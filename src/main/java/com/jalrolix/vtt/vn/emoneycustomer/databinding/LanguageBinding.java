/*
 * Ties a language-selection layout to its activity. setActivity is left to a subclass, and
 * getActivity returns the protected activity field, null before assignment; the LinearLayout the
 * constructor receives is not kept, so it is found through getRoot().
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity;

public abstract class LanguageBinding extends ViewDataBinding {
    protected LanguageActivity activity;

    protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(LanguageActivity activity);

  @Nullable
  public LanguageActivity getActivity() {
    return activity;
  }
}
