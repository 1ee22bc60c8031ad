/*
 * Collects a customer's name, phone, province, district and address to register an internet
 * package, sends the form through RegisterFTTHViewModel and shows the outcome. At startup it reads
 * the package from the intent, prefills name and phone from the stored user, loads provinces, and
 * shows a map once location permission is held. Picking a province loads its districts into a
 * second spinner. The view model answers through one actionSub stream, where a register reply
 * either asks for an OTP, shows the success panel or shows an error. When an OTP is needed, the
 * embedded confirmation fragment reports the typed code through the EventListener callbacks, and
 * the next press of the register button resends the form with that code and the stored transaction
 * id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.District
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Province
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegisterInternetResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BaseRegisterFtthActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragmentV2
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi.DistrictAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi.ProvinceAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.RegisterFTTHViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onSafeClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setupHideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.map.MapsFragment

/**
 * Serves as the CommonConfirmationFragmentV2 listener, so the OTP fragment added in handleViewOTP
 * can pass typed codes and resend requests back here.
 */
class RegisterFTTHActivity : BaseActivity(), CommonConfirmationFragmentV2.EventListener {

    /**
     * Package being registered. It is null when the intent carries none, and then
     * handleRegisterInternet sends id 0 and an empty amount.
     */
    private var packageInfo: PackageInfo? = null
    private var mMPMapsFragment: MapsFragment? = null
    private lateinit var registerFTTHViewModel: RegisterFTTHViewModel
    private val authenticationRepository = RepositoryHolder.getAuthenticationRepository()
    /**
     * Read once when the activity is constructed. initView uses it only to prefill the name and
     * phone fields.
     */
    private val userInfo: UserInfo = authenticationRepository.getUserInfo()
    private var provinceAdapter: ProvinceAdapter? = null
    private var districtAdapter: DistrictAdapter? = null
    /**
     * Starts with a hint entry that has an empty code, added in initDataSpinner before any data
     * arrives. The list is only appended to, so server provinces always follow the hint.
     */
    private var provinceList: MutableList<Province> = arrayListOf()
    /**
     * Uses the same hint-at-index-0 layout as provinceList. The DataDistrict branch trims
     * everything after the hint before adding a new province's districts.
     */
    private var districtList: MutableList<District> = arrayListOf()
    /**
     * Selection state written by the spinner listeners. An empty code means nothing real is
     * chosen, and validateForm rejects that.
     */
    private var provinceCode: String = ""
    private var provinceName: String = ""
    private var districtCode: String = ""
    private var districtName: String = ""
    /**
     * Latest OTP reported by the confirmation fragment. It is sent with every registration request
     * and cleared on resend.
     */
    private var otpInput: String = ""
    /**
     * Transaction id taken from an ERR_REQUIRED_OTP reply. The register button passes it back with
     * the OTP on the next attempt.
     */
    private var transIdGlobal: String? = ""
    /**
     * Set only on a successful registration. It makes back navigation return RESULT_OK.
     */
    private var isRegisterSuccess: Boolean = false

