/*
 * Declares the view and presenter pair for looking up a Metfone bill by invoice number. The
 * presenter's checkInvoiceDebit and getInfo start the work, and the view takes back an invoice
 * debit response, a debit failure, a Transaction or a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetInfoMetfoneRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface MetfoneBillSearchInvoiceContract {
    interface View : BaseView {
        fun metfoneBillInvoicePaymentDebitSuccess(response: MetfoneBillInvoiceResponse)
        fun metfoneBillPaymentDebitFailure()
        fun metfoneBillPaymentInfoSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun checkInvoiceDebit(invoiceNumber: String?)
        /**
         * The GetInfoMetfoneRequest travels paired with a String. isDebit is passed separately
         * from that pair.
         */
        abstract fun getInfo(request: Pair<GetInfoMetfoneRequest, String>, isDebit: Boolean)
    }
}
