/*
 * Runs a partner payment in three network steps through ConfirmPaymentPassAppPresenter. onCreate
 * asks for the partner's info, getPartnerSuccess shows it and opens the PIN dialog, and onEntered
 * asks for the payment info with that PIN. getPaymentInfoSuccess then hands a Transaction to
 * ConfirmationFragment. The payment order and the link come from the intent's bundle. The partner
 * answer is kept in partnerInfoResponse because the last step reads its name and link, and both
 * request failures end in handleError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmPaymentPassAppBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import org.greenrobot.eventbus.EventBus

/**
 * Pays a partner (PassApp) order opened by the `deeplink_payment` link: the partner's name and logo
 * come first, then the PIN gives the payment info, and ConfirmationFragment takes the OTP and
 * confirms it as PASS_APP_CONFIRM_PAYMENT. A severe error hands the link back to the subscribers of
 * DeepLinkPassAppEvent and closes the screen.
 */
class ConfirmPaymentPassAppActivity : BaseActivity(), ConfirmPaymentPassAppContract.View {

    companion object {
        const val PAYMENT_INFO = "PAYMENT_INFO"
        const val DEEP_LINK = "DEEP_LINK"

        /**
         * onCreate reads this bundle from the "ExtrasArguments" bundle extra, so callers must put
         * it under that key; deepLink may be null.
         */
        fun newBundle(paymentInfo: ConfirmPaymentPassApp, deepLink: Uri?): Bundle {
            return Bundle().apply {
                putParcelable(PAYMENT_INFO, paymentInfo)
                putParcelable(DEEP_LINK, deepLink)
            }
        }
    }

    private lateinit var binding: ConfirmPaymentPassAppBinding
    private lateinit var presenter: ConfirmPaymentPassAppContract.Presenter
    private var paymentInfo: ConfirmPaymentPassApp? = null
    private var deepLink: Uri? = null
    /**
     * Filled by getPartnerSuccess and null until then. While it is null, the transaction gets no
     * partner name and a Uri parsed from an empty string.
     */
    private var partnerInfoResponse: PartnerInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_payment_pass_app)
        binding.setActivity(this)
        presenter = ConfirmPaymentPassAppPresenter(this)
        // Without the bundle, both fields stay null and the partner lookup is sent with an empty
        // partner code.
        val extras = intent.getBundleExtra("ExtrasArguments")
        paymentInfo = extras?.getParcelable(PAYMENT_INFO)
        deepLink = extras?.getParcelable(DEEP_LINK)
        presenter.getPartnerLink(PartnerInfoRequest(paymentInfo?.partnerCode ?: ""))
    }

    /** Once the payment succeeds, the success screen shows the toolbar with its back button again. */
    fun visibleButtonBackPressed() {
        findViewById<android.view.View>(R.id.tbConfirmPaymentLayout).visibility = android.view.View.VISIBLE
    }

    override fun getPartnerSuccess(info: PartnerInfoResponse) {
        partnerInfoResponse = info
        // A null or empty name gives the link_acount title. A name such as "X" is put into the
        // link_to_partner format instead.
        if (info.partnerInfo?.partnerName.isNullOrEmpty()) {
            toolbarTitle.set(getString(R.string.link_acount))
        } else {
            toolbarTitle.set(String.format(getString(R.string.link_to_partner), info.partnerInfo?.partnerName))
        }
        Glide.with(this).load(info.partnerInfo?.imageURL).into(binding.imageView)
        // The PIN is asked for only after the partner answer arrives, so a failed lookup never
        // reaches the PIN step.
        showPinDialog()
    }

    override fun getDataPartnerFail(error: BaseException?) {
        handleError(error)
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // With no payment order from the intent, the entered PIN is dropped and no request goes
        // out.
        val info = paymentInfo ?: return
        presenter.getPaymentInfo(
            PaymentInfoPassAppRequest(
                refId = info.refId,
                accountPartnerId = info.accountPartnerId,
                partnerCode = info.partnerCode,
                amount = info.amount,
                currency = info.currency,
                pin = pinCode,
                serviceType = info.serviceType
            )
        )
    }

    override fun getPaymentInfoSuccess(response: PassAppResponse) {
        val transaction = Transaction()
        transaction.transId = response.transId
        transaction.transType = "PASS_APP_CONFIRM_PAYMENT"
        // Missing OTP and currency values become 0; balance and the partner fields are copied as
        // they come.
        transaction.requireOtp = response.requireOtp ?: 0
        transaction.expiredOtp = response.expiredOtp ?: 0
        transaction.currency = response.currency ?: 0
        transaction.balance = response.balance
        transaction.partnerCode = response.partnerCode
        transaction.accountPartnerId = response.accountPartnerId
        transaction.partnerName = partnerInfoResponse?.partnerInfo?.partnerName // the confirm step's company row
        transaction.transAmount = response.amount
        transaction.amount = response.amount // the amount the confirm step shows
        // With no partner link, the Uri is parsed from an empty string rather than left null.
        transaction.uri = Uri.parse(partnerInfoResponse?.partnerInfo?.deepLinkURL ?: "")
        nextScreen(
            "",
            ConfirmationFragment.newInstance(
                transaction,
                false,
                partnerCode = paymentInfo?.partnerCode,
                deepLinkUrl = partnerInfoResponse?.partnerInfo?.deepLinkURL
            )
        )
    }

    override fun getPaymentInfoFail(error: BaseException) {
        handleError(error)
    }

    private fun handleError(error: BaseException?) {
        // A null error counts as not severe and shows the generic tvMsgError text. On a severe
        // error, the event is posted only when a link was passed in, and the screen closes either
        // way.
        if (error?.isSevere == true) {
            deepLink?.let { EventBus.getDefault().post(DeepLinkPassAppEvent(it)) }
            finish()
        } else {
            showDialogError(error?.messageText ?: getString(R.string.tvMsgError))
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
