/*
 * Sends the three voucher redemption requests to the account repository and reports each outcome
 * to the view. Each method builds the same chain. The repository Single gets the shared scheduler
 * transformer, the view shows loading on subscribe and hides it after success or error, and the
 * result goes to getRedeemSuccess or redeemFail. Each subscription is passed to startSubscription
 * from BasePresenter. The view is read with a safe call, so callbacks are skipped while it is
 * null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.SingleObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RedeemResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class DetailVoucherPresenter(view: DetailVoucherContract.View) : DetailVoucherContract.Presenter(view) {

    /**
     * Fetched once per presenter from RepositoryHolder and shared by all three redeem calls.
     */
    private val accountRepository = RepositoryHolder.provideAccountRepository()

    override fun redeemGem(request: RedeemGemRequest) {
        // doAfterTerminate runs after the observer's success or error callback, so the result
        // reaches the view before hideLoading.
        startSubscription(
            accountRepository
                .redeemGem(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<RedeemResponse>() {
                    override fun success(value: RedeemResponse) {
                        // A missing urlImage becomes an empty string, so the view always receives
                        // a non-null value.
                        view?.getRedeemSuccess(value.urlImage ?: "")
                    }

                    override fun error(error: BaseException) {
                        view?.redeemFail(error)
                    }
                })
        )
    }

    /**
     * Same chain as redeemGem, but it calls the repository's redeemData with the data request.
     */
    override fun redeemMetfoneData(request: RedeemDataRequest) {
        startSubscription(
            accountRepository
                .redeemData(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<RedeemResponse>() {
                    override fun success(value: RedeemResponse) {
                        view?.getRedeemSuccess(value.urlImage ?: "")
                    }

                    override fun error(error: BaseException) {
                        view?.redeemFail(error)
                    }
                })
        )
    }

    /**
     * Same chain again, calling the repository's redeemSpin.
     */
    override fun redeemSpin(request: RedeemSpinRequest) {
        startSubscription(
            accountRepository
                .redeemSpin(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<RedeemResponse>() {
                    override fun success(value: RedeemResponse) {
                        view?.getRedeemSuccess(value.urlImage ?: "")
                    }

                    override fun error(error: BaseException) {
                        view?.redeemFail(error)
                    }
                })
        )
    }
}
