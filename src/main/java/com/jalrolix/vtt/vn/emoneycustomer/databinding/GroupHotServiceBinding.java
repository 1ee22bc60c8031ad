/*
 * Abstract binding for one hot-service group item. It exposes the image view and holds the
 * GroupHotService model, which callers set and read through plain accessor methods.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService;

public abstract class GroupHotServiceBinding extends ViewDataBinding {
  public final ImageView imageView;
  protected GroupHotService group;
  protected GroupHotServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public GroupHotService getGroup() {
    return group;
  }

  /**
   * Only replaces the stored reference; a null argument clears the group, and getGroup then
   * returns null.
   */
  public void setGroup(@Nullable GroupHotService group) {
    this.group = group;
  }
}
