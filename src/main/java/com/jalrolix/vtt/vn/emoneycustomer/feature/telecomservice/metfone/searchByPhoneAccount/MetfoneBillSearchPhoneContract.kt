/*
 * Declares the view and presenter pair for a Metfone bill found by phone number.
 * metfoneBillPaymentDebit needs only the phone, while metfoneBillPaymentInfo also takes account
 * code, province id, invoice date and invoice number. Results reach the view through its debit
 * success, failure, Transaction and error callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface MetfoneBillSearchPhoneContract {
    interface View : BaseView {
        fun metfoneBillPaymentDebitFailure()
        fun metfoneBillPaymentDebitSuccess(response: MetfoneBillResponse)
        fun metfoneBillPaymentInfoSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun metfoneBillPaymentDebit(phone: String)
        abstract fun metfoneBillPaymentInfo(phone: String, accountCode: String, provinceId: Int, invoiceDate: String, invoiceNumber: String)
    }
}
