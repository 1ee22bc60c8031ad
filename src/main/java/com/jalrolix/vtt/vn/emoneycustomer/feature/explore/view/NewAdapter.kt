/*
 * List adapter for NewItem rows hosted by MainActivity; every position gets the same item_new
 * layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class NewAdapter : BaseListAdapter<NewItem?, MainActivity?>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_new
    }
}
