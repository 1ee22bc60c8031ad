/*
 * Shows a map centred on the user's location with the agents near that point, drawn as clustered
 * markers. onCreate builds the presenter and the location clients, then loads the map
 * asynchronously. onMapReady sets up the cluster manager and the listeners, then starts the
 * permission check. Once permission is granted and GPS is on, the last known location is turned
 * into a pin and an agent request. The presenter answers through onGetNearbyAgentsSuccess, which
 * replaces the cluster items. A map tap runs the same pin-and-request steps for the tapped point.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.clustering.ClusterManager
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NearByAgents
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NearbyAgentsClusterItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NearByAgentsRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityNearbyAgentsBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutAgentsNearbyInfoBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import kotlin.math.floor

class NearbyAgentsActivity: BaseActivity(), OnMapReadyCallback, LocationListener,
    NearbyAgentContract.View {
    private lateinit var presenter: NearbyAgentContract.Presenter
    /**
     * Set only in onMapReady, as is clusterManager, so any code reaching them before the map is
     * ready throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager
    private lateinit var clusterManager: ClusterManager<NearbyAgentsClusterItem>
    /**
     * One dialog instance is reused; each tap on an agent swaps in freshly inflated content.
     */
    private lateinit var agentsInfoDialog: BottomSheetDialog

    /**
     * Matched against the request code in onRequestPermissionsResult; the settings code below is
     * matched in onActivityResult.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 100
    private val LOCATION_SERVICE_SETTING_REQUEST_CODE = 101
    private val DEFAULT_ZOOM_LEVEL = 15f

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }


    /**
     * Fires only after onActivityResult has registered network-provider updates. Each fix
     * re-centres the map, replaces the pin and sends a new agent request.
     */
    override fun onLocationChanged(location: Location) {
        val mCurrentLocation = LatLng(location.latitude, location.longitude)
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED&&
            ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
            return
        }
        mMap!!.isMyLocationEnabled=true

        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLocation, DEFAULT_ZOOM_LEVEL))
        setPinToCurrentPosition(mCurrentLocation)
        presenter.getNearbyAgent(NearByAgentsRequest(location.latitude.toString(), location.longitude.toString()))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The tapped point becomes the new search centre. The connectivity check only shows a
        // dialog, so the request is still sent when offline.
        mMap.setOnMapClickListener {
            checkInternetConnection()
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(it , DEFAULT_ZOOM_LEVEL))
            setPinToCurrentPosition(it)
            presenter.getNearbyAgent(NearByAgentsRequest(it.latitude.toString(), it.longitude.toString()))
        }
        // Hides the built-in button; the click listener registered below only matters if the
        // button is shown again.
        mMap.uiSettings.isMyLocationButtonEnabled = false

        clusterManager = ClusterManager(this, mMap)
        val markerClusterRenderer = MarkerClusterRenderer(this, mMap, clusterManager)
        clusterManager.renderer = markerClusterRenderer

        clusterManager.setOnClusterClickListener {
            // Zooms one whole level past the current one: at zoom 14.6, floor(15.6) gives 15.0,
            // animated over 300 ms. Returning true consumes the click, so the map's default marker
            // handling is skipped.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it.position,floor(mMap.cameraPosition.zoom + 1.0).toFloat()),300, null)
            true
        }


        // Returning true stops the default marker behaviour, so only the bottom sheet appears.
        clusterManager.setOnClusterItemClickListener {
            showAgentInfoDialog(it)
            true
        }

        // The cluster manager needs camera-idle events to re-cluster after zooming, and marker
        // clicks to dispatch to the cluster and item listeners above.
        mMap.setOnCameraIdleListener(clusterManager)
        mMap.setOnMarkerClickListener(clusterManager)
        // Returning false lets the map's default my-location behaviour run as well.
        mMap.setOnMyLocationButtonClickListener {
            moveCameraToCurrentPosition()
            false
        }

        // Runs last because the location path ends in onGetNearbyAgentsSuccess, which needs
        // clusterManager to exist.
        checkLocationPermission()
    }

    /**
     * Replaces the whole agent set rather than merging it, so a null response leaves no agents;
     * cluster() redraws the markers.
     */
    override fun onGetNearbyAgentsSuccess(response: List<NearByAgents>?) {
        clusterManager.clearItems()
        response?.forEach {
            clusterManager.addItem(NearbyAgentsClusterItem(it))
        }
        clusterManager.cluster()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, because requestPermission asks for fine location
            // alone.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchCurrentLocation()
            } else {
                // The explanation dialog reappears only when the system reports that a rationale
                // should be shown; otherwise a denial ends silently.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showMessageLocationPermissionNeeded()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LOCATION_SERVICE_SETTING_REQUEST_CODE) {
            // Runs on return from the location settings screen; if GPS is still off, the user is
            // prompted to open settings again.
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showMessageNotFoundLocation()
            } else {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) !== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) !== PackageManager.PERMISSION_GRANTED
                ) {
                } else {
                    // Updates arrive at most every 400 ms and only after a move of 1000 m, and
                    // each one goes to onLocationChanged.
                    locationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        400,
                        1000f,
                        this
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout binding a reference to this activity.
        DataBindingUtil.setContentView<ActivityNearbyAgentsBinding>(this, R.layout.activity_nearby_agents).setActivity(this)
        agentsInfoDialog = BottomSheetDialog(this)
        presenter = NearbyAgentsPresenter(this)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // Setup continues in onMapReady once the map is available.
        mapFragment.getMapAsync(this)
    }

    override fun onDestroy() {
        // Unregisters this listener so location callbacks stop reaching a destroyed activity.
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * Checks fine location only. When it is missing, the dialog's OK button triggers the
     * permission request, and the outcome arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            showMessageLocationPermissionNeeded()
        } else {
            fetchCurrentLocation()
        }
    }

    private fun fetchCurrentLocation() {
        checkInternetConnection()
        // Location is read only when the GPS provider is enabled; otherwise the user is offered
        // the settings screen.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showMessageNotFoundLocation()
        } else {
            moveCameraToCurrentPosition()
        }
    }

    /**
     * The lint warning is suppressed because the permission is checked by hand just below.
     */
    @SuppressLint("MissingPermission")
    private fun moveCameraToCurrentPosition() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mMap?.isMyLocationEnabled = true
        // Asks the client to deliver any batched fixes before lastLocation is read. The lookup is
        // asynchronous, and a null location does nothing.
        fusedLocationProviderClient.flushLocations()
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener {
            if (it != null) {
                //LatLng on the map.
                val latLng = LatLng(it.latitude, it.longitude)
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL))
                setPinToCurrentPosition(latLng)
                presenter.getNearbyAgent(
                    NearByAgentsRequest(
                        it.latitude.toString(),
                        it.longitude.toString()
                    )
                )
            }
        }
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    private fun setPinToCurrentPosition(currentLocation: LatLng) {
        // Removes every marker from the map so that only one pin stays. Agent markers come back
        // when the next successful response re-clusters.
        mMap.clear()
        val markerOptions = MarkerOptions()
        markerOptions.position(currentLocation)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                UIUtils.resourceToBitmap(this, R.drawable.pin, 100, (100))
            ))
        mMap.addMarker(markerOptions)
    }

    private fun showAgentInfoDialog(item : NearbyAgentsClusterItem) {
        // A new view and handler are built on each tap, so the sheet always shows the agent that
        // was tapped.
        val view = layoutInflater.inflate(R.layout.layout_agents_nearby_info, null)
        val binding = LayoutAgentsNearbyInfoBinding.bind(view)
        binding.setAgentsInfoHandler(NearbyAgentsInfoLayoutHandler(this, item))
        agentsInfoDialog.setContentView(view)
        agentsInfoDialog.show()
    }

    private fun showMessageLocationPermissionNeeded() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.location_nearby))
        builder.setMessage(getString(R.string.please_go_to_setting))
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            requestPermission()
        }
        val dialog = builder.create()
        // The user must press OK, which leads into the permission request.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showMessageNotFoundLocation() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Location Not Found")
        builder.setMessage("Please turn on your location service.")
        builder.setPositiveButton("Ok") { _, _ ->
            val intent =
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // The user's return from settings is handled in onActivityResult under this code.
            startActivityForResult(
                intent,
                LOCATION_SERVICE_SETTING_REQUEST_CODE
            )
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Request errors are ignored here, so a failed lookup leaves the previous agents on the map.
     */
    override fun onRequestError(error: BaseException) {
    }

    /**
     * Only warns the user; callers go on with their requests either way.
     */
    private fun checkInternetConnection() {
        if(!NetworkUtil.isNetworkConnected(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.no_internet))
            builder.setMessage(getString(R.string.pls_check_your_network))
            builder.setPositiveButton(getString(R.string.ok), null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
