/*
 * Loads the gift list from the API repository and passes the result, or the failure, to the view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.SingleObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class GiftStorePresenter(view: GiftStoreContract.View) : GiftStoreContract.Presenter(view) {
    /**
     * Taken from the RepositoryHolder singleton when the presenter is built.
     */
    private val accountRepository = RepositoryHolder.instance.getApiRepository()
    override fun getListGift() {
        // Shows loading on subscribe and hides it after either success or error. The subscription
        // is handed to startSubscription from BasePresenter.
        startSubscription(accountRepository.getListGifts()
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object: SingleObserver<ListGiftResponse>(){
                    override fun success(value: ListGiftResponse) {
                        // A response without giftInfoList counts as a failure, and its message
                        // goes to onActionError.
                        if (value.giftInfoList != null) {
                            // The view? calls do nothing once the view is null.
                            view?.onGetListGiftSuccess(value.giftInfoList)
                        } else {
                            view?.onActionError(BaseException(value.message))
                        }
                    }

                    // Request failures arrive as BaseException and go straight to the view.
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                }))
    }
}
