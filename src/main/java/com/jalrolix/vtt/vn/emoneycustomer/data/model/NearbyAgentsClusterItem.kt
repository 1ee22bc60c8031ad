/*
 * Adapts a NearByAgents record into a map ClusterItem, supplying its position, title and snippet.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.android.gms.maps.model.LatLng

import com.google.maps.android.clustering.ClusterItem

class NearbyAgentsClusterItem(
        private var item: NearByAgents
) : ClusterItem {
    /**
     * Parses lat and lng on each call. A non-numeric string throws NumberFormatException.
     */
    override fun getPosition() = LatLng(
            item.lat.toDouble(), item.lng.toDouble()
    )

    override fun getSnippet() = item.address

    override fun getTitle() = item.fullName

}
