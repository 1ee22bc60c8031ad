/*
 * Takes the user's PIN and pays for a bus ticket chosen earlier. onCreate reads the
 * BusTicketEntity and opens a PIN dialog that cannot be cancelled. onEntered turns the entity and
 * the PIN into a BusTicketInfoRequest and passes it to the presenter. The presenter reports back
 * through getInfoBusTicketPaymentSuccess or onActionError. On success the screen opens
 * BusTicketInfoPaymentActivity and closes itself. On error it shows a FailureFragment, whose
 * buttons finish the screen with different result codes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BusTicketEntity
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BusTicketInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BusTicketPinCodeActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.brarador.buslib.config.SDKBusConfig

import org.greenrobot.eventbus.EventBus

class BusTicketPinCodeActivity : BaseActivity(), BusTicketPinCodeActivityContract.View {

    private lateinit var presenter: BusTicketPinCodeActivityContract.Presenter
    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    /**
     * Null when the launching intent lacks the bundle. In that case every ticket field in the
     * request is null.
     */
    var busTicketEntity: BusTicketEntity? = null

    companion object {
        const val TRANSACTION = "transaction_model"
        const val BUS_TICKET_ENTITY = "bus_ticket_entity"
        /**
         * onCreate reads this bundle from the "ExtrasArguments" intent extra, so callers must
         * attach it under that exact key.
         */
        fun newBundle(busTicketEntity: BusTicketEntity): Bundle {
            val bundle = Bundle().apply {
                putParcelable(BUS_TICKET_ENTITY, busTicketEntity)
            }
            return bundle
        }
    }

    override fun getInfoBusTicketPaymentSuccess(transactions: Transaction) {
        AnalyticsTracker.trackEvent("bus_ticket_checkout_success", busTicketEntity?.operatorName, "")
        // A failure while closing the bus SDK is only logged, so the user still reaches the
        // confirmation screen.
        try {
            SDKBusConfig.closeSDK()
        }catch (e: Exception){
            e.printStackTrace()
        }

        val intent = Intent(this@BusTicketPinCodeActivity, BusTicketInfoPaymentActivity::class.java)
        intent.putExtra(TRANSACTION, transactions)
        startActivity(intent)
        // Finishing here removes the PIN screen from the back stack behind the confirmation
        // screen.
        finish()
    }

    override fun onActionError(error: BaseException) {
        AnalyticsTracker.trackEvent("bus_ticket_checkout_failed", busTicketEntity?.operatorName, "")

        val failureFragment = FailureFragment.newInstance(error.messageText)
        failureFragment.setFailureListener(object : FailureFragment.FailureListener {
            override fun backHome() {
                // Result code 1000 means "back home", while RESULT_OK below means "retry". The
                // caller tells the two apart by these codes.
                setResult(1000)
                finish()
            }

            override fun onTryAgain() {
                // The event is posted before finishing so that subscribers learn a retry was asked
                // for.
                EventBus.getDefault().post(BusTicketEvent())
                setResult(Activity.RESULT_OK)
                finish()
            }

            // Left empty, so this callback neither closes the screen nor sets a result.
            override fun backButton() {
            }

        })

        nextScreen("", failureFragment, true)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = BusTicketPinCodeActivityPresenter(this)
        // Databinding
        val binding: BusTicketPinCodeActivityBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_bus_ticket_pin_code)
        binding.setActivity(this)
        // A transparent background lets the PIN dialog appear over the screen beneath.
        setMainBackground(R.color.transparent)

        busTicketEntity = intent.getBundleExtra("ExtrasArguments")?.getParcelable<BusTicketEntity?>(BUS_TICKET_ENTITY)


        supportFragmentManager?.let {
            // The lambda finishes the activity when the dialog is abandoned. Because the dialog is
            // not cancellable, back presses and touches outside it cannot dismiss it.
            val InputPinCodeDialog = PinCodeConfirmationDialogFragment(this@BusTicketPinCodeActivity, {
                finish()
            })
            InputPinCodeDialog.setCancelable(false)
            InputPinCodeDialog.show(it, "PinCodeInputDialog")
        }
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        val initiateInfoRequest = BusTicketInfoRequest().apply {
            // Currency signs are removed before sending, so "$12.50" becomes "12.50". subTotal
            // below is handled the same way.
            total = busTicketEntity?.total?.replace("$", "")
            operatorName = busTicketEntity?.operatorName
            contactPhoneNumber = busTicketEntity?.contactPhoneNumber
            numberOfSeat = busTicketEntity?.numberOfSeat
            this.seats = busTicketEntity?.seats
            originName = busTicketEntity?.originName
            // The AM/PM suffix is dropped and the result trimmed, so "08:30 PM" becomes "08:30".
            // startTime below is handled the same way.
            this.endTime = busTicketEntity?.endTime?.replace("AM", "")?.replace("PM", "")?.trim()?.toString()
            durationTimeDisplay = busTicketEntity?.durationTimeDisplay
            // Every "/" becomes "-" in the departure date.
            deparureDate = busTicketEntity?.deparureDate?.replace("/", "-")
            contactEmail = busTicketEntity?.contactEmail
            subTotal = busTicketEntity?.subTotal?.replace("$", "")
            destinationName = busTicketEntity?.destinationName
            urlQrCode = busTicketEntity?.urlQrCode
            contactName = busTicketEntity?.contactName
            durationTime = busTicketEntity?.durationTime
            this.startTime = busTicketEntity?.startTime?.replace("AM", "")?.replace("PM", "")?.trim()?.toString()
            payementId = busTicketEntity?.payementId

            // The MSISDN comes from the signed-in user's info, not from the ticket.
            msisdn = authenticationRepository.userInfo.msisdn
            currency = 0
            this.pin = pinCode
        }

        // The result comes back asynchronously through getInfoBusTicketPaymentSuccess or
        // onActionError.
        presenter.getInfoBusTicketPayment(initiateInfoRequest)
    }

    /**
     * Posts doWork to the calling thread's looper, to run once after delayTime milliseconds.
     */
    protected fun handler(delayTime: Long, doWork: () -> Unit) {
        Handler().postDelayed({ doWork() }, delayTime)
    }
}
