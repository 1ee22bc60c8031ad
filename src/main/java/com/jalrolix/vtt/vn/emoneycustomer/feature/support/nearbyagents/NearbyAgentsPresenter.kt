/*
 * Fetches nearby agents for the presenter by asking the shared app repository with the given
 * request, wrapping the resulting Single with loading indicators, and sending the outcome to the
 * view. A ResponseObserver splits the result into success and error callbacks, is subscribed to
 * the Single, and is then handed to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NearByAgentsRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NearByAgentsResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.Single

class NearbyAgentsPresenter(view : NearbyAgentContract.View)
    : NearbyAgentContract.Presenter(view){

    private val repository : AppRepository = RepositoryHolder.appRepository

    override fun getNearbyAgent(request: NearByAgentsRequest) {
        val single: Single<NearByAgentsResponse> = repository
            .fetchNearByAgents(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }

        val observer = object : ResponseObserver<NearByAgentsResponse>() {
            override fun error(error: BaseException) {
                view?.onRequestError(error)
            }

            override fun success(value: NearByAgentsResponse) {
                view?.onGetNearbyAgentsSuccess(value.agents);
            }
        }
        single.subscribeWith(observer)

        startSubscription(observer)
    }
}
