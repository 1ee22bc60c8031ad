/*
 * Drives a QR scanning screen. The camera view, or an image picked from the gallery, yields a code
 * that is stored in qrCode and first checked for a gift. After the gift dialog or a no-gift
 * answer, gotoNextScreen picks one of four routes: the Metfone gift screen, link-QR mode, a
 * campaign check or a QR info lookup. onGetQrInfoSuccess then dispatches on the returned QR model
 * to a payment, transfer, campaign or voucher flow. Scanning runs between onResume and onPause,
 * stops while dialogs are shown and restarts after them or 5000 ms after errors. Voucher outcomes
 * go back to QrPaymentActivity as result 1002.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrAddVoucherRespone
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrScanGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentQrScannerBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank.KHQRTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.NoQRCampaignDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.QrScanGiftDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.decodeQrCode
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.uriToBitmap
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView
import java.io.IOException
import java.util.Currency

private const val IMAGE_TAG = "image/*"

class QrScannerFragment : BaseFragment, QrScannerContract.View, QrCodeScannerView.ScanCallback,
    BottomSheetBasicKHQRFragment.ListenerAction {
    private var mBinding: FragmentQrScannerBinding? = null
    private lateinit var presenter: QrScannerContract.Presenter
    private val typeTrans: ObservableField<String> by lazy { ObservableField("") }

    /**
     * Holds the last value from the camera or a decoded image, kept unstripped. The gift dialog
     * and the campaign check reuse it after their asynchronous answers arrive.
     */
    private var qrCode: String = ""
    /**
     * Read from the arguments in onActivityCreated. The value "CAMPAIGN" sends every code that is
     * neither a Metfone gift nor in link mode to the campaign check instead of the QR info lookup.
     */
    private var qrType: String = ""

    /**
     * Updated as a side effect of checkAccountRank, from whether the repository holds an access
     * token.
     */
    val userLoggedIn: ObservableBoolean by lazy { ObservableBoolean(false) }
    private val authenticationRepository: AccountRepository by lazy { RepositoryHolder.instance.provideAuthenticationRepository() }

    var isLinkQR: Boolean = false

    /**
     * The no-argument constructor leaves isLinkQR false. newInstance uses it and only sets
     * QR_TYPE.
     */
    constructor()

    constructor(isLinkQR: Boolean) {
        this.isLinkQR = isLinkQR
    }

    companion object {
        const val QR_TYPE = "QR_TYPE"
        private const val IS_LINK_QR = "IS_LINK_QR"
        fun newInstance(qrType: String): QrScannerFragment {
            return QrScannerFragment().apply {
                arguments = Bundle().apply {
                    putString(QR_TYPE, qrType)
                }
            }
        }

        /**
         * Request code for the gallery picker started by uploadQR and matched in onActivityResult.
         */
        const val SELECT_QR_CODE = 1004
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentQrScannerBinding>(
                inflater,
                R.layout.fragment_qr_scanner,
                container,
                false
            )
        binding.setFragment(this)
        mBinding = binding
        return binding.root
    }

    override fun onScanFail(e: Exception) {
        AnalyticsTracker.logEvent("Qr_fail")
        navigator?.showAlertError("Can not scan this QR code, contact support for more information !")
    }

    /**
     * Images decoded in handleImageResult also enter here, so the camera and the gallery follow
     * the same path.
     */
    override fun onScanSuccess(value: String) {
        qrCode = value
        presenter.getQrScanGift(qrCode)
    }

    override fun onGetNoGift() {
        gotoNextScreen(qrCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is created on attach, before any view callback can use it. Reading it
        // earlier throws because it is lateinit.
        presenter = QrScannerPresenter(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        qrType = arguments?.getString(QR_TYPE, "") ?: ""
        // Restores isLinkQR after re-creation, falling back to the current value when the key is
        // missing.
        savedInstanceState?.let { isLinkQR = it.getBoolean(IS_LINK_QR, isLinkQR) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_LINK_QR, isLinkQR)
    }

    /**
     * Returns 0, 1 or 2 and refreshes userLoggedIn. Not logged in gives 0. Logged in with approval
     * status 2 gives 2, even when the account type is 7. Otherwise type 7 gives 0 and any other
     * type gives 1. A null approval status skips straight to the type check.
     */
    private fun checkAccountRank(): Int {
        userLoggedIn.set(authenticationRepository.hasAccessToken())
        if (userLoggedIn.get()) {
            authenticationRepository.userInfo.accountApprovalStatus?.let {
                if (it == 2) {
                    return 2
                }
            }
            if (authenticationRepository.userInfo.accountType == 7) {
                return 0
            }
            return 1
        }
        return 0
    }

    fun goToMyQrCode() {
        // Rank 1 opens My QR directly. Ranks 0 and 2 show the basic KHQR sheet, where 2 disables
        // the upgrade button. The rank is computed again for the sheet, so the repository is read
        // twice.
        if (checkAccountRank() == 1) {
            launchActivity(MyQrCodeActivity::class.java)
        } else {
            BottomSheetBasicKHQRFragment(this, checkAccountRank()).show(childFragmentManager, null)
        }
    }

    private fun gotoNextScreen(qrCode: String) {
        // Metfone gift codes go to MetfoneGiftActivity with request code 101. Its result finishes
        // this activity in onActivityResult.
        if (MetfoneGiftScanFragment.isMetfoneGiftQrCode(qrCode)) {
            navigator?.startActivityForResult(
                MetfoneGiftActivity::class.java,
                MetfoneGiftActivity.newBundle(qrCode),
                101
            )
        } else {
            AnalyticsTracker.logCurrencyEvent(
                0.0,
                Currency.getInstance("USD"),
                "spend_virtual_currency",
                "Qr_success"
            )
            // Strip the link prefix to get the raw QR content
            val newQR = when {
                qrCode.startsWith("https") -> {
                    qrCode.replace("https://qr.payments.example/?q=", "")
                }
                qrCode.startsWith("payapp") -> {
                    qrCode.replace("payapp://", "")
                }
                else -> {
                    qrCode
                }
            }
            // Set through the constructor and kept in the saved state, so an instance the system
            // re-creates with the no-argument constructor keeps it.
            if (isLinkQR) {
                // Link mode hands over the original, unstripped qrCode and finishes the host
                // activity.
                launchActivity(
                    LinkQRActivity::class.java,
                    LinkQRActivity.newBundle(qrCode)
                )
                activity?.finish()
            } else {
                // Campaign mode checks the unstripped field value, while other codes are looked up
                // with the stripped one.
                if (qrType == "CAMPAIGN") {
                    presenter.checkQRCampaign(this.qrCode)
                } else {
                    presenter.getQrInfo(newQR)
                }
            }
        }
    }

    private fun showNoQRCampaignDialog(code: String? = null, message: String? = null) {

        // Both not-found codes map to qr_code_invalid. The no-win code, or a null or empty
        // message, maps to not_gift_qr_code. Otherwise the server message is shown, so code null
        // with message "Expired" shows "Expired".
        val content = when {
            code == "ERR_CAMPAIGN_QRCODE_NOT_FOUND" || code == "ERR_CAMPAIGN_NOT_FOUND" -> {
                getString(R.string.qr_code_invalid)
            }
            code == "QR_SCAN_CAMPAIGN_NO_WIN" -> {
                getString(R.string.not_gift_qr_code)
            }
            message.isNullOrEmpty() -> {
                getString(R.string.not_gift_qr_code)
            }
            else -> {
                message
            }
        }

        // Scanning stops while the non-cancelable dialog is up, and its close listener restarts
        // scanning with this fragment as the callback.
        requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner).apply { stopScanning() }
        NoQRCampaignDialog(
            requireContext(), content
        ).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setCloseListener { _, _ ->
                dismiss()
                requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner).apply {
                    startScanning(this@QrScannerFragment)
                }
            }
            show()
        }
    }

    /**
     * Dispatches on qrModel. The qrCode parameter here is the string the presenter hands back, and
     * it shadows the field of the same name.
     */
    override fun onGetQrInfoSuccess(qrCode: String, qrInfoResponse: QrInfoResponse) {
        when (qrInfoResponse.qrModel) {
            "QR_E_BPT", "KHQR_AGENT_EU" -> {
                val intentBPT =
                    Intent(requireContext(), EmoneyTransferActivity::class.java)
                qrInfoResponse.qrCodeOnlinePayment = qrCode
                intentBPT.putExtra(
                    "ExtrasArguments",
                    EmoneyTransferActivity.newBundle(0, qrInfoResponse)
                )
                startActivity(
                    intentBPT
                )

                // Online payments keep the scanner activity alive under the transfer screen; other
                // payments finish it.
                if (!qrInfoResponse.isOnlinePayment()) {
                    activity?.finish()
                }
            }

            "LEGACY" -> {
                navigator?.startActivityForResult(
                    QrPaymentInformationActivity::class.java,
                    QrPaymentInformationActivity.newBundle(qrCode), 123
                )
                activity?.finish()
            }
            "KHQR_LOCAL_BANKS" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        KHQRTransferActivity::class.java
                    ).apply {
                        qrInfoResponse.qrCode = qrCode
                        putExtra(
                            "ExtrasArguments",
                            KHQRTransferActivity.newBundle(
                                "KHQR_LOCAL_BANK",
                                qrInfoResponse
                            )
                        )
                    }
                )
            }
            "CAMPAIGN" -> {
                presenter.checkQRCampaign(qrCode)
            }
            "QR_VOUCHER_EDC" -> {
                // Scanning stops while the voucher is added. Both voucher callbacks then finish
                // the host with result 1002.
                requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner).apply { stopScanning() }
                presenter.getQrAddVoucher(qrCode)
            }
            "KHQR_ESHOP" -> {
                // Both qrCode and currency from the response must be non-null here; the assertions
                // throw otherwise.
                navigator?.startActivityForResult(
                    QrPaymentInformationActivity::class.java, QrPaymentInformationActivity.newBundle(
                        qrInfoResponse.qrCode!!,
                        qrInfoResponse.currency!!
                    ), 123
                )
                activity?.finish()
            }
            "KHQR_QR_E_BPM" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        MetfoneBillPaymentActivity::class.java
                    ).apply {
                        qrInfoResponse.qrCode = qrCode
                        // Only the bill number from dataKHQR is passed along, and it may be null.
                        putExtra(
                            "INTENT_KHQR_QR_E_BPM",
                            qrInfoResponse.dataKHQR?.billNumber
                        )
                    }
                )
            }
            "CROSS_BORDER" -> {
                startActivity(
                    Intent(requireContext(), CrossborderTransferActivity::class.java).apply {
                        putExtra(
                            "ExtrasArguments",
                            CrossborderTransferActivity.newBundle(qrCode, qrInfoResponse)
                        )
                    }
                )
                activity?.finish()
            }

            else -> {
                // Unknown models show an error and restart scanning 5000 ms later. The safe calls
                // skip the restart if the view is gone by then.
                navigator?.showAlertError(getString(R.string.this_qr_not_support))
                Handler().postDelayed({
                    view?.findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner)
                        ?.startScanning(this@QrScannerFragment)
                }, 5000)
            }
        }
    }

    override fun onGetTopupDataSuccess(topupCode: String) {
        // Uri.encode percent-encodes the whole code, including characters such as # and :. If the
        // code itself starts with tel:, the encoded prefix is then removed. For example "tel:123"
        // becomes "tel:tel%3A123" and then "tel:123". The dialer opens with the number filled in,
        // and the scanner activity finishes.
        val phoneNumberSS = "tel:${Uri.encode(topupCode)}"
        val uri = Uri.parse(phoneNumberSS.replaceFirst("tel%3A", ""))
        startActivity(Intent(Intent.ACTION_DIAL, uri))
        activity?.finish()
    }

    override fun onGetQrAddVoucherError(error: BaseException) {
        // The failure message goes back to the host as result 1002 under QR_VOUCHER and
        // QR_VOUCHER_DATA. The host must be QrPaymentActivity or the cast throws.
        requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner).apply { stopScanning() }
        val intent = Intent()
        intent.putExtra("QR_VOUCHER", "Qr_add_voucher_fail")
        intent.putExtra(
            "QR_VOUCHER_DATA", error.messageText
        )
        (activity as QrPaymentActivity).setResult(1002, intent)
        activity?.finish()
    }

    override fun onGetQrAddVoucherSuccess(response: QrAddVoucherRespone) {
        // The message is copied into dialogMessage, which QrAddVoucherSuccessDialog displays.
        // Status 0 means success; any other status is reported as a failure with the message.
        response.dialogMessage = response.message
        handleQrAddVoucherResult(
            if (response.status == 0) "Qr_add_voucher_success" else "Qr_add_voucher_fail",
            response
        )
    }

    override fun onGetQrScanGiftSuccess(qrScanGiftResponse: QrScanGiftResponse) {
        // Once the gift dialog is confirmed, the flow continues to routing with the stored qrCode,
        // so receiving a gift does not end the scan.
        QrScanGiftDialog(requireContext(), qrScanGiftResponse.gift).apply {
            show()
            setMDoneListener { _, _ ->
                dismiss()
                gotoNextScreen(qrCode)
            }
        }
    }

    override fun showLoading() {
        navigator?.showDialogLoading()
    }

    override fun hideLoading() {
        navigator?.hideDialogLoading()
    }

    override fun onResume() {
        super.onResume()
        // Scanning is tied to the resumed state; onPause stops it before calling super.
        requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner)
            .apply { startScanning(this@QrScannerFragment) }
    }

    override fun onPause() {
        requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner)
            .apply { stopScanning() }
        super.onPause()
    }

    override fun onActionError(error: BaseException) {
        // Errors are handled by the base fragment. Scanning then restarts after 5000 ms if the
        // view still exists.
        handleBaseException(error)
        Handler().postDelayed({
            view?.findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner)
                ?.startScanning(this@QrScannerFragment)
        }, 5000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked image is decoded. An IOException is printed and ignored, and the early return
        // keeps the other request codes from being checked.
        if (requestCode == SELECT_QR_CODE && resultCode == Activity.RESULT_OK) {
            try {
                val imageUri = data!!.data
                imageUri?.let {
                    handleImageResult(it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return
        }

        // Request code 101 comes back from MetfoneGiftActivity and finishes the host whatever the
        // result code.
        if (requestCode == 101) {
            activity?.finish()
        }

        // Request code 123 comes from QrPaymentInformationActivity. A non-empty QR_RESULT is shown
        // as an error, while a missing or empty one finishes the host.
        if (requestCode == 123) {
            val result = data?.getStringExtra("QR_RESULT")
            if (!TextUtils.isEmpty(result)) {
                navigator?.showAlertError(result ?: "")
            } else {
                activity?.finish()
            }
        }
    }

    private fun handleImageResult(
        imageUri: Uri?
    ) {
        // A null uri, an unreadable bitmap or an image without a QR code all end in the "Can't
        // read image" toast.
        val bitmap = imageUri?.let { uriToBitmap(it, requireContext()) }
        val result = bitmap?.let { decodeQrCode(it) }
        if (result != null) {
            onScanSuccess(result)
        } else {
            showErrorScanQRCode()
        }
    }

    private fun handleQrAddVoucherResult(
        typeError: String,
        qrAddVoucherRespone: QrAddVoucherRespone
    ) {
        val intent = Intent()
        // On success the whole response is sent under QR_VOUCHER_DATA; on failure only its message
        // string is sent. Either way the host receives result 1002 and finishes.
        intent.putExtra("QR_VOUCHER", typeError)
        intent.putExtra(
            "QR_VOUCHER_DATA",
            if (typeError == "Qr_add_voucher_success") qrAddVoucherRespone else qrAddVoucherRespone.message
        )
        (activity as QrPaymentActivity).setResult(1002, intent)
        activity?.finish()
    }

    private fun showErrorScanQRCode() =
        Toast.makeText(
            requireContext(),
            "Can't read image",
            Toast.LENGTH_LONG
        ).show()

    /**
     * Reads the app configs from the presenter at tap time and passes them to the transfer menu
     * inside AppConfigInfo.
     */
    fun gotoTransferMoney() {
        AnalyticsTracker.logEvent("Transfer_start")
        launchActivity(
            TransferMenuActivity::class.java, TransferMenuActivity.newBundle(
                AppConfigInfo(
                    presenter.getAppConfigs()
                )
            )
        )
    }

    override fun onQRCampaignSuccess(response: QrScanGiftResponse) {
        requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner).apply { stopScanning() }
        // With campaign info, a campaign gift dialog is shown and its done button resumes
        // scanning. Without it, the no-campaign dialog uses the response's code and message to
        // choose its text.
        response.campaignInfo?.let {
            QrScanGiftDialog(requireContext(), it, "CAMPAIGN").apply {
                setMDoneListener { _, _ ->
                    dismiss()
                    requireView().findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner)
                        .apply { startScanning(this@QrScannerFragment) }
                }
                show()
            }
        } ?: showNoQRCampaignDialog(
            code = response.code,
            message = response.message
        )
    }

    override fun upgradeGoldActivity() {
        startActivity(Intent(activity, UpgradeGoldActivity::class.java))
    }

    fun uploadQR() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Opens a chooser for any image type. The picked uri comes back in onActivityResult under
        // SELECT_QR_CODE.
        startActivityForResult(
            Intent.createChooser(
                intent,
                "Select QR Code"
            ),
            SELECT_QR_CODE
        )
    }

    fun toggleFlash() {
        // Any exception from toggling the flash is swallowed, and a missing view makes the call do
        // nothing.
        kotlin.runCatching {
            view?.findViewById<QrCodeScannerView>(ViewIds.qrCodeScanner)?.toggleFlash()
        }
    }

    override fun onNoQRCampaign() {
        // With no code and no message, the dialog falls back to not_gift_qr_code.
        showNoQRCampaignDialog()
    }
}
