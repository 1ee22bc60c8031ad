/*
 * Loads the user's notification topic subscriptions and sends changes to a single topic's
 * subscription, reporting results through LiveData. getNotificationSub fetches the list with a
 * request built from 1 and posts either an UpdateUI holding the topics or a ShowErrorMessage to
 * actionSub. setNotificationSub sends one topic's id and status and posts true or false to
 * isSetSub. Both subscriptions are registered on this view model through add.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationSubRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationSubResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Topic
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class NotificationSettingViewModel : BaseViewModel() {

    /**
     * Built lazily, so the repository is only created when the first request is made.
     */
    private val repository by lazy { AppRepository() }
    /**
     * True only when the update call succeeded with status 0, false after any other status or a
     * failed call.
     */
    private val _isSetSub = MutableLiveData<Boolean>()
    val isSetSub: LiveData<Boolean> = _isSetSub
    /**
     * Single stream for the topic list screen, carrying either new data or an error.
     */
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> = _actionSub

    fun getNotificationSub() {
        val request = NotificationRequest(1)

        repository.fetchNotificationSubs(request)
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<NotificationSubResponse>() {
                override fun success(value: NotificationSubResponse) {
                    // pagingResult may be null, so topics can be null and observers must handle
                    // that case.
                    _actionSub.value = ActionSub.UpdateUI(value.pagingResult?.results)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }
            })
            .add(this)
    }

    fun setNotificationSub(topic: Topic) {
        // The topic's current statusSubscribe is sent as is, so the caller must set the wanted
        // state on the topic before calling.
        val request = NotificationSubRequest(
            topic.topicId,
            topic.statusSubscribe
        )
        Log.e("ttt", "setNotificationSub: ${topic.topicId} ::: ${topic.statusSubscribe} ")
        repository.updateNotificationSub(request)
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    // Only status 0 counts as success, so a reply with status 1 posts false, the
                    // same as a network error.
                    _isSetSub.value = value.status == 0
                }

                override fun error(error: BaseException) {
                    _isSetSub.value = false
                }
            })
            .add(this)
    }

    /**
     * Lets observers branch on the subclass to tell the topic list from an error on one LiveData.
     */
    sealed class ActionSub {
        class UpdateUI(val topics: List<Topic>?) : ActionSub()
        class ShowErrorMessage(val error: BaseException) : ActionSub()
    }
}
