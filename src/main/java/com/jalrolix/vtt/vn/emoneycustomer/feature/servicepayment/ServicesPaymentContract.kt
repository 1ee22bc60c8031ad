/*
 * Declares the contract between the service-payment screen and its presenter. The presenter side
 * declares loaders for several service lists and a payment call that takes a TransferRequest.
 * Results come back through the View callbacks as a list response, a payment response or a
 * BaseException. The View also supplies its external service type when asked.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment

import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

import io.reactivex.functions.Action

interface ServicesPaymentContract {
    interface View : BaseView {
        fun addOriginalList(services: List<Service>)
        fun servicePaymentSuccess(response: BaseResponse)
        /**
         * Callers may pass only the response, since voucherService defaults to null and
         * serviceType defaults to an empty string rather than null.
         */
        fun servicesPaymentListSuccess(
                             response: ServiceResponse,
                             voucherService: VoucherServiceItem? = null,
                             serviceType: String? = "")

        fun onActionError(error: BaseException)

        fun getServiceTypeExternal(): String
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getListServices(billType: String? = "")
        abstract fun servicePayment(serviceTransferRequest: TransferRequest)

        abstract fun getElectricListServices(billType: String? = "")
        abstract fun getWaterListServices(voucherService: VoucherServiceItem? = null,
                                                   serviceType: String? = "")
        /**
         * Receives an RxJava Action, a no-argument callback that may throw; when and how it runs
         * is left to the implementation.
         */
        abstract fun delayAction(disposable: Action)
        abstract fun getPaymentInfo()
        abstract fun getMicroFinanceServices()
        abstract fun getListDebit()


    }

}
