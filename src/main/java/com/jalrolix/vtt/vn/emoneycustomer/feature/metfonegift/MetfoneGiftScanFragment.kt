/*
 * Runs a gift QR scanner that reads codes from the live camera or from a picked image, checks them
 * and sends each valid code's p value to the presenter to claim a prize. The layout reads the
 * public observable fields to show the spin count, total amount, win screen, share panel and error
 * panel. Both scan sources end in scanFinished, and the presenter answers through
 * onScanGiftSuccess, onGiftInfoSuccess or onActionError. A QR value passed in the arguments is not
 * scanned at once: gift info is fetched first, and the scan runs only if spins remain. Camera
 * permission uses a stored preference flag and mIsTurnOnCameraTapped to decide when to offer the
 * app settings screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.common.util.Strings
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneGiftInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneGiftInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SocialShareInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftScanBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.BackPressHandler
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView
import com.afollestad.materialdialogs.MaterialDialog
import java.io.IOException

class MetfoneGiftScanFragment : BaseFragment(), QrCodeScannerView.ScanCallback, MetfoneGiftContract.View.GiftScan, BackPressHandler {
    private lateinit var binding: MetfoneGiftScanBinding
    private var mScannerView: QrCodeScannerView? = null
    private var activity: MetfoneGiftActivity? = null
    /**
     * Holds the spin count text, with the number styled by updateValueScanCountText.
     */
    var scanCountText: ObservableField<SpannableString> = ObservableField()
    var giftTotalText: ObservableField<String> = ObservableField()
    var giftTotalAmount: ObservableField<String> = ObservableField()
    /**
     * Together with shouldShowError, decides whether back presses close a panel instead of leaving
     * the screen.
     */
    var shouldShowWinScreen: ObservableBoolean = ObservableBoolean(false)
    var showShareLayout: ObservableBoolean = ObservableBoolean(false)
    var prize: ObservableField<PrizeInfo> = ObservableField()
    var socialShareInfo: ObservableField<SocialShareInfo> = ObservableField()
    var errorMessage: ObservableField<String> = ObservableField()
    var shouldShowError: ObservableBoolean = ObservableBoolean(false)
    /**
     * Set on every handleCameraPermission call and cleared when the settings dialog is shown, so
     * one request can show that dialog at most once.
     */
    private var mIsTurnOnCameraTapped: Boolean = false
    private var rotationAnimator: ObjectAnimator? = null

    private var mSharedPrefs: SharedPreferencesApi? = null
    /**
     * Created on first use with this fragment as its view, so presenter callbacks land in the
     * overrides below.
     */
    private val presenter by lazy { MetfoneGiftPresenter.GiftScan(this) }
    /**
     * Kept until onGiftInfoSuccess decides whether this passed-in code can be scanned.
     */
    var initQrCode: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MetfoneGiftScanBinding.inflate(layoutInflater)
        // Exposes this fragment to the layout binding so the layout can read its observable
        // fields.
        binding.setFragment(this)
        UIUtils.reCalculateDimensionAnchorView(
            binding.anchorPointForFrame, binding.containerView, binding.imageOriginalSize, binding.anchorPointForFrame
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host is any other activity type; sounds and fragment
        // navigation go through this reference.
        activity = getActivity() as MetfoneGiftActivity

        mScannerView = binding.scannerView
        mSharedPrefs = SharedPreferencesApi()

        // Runs after mScannerView is assigned, because resumeQRCamera does nothing while the
        // scanner view is null.
        handleCameraPermission()

        arguments?.let {
            // Shows the count and total from the passed response straight away, before any
            // presenter refresh.
            giftInfo = it.getSerializable(INFO) as? MetfoneGiftInfoResponse
            giftInfo?.let {
                updateValueScanCountText(it)
                giftTotalAmount.set(resources.getString(R.string.usd_not_translatable, giftInfo?.totalAmount!!.toString()))
            }
        }
        // Only flags the initial code and requests gift info; the scan itself is deferred to
        // onGiftInfoSuccess.
        arguments?.let { bundle ->
            bundle.getString(INIT_QR_VALUE)?.let { barcodeInfo ->
                isHasInitQrCode = true
                initQrCode = barcodeInfo
                reFreshScanInfo()
            }
        }
        // Spins the image one full turn every 2000 ms without end; onDestroyView cancels it.
        val animator = ObjectAnimator.ofFloat(binding.imageBottomLeft, "rotation", 0f, 360f)
        rotationAnimator = animator
        animator.apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
        }.start()
    }

    private fun updateValueScanCountText(it: MetfoneGiftInfoResponse) {
        val turnCountNumber = it.countSpin.toInt()
        val content = resources.getQuantityString(R.plurals.khmer_new_year_scan_count, turnCountNumber, turnCountNumber)
        val spannable = SpannableString(content)

        // Emphasise the count that follows the fixed prefix text
        val startIndex = getString(R.string.khmer_new_year_scan_count_spannable).length
        // The span starts right after the fixed prefix and covers the count's digits plus one
        // character; with a 10-character prefix and count 3, it spans indexes 10 to 12.
        val endIndex = "$turnCountNumber".length + startIndex + 1
        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.2f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        scanCountText.set(spannable)
    }

    companion object {
        /**
         * A null barcodeInfo is stored as null, so getString returns null in onViewCreated and no
         * initial scan is started.
         */
        fun newInstance(giftInfo: MetfoneGiftInfoResponse?, barcodeInfo: String? = null): MetfoneGiftScanFragment {
            val fragment = MetfoneGiftScanFragment()
            val args = Bundle()
            args.putSerializable(INFO, giftInfo)
            args.putString(INIT_QR_VALUE, barcodeInfo)
            fragment.arguments = args
            return fragment
        }

        private const val PERMISSION_CAMERA_KEY = "permission_camera_key"
        /**
         * Request codes that onActivityResult and onRequestPermissionsResult use to tell their
         * results apart.
         */
        private const val SELECT_QR_CODE = 1004


        private const val ZXING_CAMERA_PERMISSION = 1002
        private const val ACTION_GOTO_SETTING = 1003

        // A gift code is a link on HOST with t=1 and a non-blank p parameter
        fun isMetfoneGiftQrCode(value: String?): Boolean {
            // A null or blank value fails before parsing; a link on HOST with t=1 and p=abc
            // passes, while t=2 or a blank p fails.
            if (!Strings.isEmptyOrWhitespace(value)) {
                val uri = Uri.parse(value)
                if (uri.host != null && uri.host == HOST) {
                    val query = uri.getQueryParameter("p")
                    if ("1" == uri.getQueryParameter("t") && !Strings.isEmptyOrWhitespace(query)) {
                        return true
                    }
                }
            }
            return false
        }

        private const val HOST = "gift-qr.example"
        private const val INFO = "INFO"
        private const val INIT_QR_VALUE = "INIT_QR_VALUE"
    }

    override fun onResume() {
        super.onResume()
        // Only restarts the camera when permission is already granted, so a grant made in settings
        // is picked up on return without prompting again.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            resumeQRCamera()
        }
    }

    fun resumeScan() {
        mScannerView?.resumeScanning(this)
    }

    /**
     * Camera results take the same validation path as picked images.
     */
    override fun onScanSuccess(value: String) {
        scanFinished(value)
    }

    override fun onScanFail(e: Exception) {
        val message = getString(R.string.invalid_qr_code)
        showGiftError(message, false)
    }

    /**
     * Shows the won prize, loading its image with a banner placeholder, then refreshes gift info
     * so the count reflects the spin just used.
     */
    override fun onScanGiftSuccess(response: MetfoneGiftInfoResponse) {
        activity?.playWonSound()
        prize.set(response.prize)
        socialShareInfo.set(response.socialShareInfo)
        Glide.with(binding.imageTopRight).load(prize.get()?.image).placeholder(R.drawable.khmer_pchum_ben_gift_banner_item).into(binding.imageTopRight)
        shouldShowWinScreen.set(true)
        reFreshScanInfo()
    }

    override fun onGiftInfoSuccess(response: MetfoneGiftInfoResponse) {
        updateValueScanCountText(response)
        giftTotalAmount.set(resources.getString(R.string.usd_not_translatable, response.totalAmount.toString()))
        // The flag is cleared before scanning, so the refresh after a win does not scan the
        // initial code again.
        if (isHasInitQrCode) {
            isHasInitQrCode = false
            if (response.countSpin > 0) {
                // Stops the live camera so it cannot deliver a second code while the passed-in one
                // is claimed.
                mScannerView?.stop()
                scanFinished(initQrCode)
            } else {
                // With no spins left, opens the top-up screen instead of scanning.
                activity?.addFragment(MetfoneGiftRequireTopUpFragment.newInstance(), true)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == ZXING_CAMERA_PERMISSION) {
            // The results array can be empty when the permission request is interrupted, which is
            // treated as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                resumeQRCamera()
            } else {
                // Shows the bottom bar while the camera is unavailable; resumeQRCamera hides it
                // again.
                binding.bottomBar.visibility = View.VISIBLE
                // The rationale check is false both on the first denial and after a permanent one,
                // so the stored flag separates them: the first denial only records true, and a
                // later one shows the settings dialog.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    if (mSharedPrefs!!.get(PERMISSION_CAMERA_KEY, Boolean::class.java)) {
                        if (mIsTurnOnCameraTapped) {
                            mIsTurnOnCameraTapped = false
                            showCameraPermissionDialog()
                        }
                    } else {
                        mSharedPrefs?.put(PERMISSION_CAMERA_KEY, true)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the camera while the screen is not visible; onResume restarts it when permission
        // is granted.
        mScannerView?.stop()
    }

    override fun onDestroyView() {
        // Cancels the endless rotation before the views go away so it no longer animates the old
        // image.
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroyView()
    }

    /**
     * Invalid or null values show the error panel with a Close button; valid ones send only the p
     * parameter to the presenter.
     */
    private fun scanFinished(value: String?) {
        if (isMetfoneGiftQrCode(value)) {
            val data = Uri.parse(value)
            data.getQueryParameter("p")?.let {
                presenter.scanGift(MetfoneGiftInfoRequest(it))
            }
        } else {
            val message = getString(R.string.invalid_qr_code)
            showGiftError(message, false)
        }
    }

    fun handleCameraPermission() {
        // Marked before the request so a denial reported in onRequestPermissionsResult may show
        // the settings dialog.
        mIsTurnOnCameraTapped = true
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), ZXING_CAMERA_PERMISSION)
        } else {
            resumeQRCamera()
        }
    }

    /**
     * Handles the error panel button: finishes the activity when the error asked to go home,
     * otherwise hides the panel and scans again.
     */
    fun forceBack() {
        activity?.playTabSound()
        if (isGoHome) {
            activity?.finish()
        } else {
            shouldShowError.set(false)
            resumeScan()
        }
    }

    /**
     * Hides the win screen before pushing the gift box screen on top.
     */
    fun openGiftBoxScreen() {
        shouldShowWinScreen.set(false)
        activity?.addFragment(GiftBoxFragment.newInstance(), true)
    }


    fun shareYourGift() {
        showShareLayout.set(true)
    }

    /**
     * Each share action first hides the share panel; the quote is null until a win has set
     * socialShareInfo.
     */
    fun shareWithFacebook() {
        showShareLayout.set(false)
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(getString(R.string.khmer_pchum_ben_link_share)))
            .setQuote(socialShareInfo.get()?.shareContent)
            .build()
        ShareDialog.show(requireActivity(), content)
    }

    fun shareWithMessenger() {
        showShareLayout.set(false)
        val pm = requireActivity().packageManager
        try {
            // Throws NameNotFoundException when the package is missing, which shows a warning and
            // skips the dialog.
            pm.getPackageInfo("com.facebook.orca", 128)
        } catch (exception: PackageManager.NameNotFoundException) {
            Toast.makeText(requireActivity(), getString(R.string.warning_messenger_was_not_installed), Toast.LENGTH_SHORT).show()
            return
        }
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(getString(R.string.khmer_pchum_ben_link_share)))
            .setQuote(socialShareInfo.get()?.shareContent)
            .build()
        MessageDialog.show(requireActivity(), content)
    }

    /**
     * Offers the share text to any app that accepts plain text through the system chooser.
     */
    fun shareMore() {
        showShareLayout.set(false)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, socialShareInfo.get()?.shareContent)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.kh_menu_share_more)))
    }

    fun copyLinkForShare() {
        showShareLayout.set(false)
        val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the share text with the label content_share and confirms with a toast.
        val clip: ClipData = ClipData.newPlainText("content_share", socialShareInfo.get()?.shareContent)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireActivity(), getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Severe errors go to the navigator; ERR_NO_MORE_SPIN pops this screen and opens top-up; any
     * other error shows the panel, with a Go Home button when errorCode is -1.
     */
    override fun onActionError(error: BaseException) {
        activity?.playMessageSound()
        if (error.isSevere) {
            navigator?.handleBaseException(error)
        } else {
            if (error.errorDescription == "ERR_NO_MORE_SPIN") {
                onPopStack()
                activity?.addFragment(MetfoneGiftRequireTopUpFragment.newInstance(), true)
            } else {
                showGiftError(error.messageText, error.errorCode == -1)
            }
        }
    }

    private fun reFreshScanInfo() {
        presenter.getGiftInfo()
    }

    /**
     * Sets isGoHome, which forceBack reads, and the matching button text, then shows the message.
     */
    private fun showGiftError(message: String?, isGoHome: Boolean) {
        activity?.playMessageSound()
        if (isGoHome) {
            this.isGoHome = true
            binding.actionButton.setText(getString(R.string.go_home))
        } else {
            this.isGoHome = false
            binding.actionButton.setText(getString(R.string.close_button_title))
        }
        shouldShowError.set(true)
        errorMessage.set(message)
    }

    private var giftInfo: MetfoneGiftInfoResponse? = null
    /**
     * Set when arguments carry an initial QR value, cleared by onGiftInfoSuccess.
     */
    var isHasInitQrCode = false
    var isGoHome = false

    /**
     * Hides the bottom bar while the camera is scanning and registers this fragment for scan
     * callbacks.
     */
    private fun resumeQRCamera() {
        if (mScannerView != null) {
            binding.bottomBar.visibility = View.GONE
            mScannerView!!.resumeScanning(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The settings screen comes back as RESULT_CANCELED; if permission is now granted, the
        // flag is reset to false so a later denial starts the two-step sequence again.
        if (requestCode == ACTION_GOTO_SETTING) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    mSharedPrefs?.put(PERMISSION_CAMERA_KEY, false)
                    resumeQRCamera()
                }
            }
        } else if (requestCode == SELECT_QR_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val selectedImage = data!!.data
                    selectedImage?.let { scanQRImageFromFile(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    showGiftError(getString(R.string.invalid_qr_code), false)
                }
            }
        }
    }

    /**
     * Decodes only QR codes from the picked image and uses just the first result; no code or a
     * failed decode passes null, which scanFinished reports as invalid, and the scanner is closed
     * once processing completes either way.
     */
    private fun scanQRImageFromFile(qrFileUri: Uri) {
        val option = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        val image = InputImage.fromFilePath(context, qrFileUri)
        val scanner = BarcodeScanning.getClient(option)

        scanner.process(image)
            .addOnSuccessListener { barcodes: List<Barcode> ->
                if (barcodes.isNotEmpty()) {
                    val rawValue: String? = barcodes[0].rawValue
                    scanFinished(rawValue)
                } else {
                    scanFinished(null)
                }
            }
            .addOnFailureListener { e -> scanFinished(null) }
            .addOnCompleteListener { scanner.close() }
    }

    /**
     * Opens a chooser for any image; the picked image comes back to onActivityResult under
     * SELECT_QR_CODE.
     */
    fun chooseQrCode() {
        val photoPickerIntent = Intent()
        photoPickerIntent.type = "image/*"
        photoPickerIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select QR Code"), SELECT_QR_CODE)
    }

    /**
     * Returns false after closing an open win or error panel and resuming the scan, and true when
     * neither panel is open.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (shouldShowWinScreen.get() || shouldShowError.get()) {
            shouldShowWinScreen.set(false)
            shouldShowError.set(false)
            resumeScan()
            return false
        }
        return true
    }

    /**
     * Opens this app's details page in system settings; the return is handled under
     * ACTION_GOTO_SETTING.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivityForResult(intent, ACTION_GOTO_SETTING)
    }

    /**
     * Explains why the camera is needed and opens settings from the positive button after
     * dismissing the dialog.
     */
    private fun showCameraPermissionDialog() {
        val builder = MaterialDialog.Builder(requireContext())
        builder.content(R.string.m_p_top_up_request_camera_permission_guide)
        builder.positiveText(R.string.m_p_top_up_request_camera_permission_open_setting)
        builder.onPositive { dialog, _ ->
            dialog.dismiss()
            openSettings()
        }
        builder.build().show()
    }
}
