/*
 * Loads the Metfone exchange service list from the app repository and shows a loading indicator
 * while the request runs. It reorders the result before handing it on: services are sorted by
 * their order, then each service's packages are sorted by their own order. Both sorts happen in
 * place on the response object, so the view gets the same instance, already ordered. Results that
 * ResponseObserver reports as success go to onLoadServiceListSuccess, and failures go to onError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class MetfoneExchangeDataPresenter(view: MetfoneExchangeDataContract.View) : MetfoneExchangeDataContract.Presenter(view) {

    private val repository = RepositoryHolder.instance.provideAppRepository()

    override fun loadServiceList() {
        startSubscription(
                repository.fetchMetfoneExchangeServiceList()
                        .compose(ioToMainSingleTransformer())
                        .doOnSubscribe { view?.showLoading() }
                        .doAfterTerminate { view?.hideLoading() }
                        .map {
                            // sortBy sorts the list in place and is stable, so services with equal
                            // order keep the order the server sent them in.
                            it.services.sortBy { pk -> pk.order }//do sort here

                            // Each service's packages are cast to MutableList so they can be
                            // sorted in place, for example orders 3, 1, 2 become 1, 2, 3.
                            it.services.forEach { pk -> (pk.packages as MutableList<MetfoneExchangeService.Package>).sortBy { pk -> pk.order } }
                            return@map it
                        }
                        .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceListResponse>() {
                            override fun success(value: MetfoneExchangeServiceListResponse) {
                                view?.onLoadServiceListSuccess(value)
                            }

                            override fun error(error: BaseException) {
                                view?.onError(error)
                            }
                        })
        )
    }
}
