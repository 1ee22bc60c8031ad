/*
 * Declares the contract between a confirmation screen and its presenter. The view forwards user
 * actions to the presenter: a transfer with PIN and code, an OTP resend, reverting or finishing an
 * Acleda transfer, a PassApp link confirmation and a payment-info fetch. The presenter reports
 * results back through the view's success callbacks or through onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation

import android.net.Uri
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferVNRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ConfirmationContract {

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        /**
         * The request defaults to null, so callers that have no TransferVNRequest can pass only
         * the PIN and code.
         */
        abstract fun transfer(
            pinCode: String,
            code: String,
            request: TransferVNRequest? = null
        )

        abstract fun resendOtp()

        abstract fun revertAcledaTransfer(pinCode: String)

        abstract fun finishAcledaTransfer()

        abstract fun confirmLinkPassApp(ticketId: String, pinCode: String)

        abstract fun getPaymentInfoPassApp(request: PaymentInfoPassAppRequest)
    }

    interface View : BaseView {

        /**
         * Mutable on the view, so the presenter can both read the current transaction and replace
         * it.
         */
        var transaction: Transaction

        fun onTransferSuccess(transaction: Transaction)

        fun onRevertAcledaTransferSuccess(pinCode: String)

        fun onFinishAcledaTransferSuccess()

        fun onResendOtpSuccess()

        fun onActionError(error: BaseException)

        fun isAcledaTransfer(): Boolean

        fun confirmLinkPassAppSuccess(url: String, uri: Uri)

        fun getPaymentInfoPassAppSuccess(response: PassAppResponse)
    }
}
