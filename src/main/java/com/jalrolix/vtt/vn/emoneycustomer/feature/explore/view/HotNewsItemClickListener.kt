/*
 * Callback that receives the position and item of a tapped hot-news page.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem

interface HotNewsItemClickListener {
    fun onPromotionItemClick(position: Int, newItem: NewItem)
}