    companion object {
        const val TAG = "RegisterFTTHActivity"
        const val DATA_PACKAGE = "DATA_PACKAGE"

        /**
         * Stores the package under DATA_PACKAGE. initView reads it back from inside the intent's
         * "ExtrasArguments" bundle extra.
         */
        fun newBundle(data: PackageInfo): Bundle {
            return Bundle().apply {
                putParcelable(DATA_PACKAGE,data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BaseRegisterFtthActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_ftth)
        binding.activity = this
        initView()
        event()
    }

    private fun initView(){
        // The package sits in a nested bundle, not in a direct extra. A missing bundle or key
        // leaves packageInfo null.
        packageInfo = intent?.getBundleExtra("ExtrasArguments")?.getParcelable(DATA_PACKAGE)
        toolbarTitle.set(getString(R.string.tvRegister))
        // Starts on the form panel. The success panel is shown only after a
        // SUCCESSFULLY_REGISTERED reply.
        findViewById<RelativeLayout>(R.id.layoutForm)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layoutSuccess)?.visibility = View.GONE

        // Prefilled text is bolded to match the TextWatchers in event(), which keep non-blank
        // fields bold and blank ones normal.
        if (!TextUtils.isEmpty(userInfo.name)) {
            findViewById<EditText>(R.id.edtName)?.apply {
                setText(userInfo.name?.trim())
                setTypeface(null, Typeface.BOLD)
            }
        }

        if (!TextUtils.isEmpty(userInfo.msisdn)) {
            findViewById<EditText>(R.id.edtPhone)?.apply {
                setText(userInfo.msisdn?.trim())
                setTypeface(null, Typeface.BOLD)
            }
        }

        findViewById<TextView>(R.id.tvAddress)?.movementMethod = ScrollingMovementMethod()

        setupHideKeyboard(this, findViewById<MaterialEditText>(R.id.edtName))
        setupHideKeyboard(this, findViewById<MaterialEditText>(R.id.edtPhone))
        setupHideKeyboard(this, findViewById<MaterialEditText>(R.id.edtAddress))
        // The view model must exist before initDataSpinner, which calls getProvinces on it.
        // Swapping these two calls would read the uninitialized lateinit property and throw.
        initViewModel()
        initDataSpinner()
        // The map is created here only if permission is already granted. Otherwise it waits for
        // onRequestPermissionsResult.
        requestLocationPermission()
    }

    private fun event() {

        // Passes the stored transaction id. The first press sends the empty initial value, and
        // presses after an OTP prompt send the id from that reply.
        findViewById<Button>(R.id.btnRegister)?.onSafeClick {
            handleRegisterInternet(transIdGlobal)
        }

        // A tap anywhere on the row opens the spinner's dropdown, as if the spinner itself were
        // tapped.
        findViewById<LinearLayout>(R.id.layoutProvince)?.setOnClickListener {
            findViewById<Spinner>(R.id.spinnerProvince)?.performClick()
        }

        findViewById<LinearLayout>(R.id.layoutDistrict)?.setOnClickListener {
            findViewById<Spinner>(R.id.spinnerDistrict)?.performClick()
        }

        findViewById<MaterialEditText>(R.id.edtName)?.let { editText ->
            editText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text that is empty or only whitespace switches back to normal weight, and
                    // any other text is bold. The phone and address watchers below repeat the same
                    // rule.
                    if ((s?.toString() ?: "").isBlank()) {
                        editText.setTypeface(null, Typeface.NORMAL)
                    } else {
                        editText.setTypeface(null, Typeface.BOLD)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        findViewById<MaterialEditText>(R.id.edtPhone)?.let { editText ->
            editText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.toString() ?: "").isBlank()) {
                        editText.setTypeface(null, Typeface.NORMAL)
                    } else {
                        editText.setTypeface(null, Typeface.BOLD)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        findViewById<MaterialEditText>(R.id.edtAddress)?.let { editText ->
            editText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.toString() ?: "").isBlank()) {
                        editText.setTypeface(null, Typeface.NORMAL)
                    } else {
                        editText.setTypeface(null, Typeface.BOLD)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        findViewById<FrameLayout>(R.id.layoutMap)?.onSafeClick {
            val intent = Intent(this@RegisterFTTHActivity, SearchLocationActivity::class.java)
            // Request code 101 is matched in onActivityResult, which takes the chosen coordinates
            // and address.
            startActivityForResult(intent, 101)
        }


    }

    private fun initViewModel() {
        registerFTTHViewModel = ViewModelProviders.of(this).get(RegisterFTTHViewModel::class.java)

        registerFTTHViewModel.loading.observe(this) { loading ->
            if (loading.isLoading) showDialogLoading() else hideDialogLoading()
        }

        // Every reply handled here arrives through this one stream, and the branch is chosen by
        // the ActionSub subtype.
        registerFTTHViewModel.actionSub.observe(this) { actionSub ->
            when (actionSub) {
                is RegisterFTTHViewModel.ActionSub.DataProvince -> {
                    // A null payload becomes an empty list, so the spinner is still set up with
                    // just the hint entry. Null items are dropped.
                    val provinces = actionSub.data?.provinces ?: arrayListOf()
                    if (provinces.isNotEmpty()) {
                        provinceList.addAll(provinces.filterNotNull())
                    }
                    setUpSpinnerProvince(provinceList)
                }

                is RegisterFTTHViewModel.ActionSub.DataDistrict -> {
                    val districts = actionSub.data?.districts ?: arrayListOf()
                    // Entries after the hint at index 0 are dropped first, so the district spinner
                    // lists only the districts of the province just chosen.
                    if (districtList.size > 1) districtList.subList(1, districtList.size).clear()
                    // Clearing the codes stops a district of the previously chosen province from
                    // passing validateForm before a new district is picked.
                    districtCode = ""
                    districtName = ""
                    districtList.addAll(districts.filterNotNull())
                    setUpSpinnerDistrict(districtList)
                }

                is RegisterFTTHViewModel.ActionSub.DataRegisterInternet -> {
                    val data = actionSub.data
                    data?.let {
                        // The OTP case is checked first. It is not treated as an error, and its
                        // transId is saved for the follow-up request that carries the code.
                        if ("ERR_REQUIRED_OTP".equals(it.code, ignoreCase = true)) {
                            transIdGlobal = data.transId
                            handleViewOTP(it)
                        } else if (it.status == 0 && "SUCCESSFULLY_REGISTERED".equals(
                                it.code,
                                ignoreCase = true
                            )
                        ) {
                            // Success needs both status 0 and the SUCCESSFULLY_REGISTERED code. A
                            // matching code with any other status falls to the error branch.
                            isRegisterSuccess = true
                            // Replaces the form panel with the receipt panel and fills it from the
                            // reply. Null or empty fields show as blank text.
                            findViewById<RelativeLayout>(R.id.layoutForm)?.visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.layoutSuccess)?.visibility = View.VISIBLE
                            setTextSuccess(findViewById<TextView>(R.id.tvSuccessMessage), it.message)
                            setTextSuccess(findViewById<TextView>(R.id.tvPrice), it.price)
                            setTextSuccess(
                                findViewById<TextView>(R.id.tvReceiverName),
                                it.receiverName
                            )
                            setTextSuccess(
                                findViewById<TextView>(R.id.tvPhoneNumber),
                                it.phoneNumber
                            )
                            setTextSuccess(
                                findViewById<TextView>(R.id.tvRegisterTime),
                                it.registerTime
                            )
                            // Close reports RESULT_OK before finishing, the same as back
                            // navigation after success.
                            findViewById<TextView>(R.id.tvClose)?.onSafeClick {
                                registerSuccess()
                                finish()
                            }
                            findViewById<Button>(R.id.btnHome)?.onSafeClick {
                                goHomeClearTask()
                            }
                        } else {
                            // Any other reply shows its message. A null or empty message shows
                            // nothing, since showErrDialog ignores it.
                            showErrDialog(it.message)
                        }
                    }
                }

                is RegisterFTTHViewModel.ActionSub.ShowErrorMessage -> {
                        actionSub.error?.let {
                            // An error whose description is ERR_REQUIRED_OTP still opens the OTP
                            // view, but with no response. handleViewOTP then falls back to an
                            // empty transaction id and its default expiry, and transIdGlobal keeps
                            // its previous value.
                            if ("ERR_REQUIRED_OTP".equals(it.errorDescription, ignoreCase = true)) {
                                handleViewOTP(null)
                            } else {
                                showErrDialog(it.message)
                            }
                        }
                    }
            }
        }
    }

    private fun setTextSuccess(textView: TextView?, content: String?) {
        // Example: "  ok " becomes "ok", and both null and "" become "", so old text in the view
        // is always overwritten.
        textView?.text = if(content.isNullOrEmpty())"" else content.trim()
    }

    private fun setUpSpinnerProvince(provinceList: MutableList<Province>) {
        // A new adapter is built over the shared provinceList each time province data arrives.
        provinceAdapter = ProvinceAdapter(this, provinceList)
        findViewById<Spinner>(R.id.spinnerProvince)?.adapter = provinceAdapter
        // Also installs the district adapter, so the district spinner shows its hint before any
        // province is chosen.
        setUpSpinnerDistrict(districtList)
        findViewById<Spinner>(R.id.spinnerProvince)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
                // The cast holds because the adapter is built from provinceList, which contains
                // only Province items.
                val selectedItem = adapterView.getItemAtPosition(position) as Province
                provinceCode = selectedItem.provinceCode ?: ""
                provinceName = selectedItem.provinceName ?: ""
                Log.d(TAG,"Item province: $selectedItem")
                // The hint has an empty code, so selecting it requests no districts. provinceCode
                // is still overwritten with "", so validation fails until a real province is
                // picked.
                if (!TextUtils.isEmpty(provinceCode))
                    registerFTTHViewModel.getDistricts(provinceCode)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun setUpSpinnerDistrict(districtList: MutableList<District>) {
        districtAdapter = DistrictAdapter(this, districtList)
        findViewById<Spinner>(R.id.spinnerDistrict)?.adapter = districtAdapter
        findViewById<Spinner>(R.id.spinnerDistrict)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
                val selectedItem = adapterView.getItemAtPosition(position) as District
                // Becomes empty when the hint entry is chosen, which makes validateForm reject the
                // form.
                districtCode = selectedItem.districtCode ?: ""
                districtName = selectedItem.districtName ?: ""
                Log.d(TAG,"Item district: $selectedItem")
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun initDataSpinner() {
        // The hints are added before the request so they sit at index 0, ahead of any server data.
        // DataProvince and DataDistrict only append after them.
        provinceList.add(Province("",getString(R.string.tvHintProvinceCity)))
        districtList.add(District("",getString(R.string.tvHintDistrict)))

        registerFTTHViewModel.getProvinces()
    }

    /**
     * Builds the data the OTP fragment needs and places the fragment inside the form. A null
     * response, which comes from the error path, gives an empty transaction id and the fallback
     * expiry.
     */
    private fun handleViewOTP(response: RegisterInternetResponse?) {
        val frag = CommonConfirmationFragmentV2()
        val data = BaseTransactionResponse().apply {
            requireOtp = 1;
            expiredOtp = response?.expiredOtp ?: 90
            transId = response?.transId ?: ""
        }
        frag.setObject(this, data)
        findViewById<FrameLayout>(R.id.layoutOtp)?.apply {
            try {
                // Clearing the container first keeps repeated OTP prompts, such as after a resend,
                // from stacking views.
                removeAllViews()
                visibility = View.VISIBLE
                addFragment(R.id.flOTP, frag, false)
                // The register button becomes a continue button and stays disabled until
                // onIsInputFullOTP reports a full code.
                this@RegisterFTTHActivity.findViewById<Button>(R.id.btnRegister)?.text = getString(R.string.continue_button)
                this@RegisterFTTHActivity.findViewById<Button>(R.id.btnRegister)?.isEnabled = false
            }
            catch(ex: Exception){
                // A failure while adding the fragment is printed and otherwise ignored.
                ex.printStackTrace()
            }
        }
    }

    private fun showErrDialog(errMessage: String?) {
        // Null or empty messages are dropped, so a reply without a message shows no dialog.
        if (!errMessage.isNullOrEmpty()) {
            navigator?.showAlertError(errMessage.trim())
        }
    }

    /**
     * Checks name, phone, province and district in that order. It stops at the first missing one
     * and shows that field's own message. Address is optional.
     */
    private fun validateForm(): Boolean {
        val name = findViewById<MaterialEditText>(R.id.edtName)?.text?.toString() ?: ""
        val phone = findViewById<MaterialEditText>(R.id.edtPhone)?.text?.toString() ?: ""
        val address = findViewById<MaterialEditText>(R.id.edtAddress)?.text?.toString() ?: ""

        if (TextUtils.isEmpty(name)) {
            val s = getString(R.string.register_required_name)
            showErrDialog(s)
            return false
        }

        if (TextUtils.isEmpty(phone)) {
            val s = getString(R.string.register_required_phone)
            showErrDialog(s)
            return false
        }

        if (TextUtils.isEmpty(provinceCode)) {
            val s = getString(R.string.register_required_province)
            showErrDialog(s)
            return false
        }

        if (TextUtils.isEmpty(districtCode)) {
            val s = getString(R.string.register_required_district)
            showErrDialog(s)
            return false
        }

        // Fall back to the province name when no address was entered
        if (TextUtils.isEmpty(address)) {
            // handleRegisterInternet reads edtAddress only after this returns, so the province
            // name written here is what gets sent. Example: an empty address with province name
            // "X" sends address "X".
            findViewById<EditText>(R.id.edtAddress)?.setText(provinceName)
        }

        return true
    }

    /**
     * Sends the form only when validateForm passes. The OTP and transaction id are always sent
     * along, and both are empty on a first attempt.
     */
    private fun handleRegisterInternet(transId: String? = "") {
        if (validateForm()) {
            val name = findViewById<MaterialEditText>(R.id.edtName)?.text?.toString()?.trim() ?: ""
            val msisdn = findViewById<MaterialEditText>(R.id.edtPhone)?.text?.toString()?.trim() ?: ""
            val provinceCode = provinceCode.trim()
            val districtCode = districtCode.trim()
            val address = findViewById<MaterialEditText>(R.id.edtAddress)?.text?.toString()?.trim() ?: ""
            // Without a package, id 0 and an empty amount are sent. The amount comes from the
            // package's speed field.
            val packageId = packageInfo?.id ?: 0L
            val amount = packageInfo?.speed?.toString()?.trim() ?: ""
            val otp = otpInput
            registerFTTHViewModel.registerInternet(
                name,
                msisdn,
                provinceCode,
                districtCode,
                address,
                packageId,
                amount,
                otp,
                transId
            )
        }
    }

    /**
     * Creates the map fragment, routes its callbacks into the address fields and puts it into
     * flMap. It is called only once location permission is confirmed.
     */
    private fun initMap() {
        mMPMapsFragment = MapsFragment.newInstance()
        mMPMapsFragment?.let { mapsFragment ->
            mapsFragment.setMapListener(object : MapsFragment.MapListener {
                override fun onRequestLocationPermission() {
                }

                override fun onGetLocationCompleted(result: LatLng?) {
                    result?.let {
                        Log.d(TAG, "onGetLocationCompleted: latitude = ${it.latitude}")
                        // Each location fix recenters the map on it.
                        mapsFragment.moveToLocation(it)
                    }
                }

                override fun onGetAddressCompleted(result: String?) {
                    // A resolved address overwrites both the display text and the editable field,
                    // and then the map marker is removed. A null result clears both fields.
                    findViewById<TextView>(R.id.tvAddress)?.text = result ?: ""
                    findViewById<EditText>(R.id.edtAddress)?.setText(result ?: "")
                    mMPMapsFragment?.removeMarker()
                }

            })
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.flMap, mapsFragment, "MapsFragment")
            ft.commit()
        }
    }

    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            initMap()
        } else {
            // Request code 28 is matched in onRequestPermissionsResult. If permission is denied,
            // the map is never created, but the address can still be typed or picked through
            // SearchLocationActivity.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                28
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            28 -> {
                // Only the first result is checked, because exactly one permission is requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMap()
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: $requestCode | $resultCode")
        when (requestCode) {
            101 -> {
                // A cancelled search changes nothing. The coordinates move the map only if it
                // exists, since mMPMapsFragment stays null without location permission.
                if (Activity.RESULT_OK == resultCode) {
                    data?.extras?.let {
                        (it.getParcelable("SEARCH_LOCATION_LAT_LNG") as LatLng?)?.run {
                            mMPMapsFragment?.moveToLocation(this)
                        }

                        // The picked address, trimmed, replaces both the display text and the
                        // field. A missing address clears them.
                        val address = it.getString("SEARCH_LOCATION_ADDRESS")
                        findViewById<TextView>(R.id.tvAddress)?.let{ tv ->
                            tv.text = address?.trim() ?: ""
                        }
                        findViewById<EditText>(R.id.edtAddress)?.let{ edt ->
                            edt.setText(address?.trim() ?: "")
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Called as the OTP is typed. The partial or full code is stored, and register is enabled only
     * when the code is full.
     */
    override fun onIsInputFullOTP(isFull: Boolean, otp: String) {
        Log.d(TAG,"onIsInputFullOTP: $isFull")
        this.otpInput = otp
        findViewById<Button>(R.id.btnRegister)?.apply {
            isEnabled = isFull
        }
    }

    /**
     * Only the OTP is kept. The pin and transId passed by the fragment are not used here.
     */
    override fun onPinEntered(pin: String, otp: String, transId: String?) {
        this.otpInput = otp
    }

    /**
     * Clears the OTP and transaction id and resubmits the form as a first attempt. If the reply
     * asks for an OTP again, handleViewOTP replaces the OTP view and transIdGlobal takes the new
     * id.
     */
    override fun onResendOTP(otp: String?) {
        otpInput = ""
        transIdGlobal = ""
        handleRegisterInternet()
    }

    /**
     * setResult has to run before super finishes the activity, or the caller would not receive
     * RESULT_OK.
     */
    override fun onBackPressed() {
        if (isRegisterSuccess){
            registerSuccess()
        }
        super.onBackPressed()
    }

    /**
     * Marks the result as RESULT_OK for the caller without finishing. Each caller finishes
     * separately.
     */
    fun registerSuccess(){
        setResult(RESULT_OK)
    }

}
