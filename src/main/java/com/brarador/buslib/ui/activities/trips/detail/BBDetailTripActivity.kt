/*
 * Shows the detail screen for one bus trip: the operator's name, gallery, info panel and amenities
 * grid, plus a map that pins either the boarding or the drop-off point. getIntent writes the trip
 * into the launching Intent as a JSON string. initData parses it back and keeps the operator's
 * boarding and drop-off objects. onCreate asks for the map asynchronously, and onMapReady stores
 * and configures it, then sets the boarding tab active. The tab callback from initListener passes
 * each selection to handleClickTab, which does nothing until the map exists.
 */
package com.brarador.buslib.ui.activities.trips.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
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
import com.brarador.buslib.networks.entities.response.Boarding
import com.brarador.buslib.networks.entities.response.DropOff
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.adapters.BBAmenitiesAdapter
import com.brarador.buslib.ui.adapters.BBGalleryAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BBGridSpacingItemDecoration
import com.brarador.buslib.ui.views.BusInfoComponent
import com.brarador.buslib.ui.views.BusTabInfo
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.checkIsNotNullAndNotEmpty
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.log.LogBus
import java.util.Date

class BBDetailTripActivity : BusBaseActivity(), OnMapReadyCallback {

    /**
     * Holds the last tab reported by the tab callback and starts at BOARDING.
     */
    private var tabActive: BusTabInfo.TAB = BusTabInfo.TAB.BOARDING

    /**
     * trip, boarding and dropOff stay null if the extra is missing or fails to parse. Every later
     * use goes through safe calls, so the screen then shows no operator data and the tabs draw no
     * marker.
     */
    private var trip: Trips? = null
    private var boarding: Boarding? = null
    private var dropOff: DropOff? = null
    /**
     * Stays null until onMapReady runs.
     */
    private var mMap: GoogleMap? = null
    private var adapter: BBAmenitiesAdapter? = null

