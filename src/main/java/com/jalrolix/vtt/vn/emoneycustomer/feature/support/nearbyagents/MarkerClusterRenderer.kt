/*
 * Draws nearby-agent markers on a Google map through the clustering library. The renderer decides
 * when a group of items collapses into one cluster icon and gives each unclustered item a red
 * marker bitmap.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NearbyAgentsClusterItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MarkerClusterRenderer(private val context: Context, map: GoogleMap, clusterManager: ClusterManager<NearbyAgentsClusterItem>) : DefaultClusterRenderer<NearbyAgentsClusterItem>(context, map, clusterManager) {
    override fun shouldRenderAsCluster(cluster: Cluster<NearbyAgentsClusterItem>): Boolean {
        // Any group of two or more agents becomes a cluster, so only a lone agent is drawn with
        // its own marker.
        return cluster.size > 1
    }

    override fun onBeforeClusterItemRendered(item: NearbyAgentsClusterItem, markerOptions: MarkerOptions) {
        // A new bitmap is built from the drawable each time an item is rendered.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(UIUtils.resourceToBitmap(context, R.drawable.ic_map_marker_red, 100, 100)))
        super.onBeforeClusterItemRendered(item, markerOptions)
    }
}
