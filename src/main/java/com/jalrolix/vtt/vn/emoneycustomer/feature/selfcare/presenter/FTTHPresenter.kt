/*
 * Fetches or skips a banner through the account repository and reports the outcome to the view.
 * Both methods send an empty BaseRequest, show loading on subscribe, hide it after the call ends,
 * and pass the subscription to startSubscription. Success and failure go to view callbacks, and
 * each callback is skipped if the view is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.presenter

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BaseRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BannerImageFTTH
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SkipBannerImageFTTH
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class FTTHPresenter(view: FTTHContract.View) : FTTHContract.Presenter(view) {

    /**
     * Resolved on first use, so the repository is not fetched until one of the two requests is
     * made.
     */
    private val accountRepository: ApiRepository by lazy { RepositoryHolder.provideAccountRepository() }

    override fun getBannerImageFTTH() {
        accountRepository.getBannerImageFtth(BaseRequest())
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BannerImageFTTH?>() {
                override fun success(value: BannerImageFTTH?) {
                    // A null response or a null or empty URL stops here with no view callback, so
                    // the view gets neither a success nor an error for an absent banner.
                    if (value == null || TextUtils.isEmpty(value.urlBanner)) return
                    value.urlBanner?.let { view?.onGetImageSuccess(it) }
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            }).apply {
                startSubscription(this)
            }

    }

    override fun skipBannerImageFTTH() {
        accountRepository.getSkipBannerImageFtth(BaseRequest())
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<SkipBannerImageFTTH?>() {
                override fun success(value: SkipBannerImageFTTH?) {
                    // A null response or a null success flag sends nothing to the view, though
                    // loading is still hidden by doAfterTerminate.
                    value?.success?.let { view?.onSkipBannerFTTH(it) }
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            }).apply {
                startSubscription(this)
            }

    }
}
