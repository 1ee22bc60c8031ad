/*
 * Hosts the screen that links a partner account, or shows that a link is done, based on the extras
 * it is started with. initView reads the bundle and picks one of two layouts. With account info,
 * the confirm layout asks for a PIN and sends a link request through the presenter, whose results
 * come back through getPartnerSuccess, getPassAppInfoFail and getPartnerDeepLinkInfoSuccess.
 * Without it, the done layout counts down and then opens the partner deep link. pinCode and
 * isShowPinCode are shared by onEntered, onClickConfirm and the failure handler to decide when the
 * PIN dialog reopens.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PartnerAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkPassAppActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show

import org.greenrobot.eventbus.EventBus

class LinkPassAppActivity : BaseActivity(), LinkPassAppContract.View {
    /**
     * Becomes true after the first failed link request; from then on, empty PINs are ignored and
     * the dialog reopens only while pinCode is empty.
     */
    private var isShowPinCode = false
    /**
     * Holds the last PIN entered. It is reset by the dialog's close button and by a successful
     * result, which lets onClickConfirm reopen the dialog.
     */
    private var pinCode = ""
    private var partnerAccountInfo: PartnerAccountInfo? = null
    private var partnerInfoResponse: PartnerInfoResponse? = null
    private var deeplink: Uri? = null
    var deeplinkUrlPartner: Uri? = null
    private var backToCamIdTimer: CountDownTimer? = null
    /**
     * Partner code passed directly in the extras, used in texts when partnerAccountInfo is absent.
     */
    private var partnerCodeSuccess: String? = ""

    private val authenticationRepository: AccountRepository = RepositoryHolder.accountRepository

    lateinit var presenter: LinkPassAppContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LinkPassAppActivityBinding>(
            this, R.layout.activity_confirm_pass_app_condition
        )
        binding.setActivity(this)
        initView()
    }

    private fun initView() {
        // The presenter is created here, so no presenter call may run before onCreate.
        presenter = LinkPassAppPresenter(this)
        // Callers must put the bundle from newBundle under this exact extra key, otherwise every
        // field below stays null.
        val extras = this.intent.getBundleExtra("ExtrasArguments")
        partnerAccountInfo = extras?.getParcelable(PASS_APP_ACCOUNT_INFO)
        deeplink = extras?.getParcelable(DEEP_LINK_PASS_APP)
        // Both deep link fields are read from the same key, so they start with the same Uri.
        deeplinkUrlPartner = extras?.getParcelable(DEEP_LINK_PASS_APP)
        partnerCodeSuccess = extras?.getString(PARTNER_CODE)

        val textViewNf = findViewById<TextView>(R.id.tvLinkPassAppSuccess)
        textViewNf.text = String.format(
            getString(R.string.link_passapp_success),
            partnerAccountInfo?.partnerCode ?: partnerCodeSuccess
        )

        //get partner info from partner code
        if (!partnerAccountInfo?.partnerCode.isNullOrEmpty()) {
            // Runs only when the partner code is non-empty; the reply arrives in
            // getPartnerSuccess.
            presenter.getPartnerLink(
                PartnerInfoRequest(
                    partnerAccountInfo?.partnerCode!!
                )
            )
        }

        // A non-null account means a link still has to be confirmed; null means the link is
        // already done.
        if (partnerAccountInfo != null) {
            val clPartner = findViewById<ConstraintLayout>(R.id.ctConfirm)
            clPartner.show()
            val clCamId = findViewById<ConstraintLayout>(R.id.ctDone)
            clCamId.hide()
        } else {
            findViewById<ImageView>(R.id.icBackPressed).hide()
            findViewById<ConstraintLayout>(R.id.ctConfirm).hide()
            updateToolbarTitle(
                String.format(
                    getString(R.string.link_to_passapp_account), partnerCodeSuccess
                )
            )
            val clCamId = findViewById<ConstraintLayout>(R.id.ctDone)
            clCamId.show()
            // On the done screen, the partner link opens on its own once the countdown ends.
            newCountDownTimer(deeplinkUrlPartner)
        }
    }

    /**
     * Replaces backToCamIdTimer with a new 3-second timer ticking each second. Every call
     * overwrites the field without cancelling an earlier timer.
     */
    fun newCountDownTimer(deepLinkCamID: Uri?) {
        backToCamIdTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds; for example, 2999 ms left shows 2.
                findViewById<TextView>(R.id.tvBackToPartner).text =
                    String.format(getString(R.string.back_to_partner), partnerCodeSuccess, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                backToCamIdTimer?.cancel()
                // If no installed app handles the link, startActivity throws and an error dialog
                // names the partner instead.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = deepLinkCamID
                    startActivity(intent)
                } catch (ex: Exception) {
                    showDialogError(String.format(getString(R.string.can_not_cam_id), partnerCodeSuccess))
                }
            }
        }.start()
    }

    fun backToPartner() {
        // With a non-empty partner link, the user goes to the partner app. Otherwise MainActivity
        // is brought back with CLEAR_TOP and this screen closes.
        if (!deeplinkUrlPartner?.toString().isNullOrEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = deeplinkUrlPartner
                startActivity(intent)
            } catch (ex: Exception) {
                Toast.makeText(
                    this,
                    String.format(getString(R.string.can_not_partner), partnerAccountInfo?.partnerCode),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

    }

    override fun getPartnerDeepLinkInfoSuccess(response: Transaction) {
        // Clears the PIN so a later confirm can open the PIN dialog again.
        pinCode = ""
        // Relies on getPartnerSuccess having stored partnerInfoResponse first; otherwise the
        // fallback is parsed.
        response.uri = Uri.parse(partnerInfoResponse?.partnerInfo?.deepLinkURL ?: "")
        nextScreen(
            "",
            ConfirmationFragment.newInstance(
                response,
                false,
                partnerCode = partnerAccountInfo?.partnerCode,
                deepLinkUrl = partnerInfoResponse?.partnerInfo?.deepLinkURL
            )
        )
    }

    override fun getPartnerSuccess(partnerResponse: PartnerInfoResponse) {
        // Falls back to a generic title when the partner name is null or empty.
        if (partnerResponse.partnerInfo?.partnerName.isNullOrEmpty()) {
            updateToolbarTitle(getString(R.string.link_acount))
        } else {
            updateToolbarTitle(
                String.format(
                    getString(R.string.link_to_partner), partnerResponse.partnerInfo?.partnerName
                )
            )
        }
        Glide.with(this).load(partnerResponse.partnerInfo?.imageURL).into(
            findViewById<ImageView>(R.id.imgPartner)
        )
        // Stored for later use by onClickCondition and getPartnerDeepLinkInfoSuccess.
        partnerInfoResponse = partnerResponse
    }

    // get info pass app
    private fun getPassAppInfo(otp: String) {
        // With no connection, an alert is shown and no request is sent.
        if (!NetworkUtil.isNetworkConnected(this)) {
            navigator?.showAlertError(getString(R.string.please_check_your_internet_connection_and_try_again))
        } else {
            // The otp argument is the PIN that onEntered received.
            val request = LinkPassAppRequest(
                partnerAccountInfo?.accountPartnerId,
                partnerAccountInfo?.partnerCode,
                1,
                partnerAccountInfo?.phonePartner,
                otp
            )
            // The request is sent only when the partner phone is non-null; otherwise nothing
            // happens and no error is shown.
            partnerAccountInfo?.phonePartner?.let { phonePartner ->
                presenter.getPassAppInfo(
                    request,
                    phonePartner
                )
            }

        }
    }

    override fun getPassAppInfoFail(error: BaseException) {
        // From here on, onEntered skips empty PINs and onClickConfirm reopens the dialog only
        // while pinCode is empty.
        isShowPinCode = true
        if (error.isSevere) {
            // A severe error passes the incoming deep link to subscribers through an EventBus
            // event, then closes the screen.
            deeplink?.let { EventBus.getDefault().post(DeepLinkPassAppEvent(it)) }
            finish()
        } else {
            DialogErrorMessage(this, getString(R.string.error_title), error.messageText) {
                // The branch runs when the error dialog's callback fires: invalid PIN reopens the
                // PIN dialog, an expired OTP clears and focuses the field, "59" opens login, and
                // any other code restarts the countdown to the partner.
                when (error.errorDescription) {
                    "ERR_PIN_INVALID", "21" -> {
                        showPinDialogUpdate()
                    }
                    "ERR_OTP_INVALID_OR_EXPIRED" -> {
                        findViewById<MaterialEditText>(R.id.edtOtp).text?.clear()
                        findViewById<MaterialEditText>(R.id.edtOtp).requestFocus()
                    }
                    "59" -> {
                        launchActivity(LoginActivity::class.java)
                    }
                    else -> {
                        newCountDownTimer(deeplinkUrlPartner)
                    }
                }
            }.show()
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        this.pinCode = pinCode
        // Before any failure, every entered PIN, even an empty one, sends a request; after a
        // failure, only a non-empty one does.
        if (!isShowPinCode) {
            getPassAppInfo(pinCode)
        } else {
            if (pinCode != "") {
                getPassAppInfo(pinCode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending countdown so onFinish cannot start the partner app after this screen is
        // gone.
        backToCamIdTimer?.cancel()
    }

    override fun onBackPressed() {
        // When a ConfirmationFragment is in the container, the default back handling runs;
        // otherwise the activity closes directly.
        if (supportFragmentManager.findFragmentById(R.id.container) is ConfirmationFragment) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    fun onClickCondition() {
        val accessPartnerIntentCondition = Intent(this, TermOfUseActivity::class.java)
        // Only vi, en and km get a terms URL; any other language starts TermOfUseActivity without
        // the extra. The URL is null if partner info has not arrived yet.
        when (LanguageUtils.getDeviceLanguage()) {
            "vi" -> accessPartnerIntentCondition.putExtra(
                "SUPPORT_TERM_URL",
                partnerInfoResponse?.partnerInfo?.termUrlVi
            )
            "en" -> accessPartnerIntentCondition.putExtra(
                "SUPPORT_TERM_URL",
                partnerInfoResponse?.partnerInfo?.termUrlEn
            )
            "km" -> accessPartnerIntentCondition.putExtra(
                "SUPPORT_TERM_URL",
                partnerInfoResponse?.partnerInfo?.termUrlKm
            )
        }
        startActivity(accessPartnerIntentCondition)
    }

    fun onClickConfirm() {
        // Before any failure, every click opens the dialog; after one, a click does so only when
        // pinCode is empty, for example after the dialog was closed.
        if (!isShowPinCode) {
            showPinDialogUpdate()
        } else {
            if (pinCode == "") {
                showPinDialogUpdate()
            }
        }
    }

    fun showPinDialogUpdate() {
        supportFragmentManager?.let {
            // Closing the dialog without entering a PIN clears pinCode, so the next confirm click
            // reopens it.
            val dialog = PinCodeConfirmationDialogFragment(this, onClickCloseButton = {
                pinCode = ""
            })
            dialog.show(it, "PinCodeInputDialog")
        }
    }

    fun updateToolbarTitle(title: String) {
        toolbarTitle.set(title)
    }

    companion object {
        const val MESSAGE = "MESSAGE"
        const val DEEP_LINK_PASS_APP = "deep_link_pass_app"
        const val PASS_APP_ACCOUNT_INFO = "PASS_APP_ACCOUNT_INFO"
        const val PARTNER_CODE = "PARTNER_CODE"
        /**
         * Builds the extras that initView reads; it must be wrapped under the "ExtrasArguments"
         * key. The account info is added only when non-null, while the deep link and partner code
         * are always put, even when null.
         */
        fun newBundle(
            partnerAccountInfo: PartnerAccountInfo? = null,
            message: String = "",
            deeplinkPassApp: Uri? = null,
            partnerCode: String? = ""
        ): Bundle {
            return Bundle().apply {
                partnerAccountInfo?.let { putParcelable(PASS_APP_ACCOUNT_INFO, it) }
                putString(MESSAGE, message)
                putParcelable(DEEP_LINK_PASS_APP, deeplinkPassApp)
                putString(PARTNER_CODE, partnerCode)
            }
        }
    }
}
