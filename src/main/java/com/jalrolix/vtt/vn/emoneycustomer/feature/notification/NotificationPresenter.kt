/*
 * Fetches notification pages from the repository and reports them to the view. pageNum holds the
 * next page to ask for and maxPage holds the last page the server reported. Both success paths go
 * through getNotifications, which advances pageNum only on success.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class NotificationPresenter(view: NotificationContract.View) : NotificationContract.Presenter(view) {
    /**
     * Starts at 1; an error leaves it unchanged, so the next call asks for the same page again.
     */
    private var pageNum = 1
    /**
     * Stays 0 until a response with messages arrives, so requestNextPage does nothing before the
     * first successful load.
     */
    private var maxPage = 0
    private val repository by lazy { AppRepository() }

    private fun getNotifications(onSuccess: (NotificationResponse) -> Unit) {
        val getNotificationTask =
                repository.fetchNotifications(NotificationRequest(pageNum))
                        .compose(ioToMainSingleTransformer())
                        .doOnSubscribe {
                            // Loading is shown when the request is subscribed and hidden after it
                            // ends, whether it succeeded or failed.
                            view?.showLoading()
                        }
                        .doAfterTerminate {
                            view?.hideLoading()
                        }
                        .subscribeWith(object : ResponseObserver<NotificationResponse>() {

                            override fun error(baseException: BaseException) {
                                view?.onGetNotificationError(baseException)
                            }

                            override fun success(notificationResponse: NotificationResponse) {
                                pageNum += 1
                                notificationResponse.messages?.let {
                                    // If messages is null, maxPage keeps its last value.
                                    maxPage = it.totalPages
                                }
                                onSuccess(notificationResponse)
                            }
                        })
        startSubscription(getNotificationTask)
    }

    override fun requestFirstPage() {
        // Only pageNum is reset here; maxPage keeps its value until the next response replaces it.
        pageNum = 1
        getNotifications {
            view?.onRequestFirstPageSuccess(it)
        }
    }

    override fun requestNextPage() {
        // Example with totalPages 3: after page 1 loads, pageNum is 2, and pages 2 and 3 pass this
        // check. After page 3, pageNum is 4, so no further request is made.
        if (pageNum <= maxPage) {
            getNotifications {
                view?.onRequestNextPagePageSuccess(it)
            }
        }
    }

}
