/*
 * Handles the exchange list response for BaseServicePresenter by finding the requested package and
 * passing it to the view to open, or telling the view the package is unsupported. The two listed
 * service codes select the package by its service code, and every other code selects it by
 * packageCode. In each branch the first service that contains a match is used, and within that
 * service the first matching package.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService

import android.content.Context
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver

class BaseServicePresenterGetExchangeDataList4(private val serviceCode:String,private val context: Context?,private val presenter:BaseServicePresenter,private val isDeepLink: Boolean?,private val packageCode:String) : ResponseObserver<MetfoneExchangeServiceListResponse>() {
    override fun error(error: BaseException) {
        // Errors here use the default isShowAlert of false, unlike the other two observers in this
        // package, which pass true.
        presenter.view?.onActionError(error)
    }

    override fun success(value: MetfoneExchangeServiceListResponse) {
        if (serviceCode == "OSJAPLUS15EU" || serviceCode == "OSJAPLUS1EU") {
            // OSJAPLUS15EU and OSJAPLUS1EU are matched by service code instead of package code
            val serviceCheck =
                value.services.firstOrNull { service -> service.packages.any { p -> p.serviceCode == serviceCode } }

            if (serviceCheck != null) {
                presenter.view?.onOpenMetfoneExchange(serviceCheck.packages.first { p -> p.serviceCode == serviceCode },isDeepLink)
                    ?: (if(context!=null)presenter.view?.dataPackageNotSupport() else null)
                    ?: presenter.view?.onActionError(BaseException("Exchange Data is no longer available. Please choose another data package to continue using the service. Best regards."),isShowAlert = true)
            } else {
                // No service lists a matching package, which includes the case where services is
                // empty.
                presenter.view?.dataPackageNotSupport()
            }
        } else {
            // If several services hold a package with the same code, only the first service in
            // list order is used.
            val serviceCheck =
                value.services.firstOrNull { service -> service.packages.any { p -> p.code == packageCode } }

            if (serviceCheck != null) {
                presenter.view?.onOpenMetfoneExchange(serviceCheck.packages.first { p -> p.code == packageCode },isDeepLink)
                    ?: (if(context!=null)presenter.view?.dataPackageNotSupport() else null)
                    ?: presenter.view?.onActionError(BaseException("Exchange Data is no longer available. Please choose another data package to continue using the service. Best regards."),isShowAlert = true)

            } else  {
                presenter.view?.dataPackageNotSupport()
            }
        }
    }
}
