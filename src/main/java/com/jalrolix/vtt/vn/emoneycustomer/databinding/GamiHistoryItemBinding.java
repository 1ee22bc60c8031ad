/*
 * Item binding for the item_history_gami layout that shows a GamiHistory entry. It keeps an icon
 * ImageView, a divider view and ivHistoryItem, which the constructor looks up in the root by id
 * instead of receiving it as an argument. setItem is abstract and getItem returns the protected
 * field. Rows are made through the static inflate methods, which pass the parent and attach flag
 * through to inflateInternal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory;

public abstract class GamiHistoryItemBinding extends ViewDataBinding {
    public final ImageView iconImage;

    /**
     * Filled from the constructor's view argument.
     */
    public final View divider;

    protected GamiHistory item;

    protected GamiHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, LinearLayout layoutContent, View view) {
        super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the root and its descendants for R.id.ivHistoryItem and returns null
    // when no such view exists.
    this.ivHistoryItem = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivHistoryItem);
        this.iconImage = iconImage;
        this.divider = view;
    }

    public abstract void setItem(@Nullable GamiHistory item);


    @NonNull
    public static GamiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_gami, root, attachToRoot, component);
    }

  @Nullable
  public GamiHistory getItem() {
    return item;
  }

  @NonNull
  public final android.widget.ImageView ivHistoryItem;
}
