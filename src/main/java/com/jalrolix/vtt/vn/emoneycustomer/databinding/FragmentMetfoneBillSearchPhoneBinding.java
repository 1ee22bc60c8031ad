/*
 * Abstract data-binding holder for a bill search-by-phone fragment layout. It stores the title,
 * search icon, search layout and result recycler view, while the search input and result layout
 * arrive in the constructor without being kept. A MetfoneBillSearchPhoneFragment is bound through
 * the abstract setFragment and read by getFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment;

public abstract class FragmentMetfoneBillSearchPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MetfoneBillSearchPhoneFragment mFragment;

  /**
   * Only the argument order ties each view to its field; resultLayout sits between searchIcon and
   * searchLayout, so a subclass must keep that slot filled in place even though nothing stores it.
   */
  protected FragmentMetfoneBillSearchPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialEditText searchInput,
      AppCompatImageView searchIcon, LinearLayout resultLayout, RelativeLayout searchLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable MetfoneBillSearchPhoneFragment fragment);

  @Nullable
  public MetfoneBillSearchPhoneFragment getFragment() {
    return mFragment;
  }
}
