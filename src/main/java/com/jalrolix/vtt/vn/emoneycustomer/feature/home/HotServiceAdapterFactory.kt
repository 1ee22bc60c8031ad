/*
 * Returns a new HotServiceAdapter on each call, so no instance is shared.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HotServiceAdapter

internal object HotServiceAdapterFactory : () -> HotServiceAdapter {
    override fun invoke() = HotServiceAdapter()
}
