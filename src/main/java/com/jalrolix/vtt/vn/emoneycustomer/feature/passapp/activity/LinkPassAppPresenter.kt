/*
 * Runs the two network calls behind the partner-app link screen and returns their results to the
 * view. Each call follows the same chain: the repository request, then ioToMainSingleTransformer,
 * then a loading indicator shown on subscribe and hidden after termination. A ResponseObserver
 * then picks the success or failure callback, and the disposable is handed to startSubscription.
 * Both calls report failures through getPassAppInfoFail, so that callback alone does not say which
 * request failed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler

class LinkPassAppPresenter(view: LinkPassAppContract.View) : LinkPassAppContract.Presenter(view) {
    /**
     * Taken from RepositoryHolder once, when the presenter is built; both requests go through it.
     */
    private val accountRepository: ApiRepository = RepositoryHolder.apiRepository
    override fun getPassAppInfo(request: LinkPassAppRequest, phonePartner:String) {

        // Wraps the link response in a Transaction tagged PASS_APP_LINK_BANK that carries the
        // partner phone, once the server has accepted the link. The mapping runs before the thread switch.
        val observer = accountRepository.linkPassApp(request)
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map { res ->
                Transaction.buildDefaultTransaction(res).apply {
                    transType = "PASS_APP_LINK_BANK"
                    this.phonePartner = phonePartner
                }
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<Transaction>() {
                override fun error(error: BaseException) {
                    view?.getPassAppInfoFail(error)
                }

                // The view receives the Transaction built in the map step, with transType and
                // phonePartner already set.
                override fun success(value: Transaction) {
                    view?.getPartnerDeepLinkInfoSuccess(value)
                }
            })
        startSubscription(observer)
    }

    /**
     * Unlike getPassAppInfo, this call has no ResponseHandler step and no mapping, so the
     * PartnerInfoResponse goes to getPartnerSuccess as received.
     */
    override fun getPartnerLink(request: PartnerInfoRequest) {
        val observer = accountRepository.getPartnerInfo(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<PartnerInfoResponse>() {
                // Uses the same failure callback as getPassAppInfo.
                override fun error(error: BaseException) {
                    view?.getPassAppInfoFail(error)
                }

                override fun success(value: PartnerInfoResponse) {
                    view?.getPartnerSuccess(value)
                }
            })
        startSubscription(observer)
    }

}
