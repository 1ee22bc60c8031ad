/*
 * Data-binding base for a fragment screen with a root LinearLayout and a RecyclerView named
 * phoneList, holding a bindable fragment reference with a concrete getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment;

public abstract class MetfoneBillSearchPhoneFragmentBinding extends ViewDataBinding {

    @Bindable
    protected MetfoneBillSearchPhoneFragment fragment;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final RecyclerView phoneList;

    /**
     * Stores both views after handing the component, root and observed-field count to
     * ViewDataBinding.
     */
    protected MetfoneBillSearchPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, RecyclerView phoneList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.phoneList = phoneList;
    }

  @Nullable
  public MetfoneBillSearchPhoneFragment getFragment() {
    return fragment;
  }

  /**
   * Only stores the reference: it raises no property change and requests no rebind.
   */
  public void setFragment(@Nullable MetfoneBillSearchPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
