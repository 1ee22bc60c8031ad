package com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService

/**
 * Tap callback for a service tile. ServiceFactory implements it and the service adapters call it
 * with the tapped service.
 */
interface OnClickListenerItem {
    fun onClickItem(service: HotService)
}
