/*
 * Abstract ViewDataBinding base for the voucher bottom fragment. It keeps an ImageView, the filter
 * content LinearLayout and the voucher RecyclerView in public final fields, plus a nullable
 * SeeAllVoucherBottomFragment variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment;

public abstract class SeeAllVoucherBottomFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView
    ;    @NonNull
    public final LinearLayout linearLayout
    ;    @NonNull
    public final RecyclerView recyclerView
    ;    @Nullable
    protected SeeAllVoucherBottomFragment fragment;


    protected SeeAllVoucherBottomFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, LinearLayout VoucherFilterContent

    , LinearLayout noResultContent, RecyclerView filterVouchersListBox
        , RelativeLayout parentLayout) {super(_bindingComponent, _root, _localFieldCount);

                this.imageView = imageView;
                // linearLayout holds VoucherFilterContent and recyclerView holds
                // filterVouchersListBox.
                this.linearLayout = VoucherFilterContent;
                this.recyclerView = filterVouchersListBox;
            }


    /**
     * Abstract, so the concrete subclass stores the fragment and rebinds, while getFragment reads
     * the same protected field.
     */
    public abstract void setFragment(@Nullable SeeAllVoucherBottomFragment fragment);

  @Nullable
  public SeeAllVoucherBottomFragment getFragment() {
    return fragment;
  }
}
