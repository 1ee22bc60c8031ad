/*
 * Runs a screen where the user captures a scratch-card number, either with a QR scanner or by
 * reading printed digits through the camera with text recognition, then enters a receiver phone
 * number and hands both to the host PinCodeActivity for top-up. The layout binds to this
 * fragment's ObservableBoolean flags, which lifecycle callbacks, permission results and scan
 * callbacks flip to show the active mode, the permission prompt and success or failure states.
 * onResume checks camera permission and, once it is granted, handleShowCamera restarts whichever
 * mode isShowQrCam names. Each mode switch stops the other mode's camera before starting its own.
 * Both capture paths accept a number only if it has 14 to 20 characters, and place it in
 * cardNumberInput.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.Text
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ScanScratchCardBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runOnUi
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isPrefix31Phone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isPrefix60Phone
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView.ScanCallback

class ScanScratchCardFragment : BaseFragment(), ScanCallback {

    companion object {
        const val VIETNAMTRANSFERINFO = "VietnamTransferInfo"
        const val CAMERA_REQUEST_CODE = 1001
        private const val PINCODE_DISCOUNT_DESC = "PINCODE_DISCOUNT_DESC"
        /**
         * The info may be null; onViewCreated then reads null back from the arguments.
         */
        fun newInstance(info: VietnamTransferInfo?): ScanScratchCardFragment {
            val fragment = ScanScratchCardFragment()
            val args = Bundle()
            args.putParcelable(VIETNAMTRANSFERINFO, info)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both lateinit fields are set in onCreateView, so any use before the view exists throws.
     */
    private lateinit var _layoutReceiverMsisdnTopUpHandler: LayoutReceiverMsisdnTopUpHandler
    private lateinit var _activity: PinCodeActivity

    lateinit var binding: ScanScratchCardBinding

    /**
     * Starts false, so the first camera opened after permission is granted is the text-recognition
     * one.
     */
    val isShowQrCam = ObservableBoolean(false)
    val shouldShowCameraPermissionRequired = ObservableBoolean(true)
    /**
     * Decides what the permission button does: true sends the user to system settings, false asks
     * again.
     */
    val isPermissionPermanentlyDeny = ObservableBoolean(false)
    val isScanSuccess = ObservableBoolean(false)
    val isScanFailed = ObservableBoolean(false)
    val enableTopUpButton = ObservableBoolean(false)

    /**
     * Both are rebuilt each time text mode starts and released or stopped when a card is read or
     * the user switches to QR.
     */
    var textRecognizer : TextRecognizer?= null
    var cameraSource: CameraSource? = null
    private var isCameraPermissionAsked = false

    /**
     * Frees both cameras and puts the activity's toolbar title back to the pin-code title.
     */
    override fun onDestroy() {
        super.onDestroy()

        cameraSource?.release()
        binding.scannerView.stop()
        binding.scannerView.release()
        _activity.toolbarTitle.set(getString(R.string.pin_code))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { hideKeyboard(it, this.view?.findViewById<EditText>(ViewIds.keyboardInput)) }

        // On API 33 and later the typed getParcelable is used; older versions need the deprecated
        // untyped call and a cast.
        val info: VietnamTransferInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(VIETNAMTRANSFERINFO, VietnamTransferInfo::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable(VIETNAMTRANSFERINFO) as VietnamTransferInfo?
        }
        info?.appConfigs?.get(PINCODE_DISCOUNT_DESC)
        // Runs here rather than in onCreateView because it looks up fields through view, which is
        // only non-null once onCreateView has returned.
        listener()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host must be a PinCodeActivity; any other activity makes this cast throw.
        _activity = activity as PinCodeActivity
        _layoutReceiverMsisdnTopUpHandler = LayoutReceiverMsisdnTopUpHandler(
            this,
            getString(R.string.receiver_phone_number),
            getString(R.string.registration_hint_enter_phone_number),
            R.drawable.ic_contact
        )
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_scratch_card, container, false)
        // Gives the layout access to the observable flags and to the click handlers such as
        // onTopUpClick.
        binding.setFragment(this)
        binding.setLayoutReceiverMsisdnTopUpHandler(_layoutReceiverMsisdnTopUpHandler)

        return binding.root
    }

    fun showQrCam() {
        // The text-mode tab cannot be tapped for 1500 ms after switching, so a second switch
        // cannot start while this one is setting up.
        binding.bottomLayout.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.bottomLayout.isEnabled = true
        }, 1500)

        // A number from the previous mode is cleared so a stale value is not submitted.
        binding.cardNumberInput.setText("")

        isScanFailed.set(false);
        isScanSuccess.set(false);

        binding.bottomLayout.isSelected = false
        binding.topLayout.isSelected = true

        binding.scannerView.start()
        // The text-mode camera is stopped and its recognizer released before QR mode takes over
        // the view.
        cameraSource?.stop()
        textRecognizer?.release()

        isShowQrCam.set(true)

        binding.scannerView.setLaserEnabled(true)
        binding.scannerView.setHeightView(binding.scannerView.height)
        binding.scannerView.startScan(this)
    }

    /**
     * Same steps as showQrCam with the tabs swapped, but the QR scanner is stopped and a new
     * text-recognition camera is built.
     */
    fun showPincodeCam() {
        binding.topLayout.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.topLayout.isEnabled = true
        }, 1500)

        binding.cardNumberInput.setText("")

        isScanFailed.set(false);
        isScanSuccess.set(false);

        binding.topLayout.isSelected = false
        binding.bottomLayout.isSelected = true

        isShowQrCam.set(false)

        binding.scannerView.stop()

        startCameraDeText()
    }

    override fun onResume() {
        super.onResume()

        // Below Android M camera permission is granted at install, so the camera is shown without
        // any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isCameraPermissionGranted()) {
                shouldShowCameraPermissionRequired.set(false)
                handleShowCamera()
            } else {
                // A rationale means the user refused once but can still be asked, so the prompt is
                // shown without asking automatically.
                if (ActivityCompat.shouldShowRequestPermissionRationale(_activity, Manifest.permission.CAMERA)) {
                    isPermissionPermanentlyDeny.set(false)
                    shouldShowCameraPermissionRequired.set(true)
                } else if (!isCameraPermissionAsked) {
                    // Asked once per visit: a refused request resumes this screen, and asking
                    // again here would repeat without end.
                    isCameraPermissionAsked = true
                    isPermissionPermanentlyDeny.set(false)
                    shouldShowCameraPermissionRequired.set(true)
                    requestCameraPermission()
                } else {
                    // No rationale after we already asked is treated as a permanent denial, so the
                    // button will open settings instead.
                    isPermissionPermanentlyDeny.set(true)
                    shouldShowCameraPermissionRequired.set(true)
                }
            }
        } else {
            handleShowCamera()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results such as a contact pick are passed on to the receiver-number handler; a return
        // from settings needs no handling here because onResume checks permission again.
        _layoutReceiverMsisdnTopUpHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        _layoutReceiverMsisdnTopUpHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first entry of grantResults is read, which is the camera when
        // requestCameraPermission made the request.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handleShowCamera()
        } else {
            val shouldShowRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(_activity, Manifest.permission.CAMERA)
            // Android reports no rationale once the user has chosen never to be asked, so false
            // here marks the denial as permanent.
            if (shouldShowRequestPermissionRationale)
            {
                isPermissionPermanentlyDeny.set(false)
                shouldShowCameraPermissionRequired.set(true)
            }
            else
            {
                isPermissionPermanentlyDeny.set(true)
                shouldShowCameraPermissionRequired.set(true)
            }
        }
    }

    fun onRequireCameraPermissionClick() {
        if (isPermissionPermanentlyDeny.get()) {
            openAppDetailsSettings()
        } else {
            requestCameraPermission()
        }
    }

    fun onTopUpClick() {
        // The receiver field must be in this fragment's view, since !! throws otherwise.
        val receiverMsisdn = (view?.findViewById<EditText>(ViewIds.edtRecevierPhoneNumber))!!.text.toString()
        _activity.onTopUpSratchCard(receiverMsisdn, binding.cardNumberInput.text.toString())
    }

    fun handleShowCamera(){
        // Reopens whichever mode was active last, for example after resuming or after permission
        // is granted.
        if (isShowQrCam.get())
        {
            showQrCam()
        }
        else
        {
            showPincodeCam()
        }
    }

    private fun isCameraPermissionGranted(): Boolean {
        // Activity.checkSelfPermission needs API 23, and it is only reached from onResume under
        // that version check.
        return (_activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    private fun openAppDetailsSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", _activity.packageName, null)
        intent.data = uri
        // The result arrives in onActivityResult with CAMERA_REQUEST_CODE; onResume then sees the
        // new permission state.
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    private fun requestCameraPermission() {

        ActivityCompat.requestPermissions(
            _activity,
            arrayOf(
                Manifest.permission.CAMERA

            ),
            CAMERA_REQUEST_CODE
        )


    }

    private fun convertToAbsoluteCoordinates(rect: Rect, view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val scale: Float = (view.width) / 1280f
        val left = location[0] + rect.left * scale
        val top = location[1].toFloat() + rect.top
        val right = left + rect.width()
        val bottom = top + rect.height()
        return RectF(left, top, right, bottom)
    }

    private fun isRectInsideView(rect: RectF, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val viewLeft = location[0].toFloat()
        val viewTop = location[1].toFloat()
        val viewRight = viewLeft + view.width
        val viewBottom = viewTop + view.height

        return rect.left >= viewLeft &&
                rect.top >= viewTop &&
                rect.right <= viewRight &&
                rect.bottom <= viewBottom
    }

    fun extractDigitSequences(input: String): String{
        // Keeps only the first run of 14 to 20 digits; a longer run is cut, since the greedy match
        // stops at 20.
        val regex = Regex("\\d{14,20}")
        // Spaces are removed first, so "1234 5678 9012 3456" becomes "1234567890123456" (16
        // digits) and matches; with no match the result is an empty string.
        val matches = regex.findAll(input.replace(" ", "")).map { it.value }.toList()
        return if (matches.isNotEmpty()) matches[0] else ""
    }

    @SuppressLint("MissingPermission")
    private fun startCameraDeText() {
        // Any earlier source is released before a new recognizer and source replace the fields.
        cameraSource?.release()
        val recognizer = TextRecognizer.Builder(_activity).build()
        textRecognizer = recognizer

        val builder =
            CameraSource.Builder(_activity, recognizer).apply {
                setAutoFocusEnabled(true)
            }

        cameraSource = builder.build()
        val source = cameraSource

        binding.scannerView.setLaserEnabled(true)
        // The camera starts 1000 ms after the surface is ready. It starts only if this source is
        // still the current one, text mode is still active, the fragment is resumed and permission
        // is still held. This keeps a stale callback from opening an old or unwanted camera.
        binding.scannerView.setOnSurfaceReadyListener {
            Handler(Looper.getMainLooper()).postDelayed({
                 if (source === cameraSource && !isShowQrCam.get() && isResumed && ContextCompat.checkSelfPermission(
                        _activity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) source?.start(it.holder)
            }, 1000)

        }

        // Detections are handled per text line rather than per block, so a card number on one
        // printed line can be picked out from other text.
        textRecognizer?.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                val items = detections.detectedItems

                for (index in 0 until items.size()) {
                    val item = items.valueAt(index)
                    // View access is moved to the UI thread through runOnUi, once for each
                    // detected block.
                    runOnUi(this@ScanScratchCardFragment) {
                        item.components.forEach { line ->
                            if (line.isTextInsideScanView(binding.scannerView)) {
                                val card = extractDigitSequences(line.value)
                                // On a valid number the laser stops, success is shown, and
                                // recognition and the camera stop. Every matching line in this
                                // batch still writes the field, so the last one wins.
                                if (card.length in 14..20) {

                                    Log.e("ABC", "Item Bottom: ${item.boundingBox.bottom}" +
                                            "   ||   View Bottom: ${binding.scannerView.bottom}")

                                    binding.scannerView.setLaserEnabled(false)

                                    isScanFailed.set(false)
                                    isScanSuccess.set(true)
                                    binding.cardNumberInput.setText(card)
                                    textRecognizer?.release()
                                    cameraSource?.stop()
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    // Accepts text whose box lies within the scanner view, keeping a 50px margin at the bottom
    private fun Text.isTextInsideScanView(view: View): Boolean {
        val absoluteRect = RectF(this.boundingBox)

        // With a view spanning 100 to 600, a box from 120 to 560 fails, because 560 + 50 = 610 is
        // past 600.
        return absoluteRect.top >= view.top && absoluteRect.bottom + 50 <= view.bottom
    }

    override fun onScanSuccess(value: String) {
        binding.scannerView.setLaserEnabled(false)
        binding.scannerView.stop()

        // QR payloads are trimmed by formatPincode, then held to the same 14 to 20 character range
        // as text recognition.
        val card = formatPincode(value)
        if (card.length in 14..20) {
            isScanFailed.set(false);
            isScanSuccess.set(true);
            binding.cardNumberInput.setText(card)
        } else {
            isScanSuccess.set(false);
            isScanFailed.set(true);
        }

    }

    fun formatPincode(input: String): String {
        var pinCode = input

        val SP = "*"
        val PERCENT = "%"

        // Everything up to and including the last "*" is removed. For example,
        // "AB*12345678901234%X" becomes "12345678901234%X". replace removes every occurrence of
        // that prefix text, not only the leading one.
        if(pinCode.contains(SP)){
            pinCode = pinCode.replace( pinCode.substring(0, pinCode.lastIndexOf(SP) + 1), "")
        }

        // Everything from the first "%" on is dropped, so "12345678901234%X" becomes
        // "12345678901234", 14 characters, which onScanSuccess accepts.
        if(pinCode.contains(PERCENT)){
            pinCode = pinCode.replace( pinCode.substring(pinCode.indexOf(PERCENT)), "")
        }

        return pinCode
    }

    /**
     * Any scanner error shows the failure state; the user restarts scanning by tapping the QR tab
     * again.
     */
    override fun onScanFail(e: Exception) {
        binding.scannerView.setLaserEnabled(false)
        binding.scannerView.stop()
        isScanSuccess.set(false);
        isScanFailed.set(true);
    }

    fun listener(){
        // Editing the receiver number enables top-up only when isPrefix31Phone accepts it and the
        // edtPincode field holds 14 to 20 characters.
        view?.findViewById<EditText>(ViewIds.edtRecevierPhoneNumber)?.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isPrefix31Phone(s.toString())) {
                    var cardNumberPin = (view?.findViewById<EditText>(ViewIds.edtPincode))!!.text.toString()
                    if (cardNumberPin.length in 14..20){
                        enableTopUpButton.set(true);
                    }else{
                        enableTopUpButton.set(false);
                    }
                }else{
                    enableTopUpButton.set(false);
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Editing the pin code enables top-up only when isPrefix60Phone accepts the receiver
        // number and the new pin is 14 to 20 characters long.
        view?.findViewById<EditText>(ViewIds.edtPincode)?.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phoneNumber = view?.findViewById<EditText>(ViewIds.edtRecevierPhoneNumber)?.text.toString()
                    if (isPrefix60Phone(phoneNumber)) {
                    if (s.toString().length in 14..20){
                        enableTopUpButton.set(true);
                    }else{
                        enableTopUpButton.set(false);
                    }
                }else{
                    enableTopUpButton.set(false);
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

}
