/*
 * Runs the payment screen for a cross-border QR code: it reads the raw QR string and its decoded
 * info from the arguments, fills the bound amount, biller and content fields, and keeps the
 * Continue button's enabled flag in step with the amount. When the view is created it asks for
 * location permission, then checks through the fused provider's last fix and a geocoder that the
 * device is in Thailand, showing dialogs that leave the screen otherwise. Continue opens a PIN
 * dialog, and the entered PIN goes with the amount and content to the presenter, whose success
 * callback pushes a confirmation fragment through CrossborderTransferActivity. Favourite and
 * delete actions on recent transactions go through ItemRecentTransactionHandler, and
 * transactionItem remembers which row onRefreshData changes afterwards.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CrossborderTransactionBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter
import java.io.IOException

class CrossborderTransactionFragment : BaseFragment(), CrossborderTransactionContract.View,
    ItemRecentTransactionHandler.Listener, LocationListener {

    companion object {
        private const val QR_CODE = "QR_CODE"
        private const val QR_INFO = "QR_INFO"

        /**
         * The QR info travels as a Serializable in the arguments bundle, so it survives fragment
         * recreation, and onViewCreated reads both keys back.
         */
        fun newInstance(qrCode: String, qrInfoResponse: QrInfoResponse) =
            CrossborderTransactionFragment().apply {
                arguments = Bundle().apply {
                    putString(QR_CODE, qrCode)
                    putSerializable(QR_INFO, qrInfoResponse)
                }
            }
    }

    /**
     * Assigned in onViewCreated, so any list callback that arrives before the view exists would
     * hit an uninitialised lateinit.
     */
    lateinit var adapter: TransactionListAdapter<CrossborderTransactionFragment>
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var itemRecentTransactionHandler: ItemRecentTransactionHandler
    private lateinit var locationManager: LocationManager
    private lateinit var presenter: CrossborderTransactionContract.Presenter
    var qrCode: String? = null
    var qrInfo: QrInfoResponse? = null
    /**
     * Set by onGetFavoriteTransaction and onDeleteRecentTransactionSuccess before onRefreshData
     * reads it, so a refresh must follow one of those calls.
     */
    lateinit var transactionItem: Transaction
    /**
     * These two request codes tell the permission answer apart from the return from the location
     * settings screen.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 100
    private val LOCATION_SERVICE_SETTING_REQUEST_CODE = 101

    /**
     * The layout reads these fields through binding.setFragment(this), so changing a name or type
     * here means changing the layout too.
     */
    val billId: ObservableField<String> by lazy { ObservableField<String>() }
    val amount: ObservableField<String> by lazy { ObservableField<String>() }
    val content: ObservableField<String> by lazy { ObservableField<String>() }
    val shouldEnableContinueButton: ObservableBoolean by lazy { ObservableBoolean(false) }
    val isHasDecimal: ObservableBoolean by lazy { ObservableBoolean(true) }
    /**
     * False only when the QR carries a non-zero amount, which locks the amount the user pays.
     */
    val isAmountEditable: ObservableBoolean by lazy { ObservableBoolean(true) }

    /**
     * Only amount is watched, so edits to content alone never re-run the Continue check.
     */
    private fun addOnCheckRealtime() {
        onPropertyCheck(amount)
    }

    @SuppressLint("MissingPermission")
    private fun checkCurrentLocation() {
        // Pushes out any batched fixes first, so that lastLocation can reflect them.
        fusedLocationProviderClient.flushLocations()
        val lastLocationTask = fusedLocationProviderClient.lastLocation
        // A country code other than "TH" shows the not-in-Thailand dialog, and an empty address
        // list shows the location dialog. When the fragment has no context, the geocoder is null
        // and nothing is shown, as when the lookup fails (no network, no geocoder service).
        lastLocationTask.addOnSuccessListener { location ->
            if (location != null) {
                val gcd = context?.let { Geocoder(it) }
                // maxResults is 1, so only the nearest address is checked, and an IOException
                // becomes null so that no dialog is shown.
                val addresses = try { gcd?.getFromLocation(location.latitude, location.longitude, 1) } catch (e: IOException) { null }
                if (addresses != null) {
                    if (addresses.isNotEmpty()) {
                        val countryCode = addresses[0].countryCode
                        if (countryCode != "TH") {
                            showMessageNotInThaiLan()
                        }
                    } else {
                        showMessageNotFoundLocation()
                    }
                }
            } else {
                showMessageNotFoundLocation()
            }
        }
        if (lastLocationTask == null) {
            showMessageNotFoundLocation()
        }
    }

    private fun checkInternetConnection() {
        // This dialog only informs the user and does not stop the location check that follows it
        // in fetchCurrentLocation.
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.no_internet))
            alertDialog.setMessage(getString(R.string.pls_check_your_network))
            alertDialog.setPositiveButton(getString(R.string.ok), null)
            val dialog = alertDialog.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun checkLocationPermission() {
        // Both fine and coarse location must be granted. If either is missing, both are requested
        // and onRequestPermissionsResult goes on from the answer.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Because the fragment's own requestPermissions is used, the answer comes back to this
            // fragment's onRequestPermissionsResult under code 100.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            fetchCurrentLocation()
        }
    }

    // Continue is enabled only for a whole amount of at least 1, or the QR's own locked amount
    private fun checkOnContinue() {
        // The blank and dot tests come first so that the && chain stops before the parse runs. For
        // example, "1,000" becomes 1000.0 and enables Continue, while a typed "0.5" is rejected by the dot
        // test without being parsed.
        shouldEnableContinueButton.set(
            amount.get().isNullOrBlank().not() && (amount.get()?.contains(".") != true || !isAmountEditable.get()) &&
                    amount.get()?.replace(",", "")?.toDouble()!! >= 1
        )
    }

    /**
     * The network warning runs first and never blocks the location check; only the GPS provider
     * decides whether a lookup is tried at all.
     */
    private fun fetchCurrentLocation() {
        checkInternetConnection()
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkCurrentLocation()
        } else {
            showMessageNotFoundLocation()
        }
    }

    /**
     * The callback fires on every set, whether it comes from typing or from code, so the flag
     * always matches the latest amount.
     */
    private fun onPropertyCheck(vararg fields: ObservableField<*>) {
        fields.forEach { it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, p1: Int) {
                checkOnContinue()
            }
        })}
    }

    /**
     * Cancel-outside is off, so the user must pick a button, and both buttons leave the screen; OK
     * also opens the system location settings first.
     */
    private fun showMessageNotFoundLocation() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.location_not_found))
        alertDialog.setMessage(getString(R.string.turn_on_location_service))
        alertDialog.setPositiveButton(getString(R.string.ok)) { _, _ ->
            this.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                LOCATION_SERVICE_SETTING_REQUEST_CODE
            )
            // The back press runs right after the settings activity is launched, so this screen is
            // popped while the user is still in settings.
            activity?.onBackPressed()
        }
        alertDialog.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            activity?.onBackPressed()
        }
        val dialog = alertDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showMessageNotInThaiLan() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.notification))
        alertDialog.setMessage(getString(R.string.you_are_not_in_thailand))
        alertDialog.setPositiveButton(getString(R.string.ok)) { _, _ ->
            activity?.onBackPressed()
        }
        val dialog = alertDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * On return from location settings, GPS still off shows the dialog again, and with GPS on the
     * network provider is used for live updates that reach onLocationChanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_SERVICE_SETTING_REQUEST_CODE) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showMessageNotFoundLocation()
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
            } else {
                // Updates come at least 400 ms and 1000 m apart, and this fragment is the
                // listener, so each fix goes through the country check in onLocationChanged.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    400L,
                    1000f,
                    this
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // The presenter is built before super.onAttach, so it already exists for any callback the
        // base class triggers.
        presenter = CrossborderTransactionPresenter(this)
        super.onAttach(context)
    }

    override fun onCheckTransferInfoSuccess(transaction: Transaction) {
        val fragment = ConfirmationFragment.newInstance(transaction, transaction.exchangeRate)
        // The same tag is passed to the confirmation fragment and to nextScreen, so both refer to
        // the screen by one name.
        fragment.setFragmentTagToBeDisplay("crossborder_info")
        (activity as CrossborderTransferActivity).nextScreen(
            "",
            fragment,
            true,
            "crossborder_info"
        )
    }

    fun onContinueClicked() {
        PinCodeConfirmationDialogFragment(object : PinCodeDialogListener {
            override fun onEntered(pinCode: String) {
                // The lookup uses the tag that show() is given below, so the dialog is closed
                // before the request starts; dismissAllowingStateLoss avoids a crash if state has
                // already been saved.
                childFragmentManager.findFragmentByTag("PinCodeInputDialog")?.let {
                    (it as PinCodeConfirmationDialogFragment).dismissAllowingStateLoss()
                }
                // A null QR code is sent as an empty string and a null amount as "0", commas are
                // stripped (for example "1,500" becomes "1500") and content is trimmed.
                presenter.checkCrossboderTransferInfo(
                    qrCode ?: "",
                    amount.get()?.removeCommas() ?: "0",
                    1,
                    content.get()?.trim() ?: "",
                    pinCode
                )
            }
        }).show(childFragmentManager, "PinCodeInputDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CrossborderTransactionBinding2 = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_crossborder_transaction,
            container,
            false
        )
        binding.setFragment(this)
        return binding.root
    }

    /**
     * Passes false, while the favourite toggles in onGetFavoriteTransaction pass true.
     */
    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        itemRecentTransactionHandler.getUpdateTransactions(
            FavoriteRequest(
                transaction.transId,
                getString(R.string.delete)
            ), false
        )
        transactionItem = transaction
    }

    override fun onDestroy() {
        // Unregisters the listener added in onActivityResult; the presenter is released before the
        // super call.
        locationManager.removeUpdates(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        // The toolbar title is cleared on the way out, and the cast assumes the host is always
        // CrossborderTransferActivity.
        super.onDetach()
        (activity as CrossborderTransferActivity).updateToolbarTitle("")
    }

    override fun onGetFavoriteTransaction(transaction: Transaction) {
        // An isFavorited of 0 sends the favourite action, and any other value sends unfavourite;
        // in both cases the action string comes from resources.
        if (transaction.isFavorited == 0) {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.favourite_transaction)
                ), true
            )
        } else {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.unfavourite)
                ), true
            )
        }
        transactionItem = transaction
    }

    override fun onGetRecentTransactionsSuccess(transaction: List<Transaction>) {
        adapter.updateListData(transaction)
        Log.d("listTransaction", Gson().toJson(transaction))
    }

    /**
     * Runs the same geocoder country check as checkCurrentLocation, once for each fix from the
     * updates registered in onActivityResult.
     */
    override fun onLocationChanged(location: Location) {
        val gcd = context?.let { Geocoder(it) }
        val addresses = try { gcd?.getFromLocation(location.latitude, location.longitude, 1) } catch (e: IOException) { null }
        if (addresses != null) {
            if (addresses.isNotEmpty()) {
                val countryCode = addresses[0].countryCode
                if (countryCode != "TH") {
                    showMessageNotInThaiLan()
                }
            } else {
                showMessageNotFoundLocation()
            }
        }
    }

    override fun onRecentTransactionClick(transaction: Transaction) {

    }

    /**
     * When isBooked is true the row is replaced in place with the updated transaction; when it is
     * false the row is removed.
     */
    override fun onRefreshData(isBooked: Boolean) {
        if (isBooked) {
            adapter.replaceItemByPosition(transactionItem)
        } else {
            adapter.removeItem(transactionItem)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            when {
                // Only the first result is checked, and it belongs to fine location, the first
                // item in the request array.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    fetchCurrentLocation()
                }
                // A denial for which a rationale could be shown leaves the screen, while a denial
                // with no rationale falls through and keeps the user here.
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        qrInfo = arguments?.getSerializable(QR_INFO) as QrInfoResponse?
        qrCode = arguments?.getString(QR_CODE)
        qrInfo?.let {
            // Example: "" stays blank, "0.00" becomes "0" (editable, and Continue stays off
            // because 0 < 1), and "150.50" is kept and locked, so its dot is allowed by
            // checkOnContinue.
            if (it.transactionAmount.isNullOrEmpty()) {
                amount.set("")
            } else if (it.transactionAmount.toDouble() == 0.0) {
                amount.set("0")
            } else {
                amount.set(it.transactionAmount)
            }
            billId.set(it.billerId)
            content.set("")
            isAmountEditable.set(it.transactionAmount.isNullOrEmpty() || it.transactionAmount.toDouble() == 0.0)
            isHasDecimal.set(true)
        }
        // Run by hand because the change callback is only registered below, after the initial
        // amount.set.
        checkOnContinue()
        itemRecentTransactionHandler = ItemRecentTransactionHandler(this, activity as BaseActivity)
        adapter = TransactionListAdapter(
            R.layout.view_crossborder_transaction_header,
            R.layout.view_crossborder_recent_transaction,
            itemRecentTransactionHandler,
            this
        )
        addOnCheckRealtime()
        // Both location services must be assigned before checkLocationPermission, which may call
        // fetchCurrentLocation at once when permission is already granted.
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        checkLocationPermission()
    }

    private fun String.getAmount() = this.replace(",", "")
}
