/*
 * Handles the bus ticket response for BaseServicePresenter: the caller's doWork runs only when the
 * response reports success, and both network errors and unsuccessful responses go to the view with
 * isShowAlert set to true; nothing is reported if the view is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver

class BaseServicePresenterGetBusTicketData3(private val doWork:(BusTicketResponse)->Unit,private val presenter:BaseServicePresenter): ResponseObserver<BusTicketResponse>() {
    override fun error(error: BaseException) {
        presenter.view?.onActionError(error,true)
    }

    override fun success(value: BusTicketResponse) {

        if(value.success)doWork(value)else{
            presenter.view?.onActionError(BaseException(value.message), isShowAlert = true)
        }

    }
}
