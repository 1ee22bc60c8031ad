/*
 * Binds a list of LinkCashinAmout entries for the upgrade dialog. Every row uses one layout, and
 * BaseListAdapter handles the rest of the binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class ConditionAccountAdapter : BaseListAdapter<LinkCashinAmout, UpgradeAccountDialog>() {

    /**
     * Returns the same layout for every position, whatever the item.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_condition_rank_account_profile
    }
}
