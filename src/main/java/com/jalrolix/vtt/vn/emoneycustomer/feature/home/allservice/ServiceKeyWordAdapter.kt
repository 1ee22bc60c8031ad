package com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.KeyWordSearch
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

/**
 * The catalogue names shown as keywords above the all-services list; a tap goes to
 * AllServiceActivity.onClickKeyWord through the item binding.
 */
class ServiceKeyWordAdapter : BaseListAdapter<KeyWordSearch, AllServiceActivity>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_key_word
    }
}
