/*
 * Handles the exchange list response when the request names one package by both service code and
 * package code, opening the first package that matches both parts or reporting the package as
 * unsupported.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService

import android.content.Context
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver

class BaseServicePresenterGetListExchangeWithOnePackageData4(
    private val packageServiceCode: String,
    private val context: Context?,
    private val presenter: BaseServicePresenter,
    private val isDeepLink: Boolean?
) :
    ResponseObserver<MetfoneExchangeServiceListResponse>() {
    override fun error(error: BaseException) {
        // errors are reported to the view
        presenter.view?.onActionError(error, isShowAlert = true)
    }

    override fun success(value: MetfoneExchangeServiceListResponse) {
        // packageServiceCode has the form "serviceCode;packageCode"
        val arr = packageServiceCode.split(";")
        val data =
            value.services.firstOrNull { service -> service.packages.any { p -> p.serviceCode == arr[0]&&p.code==arr[1] } }
        if(data!=null){
            presenter.view?.onOpenMetfoneExchange(data.packages.first { p->p.serviceCode==arr[0]&&p.code==arr[1] },isDeepLink)
                ?: (if(context!=null)presenter.view?.dataPackageNotSupport() else null)
                ?: presenter.view?.onActionError(BaseException("Exchange Data is no longer available. Please choose another data package to continue using the service. Best regards."),isShowAlert = true)
        }else{
            // Also reached when services is empty or when no package matches both parts.
            presenter.view?.dataPackageNotSupport()

        }
    }
}
