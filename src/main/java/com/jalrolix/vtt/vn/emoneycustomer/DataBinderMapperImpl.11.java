package com.jalrolix.vtt.vn.emoneycustomer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Maps a layout resource id to an internal id from 1 to 524. A missing key reads as 0, which
   * every caller treats as "no binding".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(524);

  /**
   * Fills internal ids 501 to 524. Any id added here must stay at or below 550, or the dispatch
   * switch falls to its default and returns null.
   */
  private static void initLayoutIds2() {
    layoutIds.put(R.layout.new_top_layout, 501);
    layoutIds.put(R.layout.tooltip_extra_view, 502);
    layoutIds.put(R.layout.topup_amount, 503);
    layoutIds.put(R.layout.view_card_type_selection, 504);
    layoutIds.put(R.layout.view_cashout_header, 505);
    layoutIds.put(R.layout.view_cashout_recent_transaction, 506);
    layoutIds.put(R.layout.view_crossborder_recent_transaction, 507);
    layoutIds.put(R.layout.view_crossborder_transaction_header, 508);
    layoutIds.put(R.layout.view_khqr_transaction_header, 509);
    layoutIds.put(R.layout.view_local_bank_header, 510);
    layoutIds.put(R.layout.view_local_bank_recent_transaction, 511);
    layoutIds.put(R.layout.view_menu_transfer_item, 512);
    layoutIds.put(R.layout.view_metfone_header, 513);
    layoutIds.put(R.layout.view_metfone_invoice_header, 514);
    layoutIds.put(R.layout.view_metfone_recent_transaction, 515);
    layoutIds.put(R.layout.view_provider_header, 516);
    layoutIds.put(R.layout.view_recent_transaction_delete, 517);
    layoutIds.put(R.layout.view_recent_transaction_favorite, 518);
    layoutIds.put(R.layout.view_save_as_template, 519);
    layoutIds.put(R.layout.view_save_as_template_topup, 520);
    layoutIds.put(R.layout.view_save_template, 521);
    layoutIds.put(R.layout.view_search_eshop, 522);
    layoutIds.put(R.layout.view_vietnam_recent_transaction, 523);
    layoutIds.put(R.layout.view_vietnam_transaction_header, 524);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout yields 0 and skips straight to returning null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createActivityBinding(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createDataBinding(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return getBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return createLayoutBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return createViewBinding(bindingComponent, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, null is returned for every layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same "unknown" value as a missing name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so the name map is filled only when getLayoutId first touches it.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> idsByName = new HashMap<>(524);

    static {
      fillLayoutIds();
      fillMoreLayoutIds();
    }
  }
}
