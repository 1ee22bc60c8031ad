package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationStatusRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

/**
 * Tracks the unread count and marks notifications as read, either one at a time or all at once.
 */
class NotificationViewModel : BaseViewModel() {

    private val repository by lazy { AppRepository() }

    /**
     * Starts at "0" so a badge has a value before the first fetch, and an error falls back to the
     * same value.
     */
    private val _countLive = MutableLiveData("0")
    val countLive: LiveData<String> = _countLive

    private val _isSetSub = MutableLiveData<Boolean>()
    val isSetSub: LiveData<Boolean> = _isSetSub

    private val _isChangeStatus = MutableLiveData<Boolean>()
    val isChangeStatus: LiveData<Boolean> = _isChangeStatus

    fun changeStatusNotification() {
        // Only ever set to true, so each emission acts as a signal rather than a state to read
        // back.
        _isChangeStatus.postValue(true)
    }

    fun getUnreadCount() {
        repository.fetchUnreadNotifications()
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<UnreadNotificationResponse>() {
                override fun success(value: UnreadNotificationResponse) {
                    // The count arrives as a String and is passed through unchanged.
                    _countLive.postValue(value.numberUnreadNotification)
                }

                override fun error(error: BaseException) {
                    _countLive.postValue("0")
                }
            })
    }

    fun setNotificationStatus(notification: NotificationV2) {
        // The id is sent as text, readStatus "1" marks the item read, and the notification's own
        // state is passed through unchanged.
        val request = NotificationStatusRequest(
            "${notification.notificationId}",
            readStatus = "1",
            state = notification.state
        )

        repository.updateNotificationStatus(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterSuccess {
                hideLoading()
            }
            // The result of marking a single notification is not used.
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {

                }

                override fun error(error: BaseException) {

                }
            })
            .add(this)
    }

    fun setNotificationStatusAll() {
        // "-1" marks every notification as read
        val request = NotificationStatusRequest(
            "-1",
            "1"
        )

        // This uses the same endpoint as a single update and differs only in the "-1" id.
        repository.updateNotificationStatus(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterSuccess {
                hideLoading()
            }
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    // The refresh signal fires only on status 0, so a failed "mark all" leaves
                    // listeners on isChangeStatus untouched.
                    _isSetSub.value = value.status == 0
                    if (value.status == 0) {
                        changeStatusNotification()
                    }
                }

                override fun error(error: BaseException) {
                    _isSetSub.value = false
                }
            })
            .add(this)
    }

    // Loading indicator is not shown for status updates.
    fun hideLoading() {}

    fun showLoading() {}
}
