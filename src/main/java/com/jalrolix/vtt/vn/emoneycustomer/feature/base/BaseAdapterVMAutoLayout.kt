/*
 * Variant of BaseAdapterVM where each row picks its own layout. An item's layoutResId() becomes
 * its view type, and view holder creation inflates that id, so the -1 passed to the base
 * constructor is not used for inflation here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BaseAdapterVMAutoLayout<T : BaseItemVM> : BaseAdapterVM<T>(-1) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item!!.layoutResId()
    }

    override fun onHandleCreateViewHolder(view: View, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), viewType, parent, false)
        return BaseViewHolder(binding)
    }
}
