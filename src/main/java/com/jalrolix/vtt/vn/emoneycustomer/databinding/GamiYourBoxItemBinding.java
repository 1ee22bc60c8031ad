/*
 * Abstract binding for a box item in the Gami feature. It exposes an icon, an action button, left
 * and right icons, an edit text and a title, plus four more views (ivBox, btnSub, btnOpen, btnAdd)
 * looked up by id under the root. The static inflate overloads are the entry point: the short one
 * supplies the default binding component and delegates to the deprecated one, which inflates
 * item_gami_your_box through ViewDataBinding.inflateInternal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class GamiYourBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleText;

    protected GamiYourBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView icon, Button actionButton, ImageView leftIcon, ImageView rightIcon,
                                     LinearLayout send, LinearLayout layout, EditText editText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    // These four views are found with findViewById on the root rather than passed as arguments, so
    // they depend on the inflated layout containing the btnAdd, btnOpen, btnSub and ivBox ids;
    // findViewById returns null for an id that is not in the hierarchy.
    this.btnAdd = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnAdd);
    this.btnOpen = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnOpen);
    this.btnSub = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnSub);
    this.ivBox = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivBox);
        this.icon = icon;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.editText = editText;
        this.titleText = titleText;
    }

    @NonNull
    public static GamiYourBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamiYourBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout parameters and the caller adds
        // the view itself, which is the usual case for list items.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gami_your_box, root,
                attachToRoot, component);
    }

  @NonNull
  public final android.widget.ImageView ivBox;

  @NonNull
  public final android.widget.ImageView btnSub;

  @NonNull
  public final android.widget.Button btnOpen;

  @NonNull
  public final android.widget.ImageView btnAdd;
}
