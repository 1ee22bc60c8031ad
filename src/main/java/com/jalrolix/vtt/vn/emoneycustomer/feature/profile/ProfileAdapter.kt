/*
 * Draws the profile list as groups: each outer item is one list of ProfileItem in a rounded
 * container, and a nested RecyclerView shows its rows.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterAutoHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters

class ProfileAdapter constructor(private val listener: BaseListener<ProfileItem>) :
    BaseAdapterAutoHolder<List<ProfileItem>>() {
    override fun getItemResId(): Int = R.layout.item_rouded_account

    /**
     * A new BaseAdapterVM is made on every bind, so a recycled container always shows the group
     * now bound. The shared listener returns row taps to the caller. The group gets a _6sdp top
     * margin only when isLastItem(position) holds, and zero otherwise.
     */
    override fun onBindView(itemView: View, item: List<ProfileItem>, position: Int) {
        val vm = BaseAdapterVM<ProfileItem>(R.layout.item_new_account)
        itemView.findViewById<RecyclerView>(ViewIds.rvProfileAccounts).adapter = vm
        vm.setData(item)
        vm.setListener(listener)
        BindingAdapters.setMarginsWithDefaults(
            itemView,
            topMargin = if (isLastItem(position)) itemView.context.resources.getDimension(R.dimen._6sdp) else 0f
        )
    }


}
