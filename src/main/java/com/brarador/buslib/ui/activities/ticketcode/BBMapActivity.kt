/*
 * Shows one place on a Google map, with its address as the screen title and as a marker label. A
 * caller builds the launch Intent with getIntent, passing latitude, longitude and address as
 * strings. initView reads them back into the three fields, fills the title bar and asks for the
 * map asynchronously. When the map is ready, onMapReady styles it, sets its controls and
 * info-window handling, adds one marker at the stored point and centres the camera there at zoom
 * 15. The fields are set in initView before getMapAsync, so onMapReady reads the values initView
 * stored.
 */
package com.brarador.buslib.ui.activities.ticketcode

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.log.LogBus

class BBMapActivity : BusBaseActivity(), OnMapReadyCallback {
    override val layoutId: Int = R.layout.bb_activity_map
    override val titleId: Int = R.string.bb_ticket_code

    override val model: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }

    /**
     * Kept as text and parsed only when the marker is drawn. A missing latitude or longitude extra
     * becomes "0".
     */
    private var lat = ""
    private var lon = ""
    private var address = ""

    override fun initView() {
        super.initView()

        // These keys must match the ones getIntent writes, or each value falls back to its
        // default.
        this.intent?.let {
            lat = it.getStringExtra("abc1223sdhfoi") ?: "0"
            lon = it.getStringExtra("rty165ertrdhfoi") ?: "0"
            address = it.getStringExtra("uyk3serdygftu34oi") ?: ""
        }

        // Both lookups search the same title bar: this one hides its right icon, the next one
        // shows the address as the title.
        findViewById<View>(R.id.bus_map_title_bar)?.let {
            val rightIcon = it.findViewById<AppCompatImageView>(R.id.bus_title_right)
            rightIcon?.toGone()
        }

        findViewById<View>(R.id.bus_map_title_bar)?.let {
            val titleName = it.findViewById<BusTextView>(R.id.bus_title_name)
            titleName?.text = address
        }

        // The cast requires the layout to hold a SupportMapFragment with this id. onMapReady is
        // then called back on this activity.
        val map = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        map.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.run {

            // Load style
            this.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@BBMapActivity,
                    R.raw.bus_mapdata
                )
            )

            // Zoom works but rotation does not, and the compass and my-location button stay
            // hidden.
            this.uiSettings?.run {
                setMyLocationButtonEnabled(false)
                setMapToolbarEnabled(true)
                setZoomControlsEnabled(true)
                setZoomGesturesEnabled(true)
                setCompassEnabled(false)
                setRotateGesturesEnabled(false)
            }

            /* info windows for marker */
            this.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View? {
                    LogBus.e("Get getInfoWindow ----------------------")
                    // Returning null for an empty title makes the map ask getInfoContents, which
                    // also returns null, so the map's default window is used.
                    return if (TextUtils.isEmpty(marker.title)) {
                        null
                    } else {
                        val v = LayoutInflater.from(this@BBMapActivity)
                            .inflate(R.layout.bb_layout_info_maps, null)
                        val title = v.findViewById<TextView>(R.id.bb_marker_title)
                        title.text = marker.title
                        return v
                    }
                }

                override fun getInfoContents(marker: Marker): View? {
                    return null
                }
            })

            this.setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener { marker ->
                if (marker?.isInfoWindowShown != true) {
                    marker?.showInfoWindow()
                }
            })

            // Returning true consumes the click, so the map's default marker handling does not
            // run; the listener shows the info window itself.
            this.setOnMarkerClickListener(GoogleMap.OnMarkerClickListener { marker ->
                if (marker?.isInfoWindowShown != true) {
                    marker?.showInfoWindow()
                }
                return@OnMarkerClickListener true
            })

            LogBus.e("Draw marker on LatLng($lat, $lon); Title = $address")

            // Draw marker
            val pos = LatLng(lat.toDouble(), lon.toDouble())
            val marker = MarkerOptions()
            marker.position(pos)
            marker.title(address)
            marker.icon(
                BusUtils.instance
                    .getMarkerFromVector(
                        this@BBMapActivity,
                        R.drawable.bb_ic_marker
                    )
            )
            // Opening the info window right after adding the marker shows the address without a
            // tap.
            this.addMarker(marker)?.showInfoWindow()

            // Move camera
            this.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 15.0f))
        }
    }

    companion object {
        /**
         * Pass lat and lon as decimal text, because onMapReady parses them.
         */
        fun getIntent(context: Context, lat: String, lon: String, address: String): Intent {
            return Intent(context, BBMapActivity::class.java).apply {
                putExtra("abc1223sdhfoi", lat)
                putExtra("rty165ertrdhfoi", lon)
                putExtra("uyk3serdygftu34oi", address)
            }
        }
    }
}
