/*
 * Binds one GroupHotService model to a group layout and exposes its container LinearLayout. The
 * model lives in a protected field that setGroupHotService writes and getGroupHotService reads. It
 * is null until set, and the setter does not notify observers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService;

public abstract class GroupHotServiceBinding2 extends ViewDataBinding{
	protected GroupHotService groupHotService;

	public final LinearLayout container;

	protected GroupHotServiceBinding2(Object object, View view,
			int i, LinearLayout container, RecyclerView hotServicesGroup) {
		super(object, view, i);
		this.container = container;
	}

  @Nullable
  public GroupHotService getGroupHotService() {
    return groupHotService;
  }

  public void setGroupHotService(@Nullable GroupHotService groupHotService) {
    this.groupHotService = groupHotService;
  }
}
