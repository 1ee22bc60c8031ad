/*
 * Abstract binding base for a rank list item. It exposes the icon, label and ivRank views and the
 * GamiRank variable, and its static inflate methods create a binding from the item_rank_gami
 * layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiRank;

public abstract class ItemRankGamiBinding extends ViewDataBinding {
  public final ImageView rankIcon;

  public final TextView rankLabel;

  protected GamiRank mGamiRank;

  protected ItemRankGamiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankIcon, LinearLayout rankLayout, TextView rankLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivRank is found by id under the root rather than passed in, so it is null if the inflated
    // view has no child with that id.
    this.ivRank = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivRank);
    this.rankIcon = rankIcon;
    this.rankLabel = rankLabel;
  }

  public abstract void setGamiRank(GamiRank gamiRank);

  public static ItemRankGamiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, except the caller passes the component instead of using
   * the value from DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ItemRankGamiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_gami, root, attachToRoot, component);
  }

  @Nullable
  public GamiRank getGamiRank() {
    return mGamiRank;
  }

  /**
   * Although declared last, this final field is assigned in the constructor, as Java requires.
   */
  @NonNull
  public final android.widget.ImageView ivRank;
}
