/*
 * Lets the user choose a location by typing a search query, tapping a search result or tapping the
 * map, then returns it to the caller as an activity result. Typed text is debounced by a Timer and
 * sent to GoogleMapViewModel, whose results fill the RecyclerView adapter. A tapped result, a map
 * tap and the map fragment's own location callbacks all write the same two fields, address and
 * latLngGlobal. The map is created only once fine location permission is granted, and the pick
 * button's visibility follows that. handlePickLocation packs whatever those two fields hold last
 * into the result intent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MapSearchResult
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SearchLocationBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback.AddressGoogleMapAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.GoogleMapViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.map.MapsFragment
import java.util.Timer
import java.util.TimerTask

class SearchLocationActivity: BaseActivity(), MapsFragment.OnMapClickListener {

    private lateinit var googleMapViewModel: GoogleMapViewModel
    private var mapsFragment: MapsFragment? = null
    /**
     * Last chosen address text and coordinates. They are written by result clicks, map taps and
     * MapsFragment callbacks, whichever comes last, and are read only by handlePickLocation.
     */
    private var address: String? = ""
    private var latLngGlobal: LatLng? = null
    /**
     * Pending debounced search. It is replaced on every text change and cancelled by
     * onTextChanged, by empty input and in onDestroy.
     */
    private var timer: Timer? = null
    private var addressGoogleMapAdapter: AddressGoogleMapAdapter? = null

    /**
     * Set to true in initMap only, so it stays false whenever location permission is missing.
     */
    val isShowButtonPickLocation: ObservableBoolean by lazy { ObservableBoolean(false) }

    /**
     * Trimmed copy of the search box text, kept up to date by onTextChanged and read by the IME
     * search action.
     */
    val searchContent: ObservableField<String> by lazy { ObservableField("") }

    companion object {
        const val TAG = "SearchLocationActivity"
        const val SEARCH_LOCATION_LAT_LNG = "SEARCH_LOCATION_LAT_LNG"
        const val SEARCH_LOCATION_ADDRESS = "SEARCH_LOCATION_ADDRESS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding.activity must be set before the init calls so the layout can read the observable
        // fields declared on this activity.
        val binding = DataBindingUtil.setContentView<SearchLocationBinding>(this, R.layout.activity_search_location)
        binding.activity = this
        initViewModel()
        initView()
        event()
    }

    private fun checkInternetConnection() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showErrDialog(getString(R.string.please_check_your_internet_connection_and_try_again))
            return
        }
    }

    private fun event() {
        findViewById<EditText>(R.id.edt_search)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let { editable ->
                        timer = Timer()
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                // This runs on the Timer's own thread, and the text is read when
                                // the task runs, not when it was scheduled.
                                if (!TextUtils.isEmpty(editable.toString())) {
                                    handleSearch(editable.toString().trim())
                                }
                            }
                        }, 100)
                        // Clearing the box hides the list and cancels the search that was just
                        // scheduled.
                        if (TextUtils.isEmpty(editable.toString())) {
                            this@SearchLocationActivity.findViewById<RecyclerView>(R.id.rv_search)?.visibility = View.GONE
                            timer?.cancel()
                        } else {
                            this@SearchLocationActivity.findViewById<RecyclerView>(R.id.rv_search)?.visibility = View.VISIBLE
                        }
                    }

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    searchContent.set(s?.toString()?.trim() ?: "")
                    timer?.cancel()
                }

            })
            // The IME search key skips the debounce and searches at once when there is non-blank
            // text.
            setOnEditorActionListener { v, actionId, event ->
                if (EditorInfo.IME_ACTION_SEARCH == actionId && !TextUtils.isEmpty(searchContent.get())) {
                    searchContent.get()?.toString()?.trim()?.let { content -> handleSearch(content) }
                }
                // Returning false lets the default editor action handling run as well.
                false
            }
        }
        findViewById<Button>(R.id.btn_pick_location)?.apply {
            onClick { handlePickLocation() }
        }
    }

    fun clearSearch() {
        searchContent.set("")
    }

    private fun initViewModel() {
        googleMapViewModel = ViewModelProviders.of(this).get(GoogleMapViewModel::class.java)
        googleMapViewModel.loading.observe(this) {}
        googleMapViewModel.actionSub.observe(this) { actionSub ->
            actionSub?.let {
                when (actionSub) {
                    is GoogleMapViewModel.ActionSub.DataSearchGoogleMap -> {
                        // Null results become an empty list, so the adapter is cleared rather than
                        // left showing stale rows.
                        val list = actionSub.data?.results ?: arrayListOf()
                        addressGoogleMapAdapter?.updateData(list)
                    }
                    is GoogleMapViewModel.ActionSub.ShowErrorMessage -> {
                        showErrDialog(actionSub.error?.messageText)
                    }
                }
            }
        }
    }

    private fun initView() {
        showKeyboard(this, findViewById<EditText>(R.id.edt_search))
        // The map is created here only if permission is already granted; otherwise it is created
        // from onRequestPermissionsResult.
        requestLocationPermission()
        addressGoogleMapAdapter = AddressGoogleMapAdapter(
            this, arrayListOf(),
            object : AddressGoogleMapAdapter.IClickActionListener {
                override fun onAddressClicked(result: MapSearchResult) {
                    result?.let { searchResult ->
                        hideKeyboard(this@SearchLocationActivity)
                        Log.d(TAG, "onAddressClicked: $searchResult")
                        address = searchResult.formatted_address ?: ""
                        findViewById<EditText>(R.id.edt_search)?.clearFocus()
                        findViewById<RecyclerView>(R.id.rv_search)?.visibility = View.GONE
                        hideKeyboard(this@SearchLocationActivity)
                        // Coordinates are taken only when both lat and lng are present, so a
                        // result without geometry updates the address but not latLngGlobal or the
                        // map.
                        searchResult.geometry?.location?.let { location ->
                            if (location.lat != null && location.lng != null) {
                                latLngGlobal = LatLng(location.lat, location.lng)
                                mapsFragment?.moveToLocation(latLngGlobal)
                            }
                        }
                    }
                }
            }
        )
        findViewById<RecyclerView>(R.id.rv_search)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = addressGoogleMapAdapter
        }
    }

    override fun onBackPressed() {
        // While the result list is showing, the first back press only hides it; the next one
        // closes the activity.
        val rvSearch = findViewById<RecyclerView>(R.id.rv_search)?.visibility
        if (rvSearch == View.VISIBLE) {
            hideKeyboard(this)
            findViewById<RecyclerView>(R.id.rv_search)?.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    private fun handleMapClicked(addressResult: Address) {
        Log.d(TAG, "CHOSE: $addressResult")
        // Only the first address line is kept as the address text.
        address = addressResult.getAddressLine(0)
        latLngGlobal = LatLng(addressResult.latitude, addressResult.longitude)
        findViewById<EditText>(R.id.edt_search)?.apply {
            // setText fires the TextWatcher, which shows the list and schedules a search for this
            // address 100 ms later. The line below hides the list again, so that search refreshes
            // the adapter while the list is out of sight.
            setText(address)
            clearFocus()
        }
        findViewById<RecyclerView>(R.id.rv_search)?.visibility = View.GONE
        hideKeyboard(this@SearchLocationActivity)
        mapsFragment?.moveToLocation(latLngGlobal)
    }

    private fun handlePickLocation() {
        // Each extra is added only when set, so the caller can receive a result with neither key,
        // for example when pick is tapped before any location is known.
        val intent = Intent()
        latLngGlobal?.let { intent.putExtra(SEARCH_LOCATION_LAT_LNG, it) }
        if (!TextUtils.isEmpty(address)) {
            intent.putExtra(SEARCH_LOCATION_ADDRESS, address)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    internal fun handleSearch(content: String) {
        googleMapViewModel.googleMapSearch(content)
    }

    /**
     * The listener and the map click hook are attached before the fragment transaction is
     * committed, so callbacks from the new fragment reach this activity.
     */
    private fun initMap() {
        val mapsFragmentTemp = MapsFragment.newInstance()
        mapsFragment = mapsFragmentTemp
        mapsFragment?.let {
            it.setMapListener(object : MapsFragment.MapListener {
                override fun onRequestLocationPermission() {

                }

                override fun onGetLocationCompleted(latLng: LatLng?) {
                    latLng?.let {
                        Log.d(TAG, "onGetLocationCompleted: latitude = ${latLng.latitude}")
                        latLngGlobal = latLng
                        // mapsFragmentTemp is the same instance as mapsFragment, so the map
                        // centres on the device location once it is known.
                        mapsFragmentTemp.moveToLocation(latLng)
                    }
                }

                override fun onGetAddressCompleted(address: String?) {
                    // A reverse-geocoded address from the fragment replaces any address chosen
                    // earlier.
                    this@SearchLocationActivity.address = address
                    mapsFragment?.updateMapView()
                }

            })
            it.setOnMapClickListener(this)
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.replace(R.id.flLayoutMap, it, "MapsFragment")
            ft.commit()
            isShowButtonPickLocation.set(true)
        }
    }

    /**
     * Geocoder lookups block, so they run on a new thread and only the UI update is posted back
     * with runOnUiThread.
     */
    override fun onMapClicked(latLng: LatLng?) {
        latLng?.let {
            val geocoder = Geocoder(this)
            Thread {
                try {
                    // Up to 100 matches are requested, but only the first is used. Any exception
                    // is printed and the tap is ignored.
                    val addressList: List<Address>? = geocoder.getFromLocation(it.latitude, it.longitude, 100)
                    addressList?.let { listAddress ->
                        if (listAddress[0] != null) {
                            val first = listAddress[0]
                            runOnUiThread { handleMapClicked(first) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.start()
        }
    }

    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        ) {
            initMap()
        } else {
            // 28 is the request code checked in onRequestPermissionsResult
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 28)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, because only ACCESS_FINE_LOCATION was requested.
        if (28 == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMap()
            } else {
                // After a permanent denial, no rationale is shown and the dialog points to settings. In every
                // denied case the map is never created and the pick button stays hidden.
                if (!(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION))
                ) {
                    notPermissionLocation()
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it; its Ok button only closes it.
     */
    private fun notPermissionLocation() {
        val noLoc = "Location"
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(noLoc)
            .setMessage("Please go to settings to grant location access to eMoney app.")
            .setPositiveButton("Ok", null)
            .create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun onDestroy() {
        // Cancelling here keeps a pending debounced search from running after the activity is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }

    private fun showErrDialog(message: String?) {
        // Null or empty messages show nothing, and the call is skipped if navigator is null.
        if (!message.isNullOrEmpty()) {
            navigator?.showAlertError(message.trim())
        }
    }
}
