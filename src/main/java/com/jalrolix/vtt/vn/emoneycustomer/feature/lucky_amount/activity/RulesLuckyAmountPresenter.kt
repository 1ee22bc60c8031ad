/*
 * Drives the lucky-amount rules screen: it fetches program info and the paged bonus, prize and
 * turn histories, and submits redeem updates. Every call follows one pipeline: a repository
 * Single, composed with ioToMainSingleTransformer, with a loading indicator shown on subscribe and
 * hidden after termination. A ResponseObserver then routes the result to a matching view callback.
 * `view` is nullable, so each callback is skipped silently once it is gone, and every observer is
 * passed to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UpdateRedeemLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BonusHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TurnHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class RulesLuckyAmountPresenter(view: RulesLuckyAmountContract.View) :
    RulesLuckyAmountContract.Presenter(view) {

    /**
     * Obtained once per presenter from RepositoryHolder; all five requests below go through this
     * single instance.
     */
    private val userRepository: AppRepository = RepositoryHolder.provideUserRepository()


    /**
     * On success the whole ProgramInfoResponse is forwarded unchanged to onGetProgramInfoDone.
     */
    override fun getProgramInfo() {
        val observable = userRepository
            .fetchProgramInfo()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ProgramInfoResponse>() {
                override fun success(value: ProgramInfoResponse) {
                    view?.onGetProgramInfoDone(value)
                }

                override fun error(error: BaseException) {

                }

            })
        // The observer returned by subscribeWith is handed to the base presenter's
        // startSubscription, like in every other request here.
        startSubscription(observable)
    }

    /**
     * pageIndex is passed to the repository as given, with no range check. A failure calls
     * onLoadBonusFailed without the exception, so the view cannot tell error kinds apart.
     */
    override fun loadListBonus(pageIndex: Int) {
        val observable = userRepository
            .fetchBonusHistory(pageIndex)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BonusHistoryResponse>() {
                override fun error(error: BaseException) {
                    view?.onLoadBonusFailed()
                }

                override fun success(value: BonusHistoryResponse) {
                    view?.onLoadBonusDone(value)
                }
            })
        startSubscription(observable)
    }

    /**
     * Same shape as loadListBonus, but for prize history; failures reach the view only as
     * onLoadPrizesFailed.
     */
    override fun loadListPrizes(pageIndex: Int) {
        val observable = userRepository
            .fetchPrizeHistory(pageIndex)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<PrizeHistoryResponse>() {
                override fun error(error: BaseException) {
                    view?.onLoadPrizesFailed()
                }

                override fun success(value: PrizeHistoryResponse) {
                    view?.onLoadPrizesDone(value)
                }
            })
        startSubscription(observable)
    }

    /**
     * Same shape as loadListBonus, but for turn history; failures reach the view only as
     * onLoadTurnFailed.
     */
    override fun loadListTurn (pageIndex: Int){
        val observable = userRepository
            .fetchTurnHistory(pageIndex)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<TurnHistoryResponse>() {
                override fun error(error: BaseException) {
                    view?.onLoadTurnFailed()
                }

                override fun success(value: TurnHistoryResponse) {
                    view?.onLoadTurnDone(value)
                }
            })
        startSubscription(observable)
    }

    /**
     * Sends the caller-built request as is; on success the raw BaseResponse goes to
     * updateRedeemSuccess.
     */
    override fun updateRedeem(request: UpdateRedeemLuckyAmountRequest) {
        val observable = userRepository
            .updateRedeemLuckyAmount(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BaseResponse>(){
                override fun success(value: BaseResponse) {
                    view?.updateRedeemSuccess(value)
                }

                override fun error(error: BaseException) {

                }
            })
        startSubscription(observable)
    }

}
