/*
 * Binding for one gami collection item layout with an icon, a label and a divider, plus an ivItem
 * view looked up by id. Callers inflate it through inflate, which uses the default binding
 * component. inflate delegates to inflateWithBindingComponent, which calls
 * ViewDataBinding.inflateInternal with the item layout resource.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class GamiCollectionItemBinding extends ViewDataBinding {

	public final ImageView icon;
	public final TextView label;
	public final View divider;

	protected GamiCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
										TextView label, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the root and its children and returns null when no view has the id
    // ivItem, in which case the @NonNull field would hold null.
    this.ivItem = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivItem);
		this.icon = icon;
		this.label = label;
		this.divider = divider;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters and the returned binding's
	 * root view is not yet added to it.
	 */
	public static GamiCollectionItemBinding inflate(LayoutInflater inflater,
													ViewGroup root, boolean attachToRoot) {
		return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GamiCollectionItemBinding inflateWithBindingComponent(
		LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
		Object bindingComponent) {
		// The layout resource is fixed here, so every binding made through either factory inflates
		// the same item layout.
		return inflateInternal(inflater, R.layout.item_gami_collection, root, attachToRoot, bindingComponent);
	}

  @NonNull
  public final android.widget.ImageView ivItem;
}
