/*
 * Abstract binding base for a payment-list screen layout. It exposes the frame container, the list
 * container and the included toolbar binding, and it holds the DetailPaymentListActivity variable
 * behind the abstract setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity;

public abstract class DetailPaymentListBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final LinearLayout listContainer;
    public final ToolbarBinding toolbarBinding;

    protected DetailPaymentListActivity mActivity;

    /**
     * Only frameContainer, listContainer and the toolbar binding are kept. The first LinearLayout
     * argument and the RecyclerView argument get no field in this type.
     */
    protected DetailPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout frameContainer, LinearLayout linearLayout1,
                                       LinearLayout listContainer, RecyclerView rvPaymentList,
                                       ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.listContainer = listContainer;
        this.toolbarBinding = toolbar;
    }

    public abstract void setActivity(DetailPaymentListActivity activity);

  /**
   * Returns whatever mActivity holds, which is null unless something has assigned it.
   */
  @Nullable
  public DetailPaymentListActivity getActivity() {
    return mActivity;
  }
}
