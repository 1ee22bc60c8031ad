/*
 * Lets the user buy game turn packages for a receiver phone number. Packages load through
 * TurnGameExchangePresenter and appear in a two-column grid sorted by amount. A tap checks the
 * phone before asking for a PIN, and onEntered sends the PIN, the tapped package and the phone for
 * payment info, whose success opens ConfirmFragment. confirmExchange then sends the transaction id
 * and OTP, and success opens SuccessFragment. packageSelected and currentReceiverPhone are the
 * state these steps share, and confirm errors either show a dialog or open FailureFragment, whose
 * retry depends on statusError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnPackageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TurnGameExchangeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone

class TurnGameExchangeActivity : BaseTransferServiceActivity(), TurnGameExchangeContract.View,
    LayoutTargetInformationHandler.Listener {
    /**
     * Only errorLevel 3 keeps the user on the current screen with a dialog in
     * onExchangeConfirmError; every other level opens FailureFragment.
     */
    private fun isShowDialogErrorNetwork(exception: BaseException) =
        exception.errorLevel == 3

    var _binding: TurnGameExchangeBinding? = null

    /**
     * This throws if read before onCreate sets _binding or after onDestroy clears it; late
     * callbacks use _binding?. instead.
     */
    val binding: TurnGameExchangeBinding
        get() = _binding!!

    lateinit var layoutReceiverPhoneHandler: LayoutTargetInformationHandler
    private val presenter: TurnGameExchangePresenter by lazy { TurnGameExchangePresenter(this) }
    private var turnAdapter: TurnExchangeAdapter? = null
    /**
     * This is updated by the phone input handler through onInformationChanged and stays empty
     * until the handler reports a value.
     */
    var currentReceiverPhone = ""
    private var packageSelected: PackageTurn? = null
    /**
     * Holds the last error code from onError or onExchangeConfirmError; onTryAgain closes the
     * screen when it is 59 instead of popping fragments.
     */
    var statusError: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_turn_game_exchange)
        _binding?.let {
            it.lifecycleOwner = this
        }


        toolbarTitle.set(getString(R.string.exchange_mighty_ream_turn))
        layoutReceiverPhoneHandler = LayoutTargetInformationHandler(
            this, getString(R.string.receiver_phone_number),
            ObservableField(getString(R.string.registration_message_error_invalid_phone_number)),
            R.drawable.ic_contact
        ).apply {
            // The listener is attached before the current value is reported, so
            // currentReceiverPhone receives it; targetValue is then set to the phone the presenter
            // returns.
            listener = this@TurnGameExchangeActivity
            onInformationChanged(this.targetValue)
            targetValue = presenter.getCurrentPhone()
        }
        // The layout shows the title and the receiver's phone from this screen.
        binding.activity = this
        // The tapped package is remembered even when the phone is invalid, so a later PIN entry
        // uses whichever package was tapped last.
        turnAdapter = TurnExchangeAdapter(this) {
            packageSelected = it
            if (validatePhone()){
                showPinDialog()
            }else{
                showDialogError(getString(R.string.registration_message_error_invalid_phone_number))
            }

        }
        _binding?.rvData.apply {
            this?.layoutManager = GridLayoutManager(this@TurnGameExchangeActivity, 2)
            this?.adapter =turnAdapter
        }
        // The grid stays empty until onGetPackagesSuccess fills it.
        presenter.getPackages()
    }

    private fun validatePhone():Boolean{
        // An empty phone returns false without calling isValidPhone.
        return if(!currentReceiverPhone.isNullOrEmpty())
            currentReceiverPhone.isValidPhone()
        else false
    }

    override fun onInformationChanged(info: String) {
        currentReceiverPhone = info
        Log.e("SMS_USER_CONSENT", "ttt onInformationChanged: $info")
    }


    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Besides showing the message, the error code is stored so a later retry on the failure screen
     * can check it.
     */
    override fun onError(error: BaseException) {
        _binding?.pbLoading?.visibility = View.GONE
        statusError = error.errorCode
        showDialogError(error.messageText)
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        binding.pbLoading.visibility = View.VISIBLE
        // When no package has been tapped, no request is made and the spinner is hidden again
        // straight away.
        if (packageSelected != null)
            presenter.getExchangeTurnPaymentInfo(packageSelected!!, pinCode,currentReceiverPhone)
        else
            binding.pbLoading.visibility = View.GONE

    }
    /**
     * This does nothing when no package is selected, but the request itself carries only transId
     * and otp, not the package.
     */
    fun confirmExchange(transId:String,otp:String){
        if (packageSelected != null)
            presenter.confirmExchangeTurn(ExchangeTurnConfirmRequest(transId, otp))
    }


    override fun onExchangeTurnInfoSuccess(transaction: Transaction) {
        _binding?.pbLoading?.visibility = View.GONE
        nextScreen(
            getString(R.string.exchange_mighty_ream_turn), ConfirmFragment.newInstance(
                transaction
            ), true
        )
    }

    override fun onExchangeTurnConfirmSuccess(transaction: Transaction) {
        nextScreen(
            getString(R.string.exchange_mighty_ream_turn), SuccessFragment.newInstance(
                transaction
            ), true
        )
    }

    override fun onGetPackagesSuccess(response: ExchangeTurnPackageResponse) {
        response.packageTurns?.let {
            // Packages are sorted ascending by amount, so amounts 50, 10 and 20 show as 10, 20 and
            // 50; a null package list leaves the grid unchanged.
            turnAdapter?.setData(it.sortedBy {
                it.amount
            })
        }


    }

    override fun onExchangeInfoError(error: BaseException) {
        _binding?.pbLoading?.visibility = View.GONE
        // A null message leaves the user with only the hidden spinner and no dialog.
        if (error.message == null)
            return
        showDialogError(error.message!!)
    }

    override fun onExchangeConfirmError(error: BaseException) {
        if (isShowDialogErrorNetwork(error)) {
            showDialogError(error.messageText)

        } else {
            statusError  = error.errorCode
            Log.e("SMS_USER_CONSENT", "onBuyTicketError: "+error.errorCode )
            // The failure screen's listener decides what happens next, using statusError as stored
            // just above.
            nextScreen(
                getString(R.string.exchange_mighty_ream_turn),
                FailureFragment.newInstance(error.messageText).apply {
                    this.setFailureListener(object : FailureFragment.FailureListener {
                        override fun backHome() {
                            // Result code 1000 tells the calling screen that the user chose to go
                            // home from a failure.
                            setResult(1000)
                            finish()
                        }

                        override fun onTryAgain() {
                            if(statusError ==  59) {
                                finish()
                            }else{
                                // With no target tag, every fragment is popped so the package grid
                                // shows again; otherwise popFragmentsByTag is given that tag.
                                if (fragmentTagToBeDisplay.isNullOrEmpty()) {
                                    popAllFragmentInBackstack()
                                    return
                                }
                                popFragmentsByTag(fragmentTagToBeDisplay)
                            }
                        }

                        override fun backButton() {}
                    })
                },
                true
            )
        }
    }

    override fun onDestroy() {
        // The binding reference is dropped so the destroyed activity's views are not held; later
        // reads of binding would throw.
        _binding = null
        super.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so the phone input handler can act on screens it started.
        layoutReceiverPhoneHandler.onActivityResult(requestCode, resultCode, data)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        layoutReceiverPhoneHandler.onRequestPermissionsResult(
            requestCode,
            arrayOf(*permissions),
            grantResults
        )
    }
}
