/*
 * Collects a complaint about the mobile service and sends it through FeedbackViewModel, along with
 * the chosen category id, the address, two phone numbers and an optional Base64 image. onAttach
 * binds the host AddFeedbackActivity and subscribes to view-model events. Only after that does
 * onViewCreated prefill the form, start the location flow, request the category list and wire up
 * the clicks. Results from the gallery picker and from the location search return through
 * onActivityResult under request codes 100 and 101. They update imageBase64 and the address label,
 * which handleSendFeedback reads at click time. A successful send clears the form.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ComplaintType
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackMobileBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.AddFeedbackActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback.FeedbackTypeAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.FeedBackType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.FeedbackViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.getBitmapFromUri
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboardOnFocus
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClick
import com.jalrolix.vtt.vn.emoneycustomer.util.image.ImageEncoder
import com.jalrolix.vtt.vn.emoneycustomer.util.map.MapsFragment
import java.io.File
import java.util.ArrayList

class FeedbackMobileFragment : BaseFragment() {
    /**
     * The userInfo below is read once, when the fragment is constructed, so later account changes
     * do not reach this instance.
     */
    private val authenticationRepository: AccountRepository = RepositoryHolder.instance.getAuthenticationRepository()
    private val userInfo: UserInfo = authenticationRepository.userInfo

    /**
     * Assigned in onAttach by casting the context; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedbackActivity: AddFeedbackActivity

    /**
     * Backing list for the spinner: initView puts a placeholder entry first, and categories from
     * the server are appended after it.
     */
    private var complaintTypeList = arrayListOf<ComplaintType>()
    /**
     * Passed to sendFeedBack as it stands; it stays empty until the spinner listener reports a
     * selection, and a null item also yields empty.
     */
    private var compTypeId: String = ""
    /**
     * The data-binding layout reads this through binding.fragment; it becomes true only after an
     * image was successfully encoded.
     */
    val isSelectedImage: ObservableBoolean by lazy { ObservableBoolean(false) }
    private var mapsFragment: MapsFragment? = null
    private lateinit var feedbackViewModel: FeedbackViewModel
    private var feedbackTypeAdapter: FeedbackTypeAdapter? = null

    /**
     * An empty string means no attachment; clearPhoto resets it and handleSendFeedback sends
     * whatever it holds.
     */
    private var imageBase64: String = ""

    /**
     * Called after a successful send; only the two number fields, the content and the image are
     * reset, while the address label and spinner selection remain.
     */
    private fun clearFrom() {
        view?.findViewById<MaterialEditText>(ViewIds.edtErrorNumber)?.setText("")
        view?.findViewById<MaterialEditText>(ViewIds.edtContactNumber)?.setText("")
        view?.findViewById<EditText>(ViewIds.edtContentFeedback)?.setText("")
        clearPhoto()
    }

    private fun event() {
        // The handler reads the field values at the moment of the tap, not when it is registered.
        view?.findViewById<Button>(ViewIds.btnSendFeedback)?.setOnSafeClick {
            handleSendFeedback()
        }

        // This code must match the 100 branch in onActivityResult, which decodes the picked image.
        view?.findViewById<RelativeLayout>(ViewIds.layoutSelectImage)?.setOnSafeClick {
            // 100: gallery request code
            openGallery(100)
        }

        // The context check skips the launch once the fragment is detached; the result returns
        // under code 101.
        view?.findViewById<FrameLayout>(ViewIds.layoutSearchLocation)?.setOnSafeClick {
            context?.let {
                val intent = Intent(context, SearchLocationActivity::class.java)
                // 101: search location request code
                startActivityForResult(intent, 101)
            }
        }
    }

    /**
     * Each of these getters trims the current field text and returns an empty string if the view
     * or field is missing, so "  0912 " becomes "0912".
     */
    private fun getAddress(): String {
        val address = view?.findViewById<TextView>(ViewIds.tvAddress)?.text?.toString()
        return address?.trim() ?: ""
    }

    private fun getContactNumber(): String {
        val contact = view?.findViewById<MaterialEditText>(ViewIds.edtContactNumber)?.text?.toString()
        return contact?.trim() ?: ""
    }

    private fun getContentFeedback(): String {
        val content = view?.findViewById<EditText>(ViewIds.edtContentFeedback)?.text?.toString()
        return content?.trim() ?: ""
    }

    private fun getErrorNumber(): String {
        val accountNumber = view?.findViewById<MaterialEditText>(ViewIds.edtErrorNumber)?.text?.toString()
        return accountNumber?.trim() ?: ""
    }

    /**
     * No local validation happens here, so an empty category id, address or image is passed
     * straight to the view model.
     */
    private fun handleSendFeedback() {
        feedbackViewModel.sendFeedBack(
            getContentFeedback(),
            compTypeId,
            FeedBackType.MOBILE.type,
            getAddress(),
            getErrorNumber(),
            getContactNumber(),
            imageBase64
        )
    }

    /**
     * Each call builds a new MapsFragment and replaces whatever already sits in flMap.
     */
    private fun initMap() {
        mapsFragment = MapsFragment.newInstance()
        mapsFragment?.let { mapFragment ->

            mapFragment.setMapListener(object : MapsFragment.MapListener {

                // Centres the map on the reported location; a null location is ignored.
                override fun onGetLocationCompleted(latLng: LatLng?) {
                    latLng?.let {
                        Log.d(TAG, "onGetLocationCompleted: latitude = ${it.latitude}")
                        mapFragment.moveCamera(it)
                    }
                }

                // Stops address updates after the first result, so later location fixes do not
                // overwrite the label; a null address clears it.
                override fun onGetAddressCompleted(address: String?) {
                    view?.findViewById<TextView>(ViewIds.tvAddress)?.text = address ?: ""
                    mapsFragment?.stopAddressUpdate()
                }

                override fun onRequestLocationPermission() {
                }

            })

            // The child fragment manager ties the map to this fragment's own lifecycle.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.flMap, mapFragment, "MapsFragment")
            transaction.commit()
        }
    }

    /**
     * Prefills the account number from AddFeedbackActivity.accountNumber and, only when msisdn is
     * non-empty, the contact number. It then adds the placeholder category before any server data
     * arrives and starts the permission and map flow.
     */
    private fun initView() {
        hideKeyboardOnFocus(this.feedbackActivity, view?.findViewById<EditText>(ViewIds.edtErrorNumber))
        hideKeyboardOnFocus(this.feedbackActivity, view?.findViewById<EditText>(ViewIds.edtContactNumber))
        hideKeyboardOnFocus(this.feedbackActivity, view?.findViewById<EditText>(ViewIds.edtContentFeedback))

        view?.findViewById<MaterialEditText>(ViewIds.edtErrorNumber)?.setText(AddFeedbackActivity.accountNumber)

        if (!TextUtils.isEmpty(userInfo.msisdn)) {
            view?.findViewById<MaterialEditText>(ViewIds.edtContactNumber)?.setText(userInfo.msisdn?.trim())
        }

        // The placeholder's label comes from a string resource; its other fields are empty.
        val cTypeName = feedbackActivity.getString(R.string.tvSelectionType)
        complaintTypeList.add(
            ComplaintType(
                "",
                "",
                "",
                "",
                "",
                cTypeName,
                ""
            )
        )

        requestLocationPermission()
    }

    /**
     * Runs from onAttach, before any view exists, and the observers use the fragment itself as
     * lifecycle owner.
     */
    private fun initViewModel() {
        feedbackViewModel = ViewModelProviders.of(this)[FeedbackViewModel::class.java]

        feedbackViewModel.loading.observe(this, Observer { loadingState ->
            if (loadingState.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        })

        feedbackViewModel.actionSub.observe(this, Observer { action ->
            when (action) {
                is FeedbackViewModel.ActionSub.ShowErrorMessage -> {
                    showErrDialog(action.error?.messageText)
                }
                is FeedbackViewModel.ActionSub.DataFeedBackTypeMobile -> {
                    // A non-zero status shows the server message but still builds the spinner, so
                    // at least the placeholder is listed.
                    val dataComTypeMobile = action.data

                    dataComTypeMobile?.let { data ->
                        if (data.status != 0) {
                            showErrDialog(data.message)
                        }

                        // A null list counts as empty; for example, three returned types give a
                        // four-row spinner with the placeholder at position 0.
                        val feedbackType = data.listComType ?: arrayListOf()
                        if (feedbackType.isNotEmpty())
                            complaintTypeList.addAll(feedbackType)
                        setUpDataSpinner(complaintTypeList)
                    }
                }
                is FeedbackViewModel.ActionSub.DataSendFeedBack -> {
                    // Status 0 means success, which shows the success dialog and resets the form;
                    // any other status shows the message and keeps the input for another try.
                    val data = action.data

                    data?.let { value ->
                        if (value.status == 0) {
                            feedbackActivity.showSuccessDialog(value.message)
                            clearFrom()
                        } else {
                            showErrDialog(value.message)
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * If fine location is already granted, the map loads immediately; otherwise code 28 is
     * requested and onRequestPermissionsResult loads the map on grant. A denial leaves flMap
     * empty.
     */
    private fun requestLocationPermission() {
        val isLocationHasBeenGranted =
            ContextCompat.checkSelfPermission(
                feedbackActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        if (isLocationHasBeenGranted) {
            initMap()
        } else {
            // 28: location permission request code
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                28
            )
        }
    }

    private fun setErrorBelowEdittext(edittext: EditText, message: String = "") {
        edittext.error = message
    }

    /**
     * Builds a new adapter over the given list and attaches a fresh selection listener on each
     * call.
     */
    private fun setUpDataSpinner(list: ArrayList<ComplaintType>) {
        feedbackTypeAdapter = FeedbackTypeAdapter(feedbackActivity, list)
        view?.findViewById<Spinner>(ViewIds.spinnerFeedbackType)?.let { spinner ->
            spinner.adapter = feedbackTypeAdapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each selection overwrites compTypeId, so the value sent is that of the row
                    // shown last.
                    val compType = parent.getItemAtPosition(position) as ComplaintType?
                    Log.d(TAG, "Item: $compType")
                    compTypeId = compType?.compTypeId ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    private fun setUpUINotSelectedImage() {
        isSelectedImage.set(false)
    }

    /**
     * Falls back to a fixed display name when none is given, and then flips the flag the layout
     * binds to.
     */
    private fun setUpUISelectedImage(imageFile: String?) {
        view?.findViewById<TextView>(ViewIds.tvImageName)?.text =
            imageFile ?: "image_feedback.jpg"
        isSelectedImage.set(true)
    }

    /**
     * Null or blank messages are dropped silently; non-empty ones are trimmed before display.
     */
    private fun showErrDialog(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            navigator?.showAlertError(message?.trim() ?: "")
        }
    }

    /**
     * Resetting both the string and the flag keeps the UI and the data sent consistent; clearFrom
     * uses this too.
     */
    fun clearPhoto() {
        imageBase64 = ""
        setUpUINotSelectedImage()
    }

    /**
     * Dispatches on the request codes used by event(): 100 for the gallery and 101 for the
     * location search; other codes only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            TAG,
            "onActivityResult requestCode: $requestCode | resultCode: $resultCode"
        )

        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "onActivityResult REQUEST_CODE_GALLERY")
                    data?.data?.let { uri ->
                        val path = ImageEncoder.getRealPath(uri)
                        Log.d(TAG, "Image Path: $path")

                        if (!TextUtils.isEmpty(path)) {
                            val file = File(path)
                            val fileName = file.name

                            val bitmap = uri.getBitmapFromUri(feedbackActivity)

                            // On success encodeToBase64 runs twice: once for the emptiness check
                            // and once to store the result.
                            if (bitmap == null || TextUtils.isEmpty(ImageEncoder.encodeToBase64(bitmap))) {
                                showErrDialog(feedbackActivity.getString(R.string.oops))
                            } else {
                                imageBase64 = ImageEncoder.encodeToBase64(bitmap)

                                setUpUISelectedImage(fileName)
                            }
                        } else {
                            showErrDialog(feedbackActivity.getString(R.string.oops))
                        }
                    }
                }
            }
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the location and address under fixed extra keys; the address replaces
                    // any map-derived one, and a missing address clears the label.
                    if (data != null && data.extras != null) {
                        val extras = data.extras
                        val latLng =
                            extras?.getParcelable<LatLng>("SEARCH_LOCATION_LAT_LNG")
                        latLng?.let {
                            mapsFragment?.moveCamera(latLng)
                        }

                        val address = extras?.getString("SEARCH_LOCATION_ADDRESS")
                        view?.findViewById<TextView>(ViewIds.tvAddress)?.text = address?.trim() ?: ""
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hosting this fragment in any other activity throws ClassCastException. The view model must
     * exist here because onViewCreated calls it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        feedbackActivity = context as AddFeedbackActivity
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout receives this fragment as its variable, which lets its expressions reach
        // isSelectedImage and other public members.
        val binding = DataBindingUtil.inflate<FeedbackMobileBinding>(
            inflater,
            R.layout.fragment_feedback_mobile,
            container,
            false
        )
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Only the first result is checked because a single permission is requested; an empty array,
     * as from a cancelled request, leaves the map unloaded.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (28 == requestCode) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMap()
                }
            }
        }
    }

    /**
     * The order matters: the placeholder is added in initView before categories are requested, so
     * server types land after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initView()
        feedbackViewModel.getFeedBackTypeMobile()
        event()
    }

    /**
     * Shows a chooser over an ACTION_PICK intent on the external image store; exceptions are only
     * printed, so a failed launch gives the user no feedback.
     */
    fun openGallery(requestCode: Int) {
        try {
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val intent =
                Intent.createChooser(
                    pickIntent,
                    feedbackActivity.getString(R.string.upgrade_account_choose_image_gallery)
                )
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Log tag used throughout this fragment.
         */
        const val TAG = "FeedbackMobileFragment"
    }
}
