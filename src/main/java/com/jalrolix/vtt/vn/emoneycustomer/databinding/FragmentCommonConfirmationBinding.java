/*
 * Abstract data-binding holder for a confirmation fragment layout whose only stored view is a
 * LinearLayout container, with the CommonConfirmationFragmentV2 bound through the abstract
 * setFragment and read back through getFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2;

public abstract class FragmentCommonConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Null until a subclass's setFragment stores a fragment.
   */
  @Bindable
  protected CommonConfirmationFragmentV2 mFragment;

  protected FragmentCommonConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setFragment(@Nullable CommonConfirmationFragmentV2 fragment);

  @Nullable
  public CommonConfirmationFragmentV2 getFragment() {
    return mFragment;
  }
}