    override val model: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }

    override val layoutId: Int = R.layout.bb_detail_trip_activity

    override val titleId: Int = R.string.bb_app_name

    override fun initData() {
        intent?.let {
            val gSon = BusUIModel.getInstance().provideGSon()
            // Reads the same "bus_06" key that getIntent writes. A missing extra becomes an empty
            // string, so the emptiness check skips parsing.
            val strTrip = it.getStringExtra("bus_06") ?: ""
            if (checkIsNotNullAndNotEmpty(strTrip)) {
                // A malformed payload is caught and its stack trace printed, leaving the fields
                // null instead of ending the activity.
                try {
                    trip = gSon.fromJson(strTrip, Trips::class.java)
                    boarding = trip?.operator?.boarding
                    dropOff = trip?.operator?.dropOff
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun initListener() {
        findViewById<BusTabInfo>(R.id.tabInfo).setCallBack(object : BusTabInfo.TabHandler {
            override fun tabSelected(tab: BusTabInfo.TAB) {
                tabActive = tab
                // Tabs other than DROPOFF and BOARDING are ignored. A selected tab whose location
                // object is null also leaves the map and address unchanged.
                when(tab) {
                    BusTabInfo.TAB.DROPOFF -> {
                        dropOff?.let {
                            handleClickTab(it.address, it.lat, it.lon)
                        }
                    }

                    BusTabInfo.TAB.BOARDING -> {
                        boarding?.let {
                            handleClickTab(it.address, it.lat, it.lon)
                        }
                    }

                    else -> {}
                }
            }

        })
    }

    override fun initView() {
        trip?.operator?.let { operator ->

            findViewById<View>(R.id.bus_title_bar)?.findViewById<BusTextView>(R.id.bus_title_name)?.text = operator.name

            // The gallery adapter is attached only for a non-empty list, so a null or empty
            // gallery leaves that RecyclerView without an adapter.
            operator.gallery?.let { lst ->
                if (lst.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.rvGallery).adapter = BBGalleryAdapter(this, lst)
                }
            }

            findViewById<LinearLayout>(R.id.llInfo).let {
                // Clearing first means the panel holds a single BusInfoComponent even if this
                // block runs again.
                it.removeAllViews()
                it.addView(BusInfoComponent(this, operator))
            }

        }
        // The spacing decoration is added whether or not the trip has amenities.
        findViewById<RecyclerView>(R.id.rvAmenities)?.let {
            it.addItemDecoration(BBGridSpacingItemDecoration(3, 2, true))
        }
        trip?.amenities?.let { amenities ->
            findViewById<RecyclerView>(R.id.rvAmenities).adapter = BBAmenitiesAdapter(this, amenities)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the title bar's right-hand icon. The safe calls make this do nothing if the layout
        // has no such bar.
        findViewById<View>(R.id.bus_title_bar)?.findViewById<AppCompatImageView>(R.id.bus_title_right)?.toGone()
        // The cast requires R.id.map to hold a SupportMapFragment. getMapAsync later calls
        // onMapReady on this activity.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.bus_mapdata))
        // mMap was just assigned the non-null googleMap, so this !! cannot fail here.
        val settings = mMap!!.uiSettings
        settings?.let {
            it.setMyLocationButtonEnabled(false)
            it.setMapToolbarEnabled(true)
            it.setZoomControlsEnabled(true)
            it.setZoomGesturesEnabled(true)
            it.setCompassEnabled(false)
            it.setRotateGesturesEnabled(false)
        }
        mMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                LogBus.e("Get getInfoWindow ----------------------")
                // With an empty title this returns null, and getInfoContents below also returns
                // null, so the map uses its default info window. Otherwise the custom layout shows
                // only the title.
                if (TextUtils.isEmpty(marker.title)) {
                    return null
                }
                val view = LayoutInflater.from(this@BBDetailTripActivity).inflate(R.layout.bb_layout_info_maps, null)
                view.findViewById<TextView>(R.id.bb_marker_title).text = marker.title
                return view
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })
        mMap?.setOnInfoWindowClickListener {
            if(it != null && !it.isInfoWindowShown) {
                it.showInfoWindow()
            }
        }
        // Returning true consumes the click, so the map skips its default marker handling, and the
        // listener opens the info window itself.
        mMap?.setOnMarkerClickListener {
            if(it != null && !it.isInfoWindowShown) {
                it.showInfoWindow()
            }
            return@setOnMarkerClickListener true
        }
        // This runs only after mMap is set, so any handleClickTab call that results from it finds
        // the map ready.
        findViewById<BusTabInfo>(R.id.tabInfo).setTabActive(BusTabInfo.TAB.BOARDING)
    }

    /**
     * Before the map is ready this does nothing. Otherwise it writes the title into tvAddress,
     * removes every existing marker with clear(), adds one marker and moves the camera to it at
     * zoom 15.
     */
    private fun handleClickTab(title: String?, lat: String?, lon: String?) {
        mMap?.let { map ->
            LogBus.e("handleClickTab - Draw marker on LatLng($lat, $lon); Title = $title")
            findViewById<BusTextView>(R.id.tvAddress).text = title ?: ""
            map.clear()
            val latLng = LatLng(if(!lat.isNullOrBlank()) lat.toDouble() else 0.0, if(!lon.isNullOrBlank()) lon.toDouble() else 0.0)
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.title(title ?: "")
            markerOptions.icon(BusUtils.instance.getMarkerFromVector(this@BBDetailTripActivity, R.drawable.bb_ic_marker))
            map.addMarker(markerOptions)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }

    companion object {
        /**
         * Each non-null argument is serialized to JSON under its own key, and null arguments are
         * simply left out. Only "bus_06" is read back in this activity.
         */
        fun getIntent(context: Context, trips: Trips?, from: Locations?, to: Locations?, dateSearch: Date?): Intent {
            val intent = Intent(context, BBDetailTripActivity::class.java)
            if (trips != null) {
                intent.putExtra("bus_06", BusUIModel.getInstance().provideGSon().toJson(trips))
            }
            if (from != null) {
                intent.putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(from))
            }
            if (to != null) {
                intent.putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(to))
            }
            if (dateSearch != null) {
                intent.putExtra("bus_01", BusUIModel.getInstance().provideGSon().toJson(dateSearch))
            }
            return intent
        }
    }
}
