/*
 * Defines the contract between the insurance payment screen and its presenter. checkDebit answers
 * through onCheckDebitSuccess. getPayInfo answers through getPayInfoSuccess, which hands back the
 * Insurances object the caller supplied. Failures from either call arrive at onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class PayInsuranceContract {
    interface View : BaseView {
        fun getPayInfoSuccess(transaction: Transaction, insuranceResponse: Insurances)
        fun onCheckDebitSuccess(response: DebitResponse)

        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun checkDebit(request: DebitRequest)
        /**
         * insuranceResponse is not part of the request; it is carried through so the success
         * callback can return it with the built Transaction.
         */
        abstract fun getPayInfo(request: PaymentInfoRequest, insuranceResponse: Insurances)
    }
}
