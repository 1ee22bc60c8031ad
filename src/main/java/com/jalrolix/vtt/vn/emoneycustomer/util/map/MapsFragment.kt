package com.jalrolix.vtt.vn.emoneycustomer.util.map

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.Manifest
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The map of the self-care screens (a Google map): it finds the device's place (asking the screen
 * for the location permission when it lacks it), puts a marker there or where the user taps, and
 * reports the place and its street address.
 */
class MapsFragment : SupportMapFragment() {

    interface MapListener {
        fun onRequestLocationPermission()
        fun onGetLocationCompleted(latLng: LatLng?)
        fun onGetAddressCompleted(address: String?)
    }

    interface OnMapClickListener {
        fun onMapClicked(latLng: LatLng?)
    }

    private var mapListener: MapListener? = null
    private var onMapClickListener: OnMapClickListener? = null
    private var map: GoogleMap? = null
    private var marker: Marker? = null
    private var addressUpdates = true
    private val executor = Executors.newSingleThreadExecutor()

    fun setMapListener(listener: MapListener) {
        mapListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener) {
        onMapClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapAsync { googleMap ->
            map = googleMap
            googleMap.setOnMapClickListener { latLng ->
                moveToLocation(latLng)
                onMapClickListener?.onMapClicked(latLng)
            }
            updateMapView()
        }
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    /** Finds the device's place; without the location permission the screen is asked for it. */
    @SuppressLint("MissingPermission")
    fun updateMapView() {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mapListener?.onRequestLocationPermission()
            return
        }
        map?.isMyLocationEnabled = true
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
            val latLng = location?.let { LatLng(it.latitude, it.longitude) }
            mapListener?.onGetLocationCompleted(latLng)
        }
    }

    /** A marker at the place, the map centred on it, and its address looked up. */
    fun moveToLocation(latLng: LatLng?) {
        latLng ?: return
        moveCamera(latLng)
        marker?.remove()
        marker = map?.addMarker(MarkerOptions().position(latLng))
        if (addressUpdates) lookUpAddress(latLng)
    }

    fun moveCamera(latLng: LatLng?) {
        latLng ?: return
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM))
    }

    fun removeMarker() {
        marker?.remove()
        marker = null
    }

    /** The address of the places chosen from now on is no longer looked up. */
    fun stopAddressUpdate() {
        addressUpdates = false
    }

    private fun lookUpAddress(latLng: LatLng) {
        val context = context?.applicationContext ?: return
        if (executor.isShutdown) return
        executor.execute {
            val address = try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
            // an address not found leaves the one shown (e.g. the place picked on the search)
            if (address != null) activity?.runOnUiThread { if (isAdded) mapListener?.onGetAddressCompleted(address) }
        }
    }

    companion object {
        private const val ZOOM = 16f

        @JvmStatic
        fun newInstance() = MapsFragment()
    }
}
