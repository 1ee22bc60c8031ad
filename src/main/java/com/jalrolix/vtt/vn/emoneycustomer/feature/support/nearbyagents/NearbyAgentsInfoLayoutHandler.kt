/*
 * Supplies the agent info bottom sheet's data binding with the agent's title and snippet as name
 * and address. Its click handlers open the Google Maps app, either to navigate to the agent or to
 * show the agent's position with its title as a label.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NearbyAgentsClusterItem

class NearbyAgentsInfoLayoutHandler(private val context: Context, private val agentInfo : NearbyAgentsClusterItem) : BaseObservable() {

    @get:Bindable
    var name: String = agentInfo.title
        set(value) {
            field = value
            // binding field id
            notifyPropertyChanged(46)
        }

    @get:Bindable
    var address: String = agentInfo.snippet
        set(value) {
            field = value
            // binding field id
            notifyPropertyChanged(2)
        }

    fun onDirectionClick() {
        val uri: Uri = Uri.parse("google.navigation:q=${agentInfo.position.latitude},${agentInfo.position.longitude}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Limits the intent to the Google Maps app; if that app is missing, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage("com.google.android.apps.maps")
        context.startActivity(intent)
    }

    fun onGoogleMapClick() {
        // Builds, for example, geo:10.5,106.7?q=10.5,106.7(Name), which places a labelled pin at
        // the agent's position.
        val uri: Uri = Uri.parse("geo:${agentInfo.position.latitude},${agentInfo.position.longitude}?q=${agentInfo.position.latitude},${agentInfo.position.longitude}(${agentInfo.title})")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        context.startActivity(intent)
    }
}
