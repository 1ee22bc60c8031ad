/*
 * Row binding for item_history_gem that holds an image, a divider, an ivHistoryItem image found by
 * id, and a bindable GamiHistory whose setter is left abstract. inflate builds it from the layout,
 * using the default binding component unless one is passed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory;

public abstract class ItemHistoryGemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @Bindable
  protected GamiHistory gamiHistory;

  protected ItemHistoryGemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivHistoryItem is not passed in, so it is found by searching the root for R.id.ivHistoryItem.
    this.ivHistoryItem = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivHistoryItem);
    this.image = image;
    this.divider = divider;
  }

  /**
   * getGamiHistory reads the protected field, so it returns a new value only once the
   * implementation assigns that field.
   */
  public abstract void setGamiHistory(@Nullable GamiHistory gamiHistory);

  @NonNull
  public static ItemHistoryGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_gem and returns it as this binding type, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_gem, root, attachToRoot, component);
  }

  @Nullable
  public GamiHistory getGamiHistory() {
    return gamiHistory;
  }

  @NonNull
  public final android.widget.ImageView ivHistoryItem;
}
