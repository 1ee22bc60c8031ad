package com.brarador.buslib.ui.bases

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarador.buslib.networks.BaseException
import com.brarador.buslib.networks.ErrorType
import com.brarador.buslib.networks.convertToBaseException
import com.brarador.buslib.utils.BusSingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Runs the screens' requests and reports their common states; BusBaseActivity observes them
 * (loading dialog, notices).
 */
open class BusBaseViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val message = BusSingleLiveEvent<String?>()
    val noInternetConnectionEvent = BusSingleLiveEvent<Unit>()
    val connectTimeoutEvent = BusSingleLiveEvent<Unit>()
    val serverErrorEvent = BusSingleLiveEvent<Unit>()
    val invalidCertificateEvent = BusSingleLiveEvent<Unit>()
    val expireSessionEvent = BusSingleLiveEvent<String?>()
    val successFinishMessage = BusSingleLiveEvent<String?>()
    val errorFinishMessage = BusSingleLiveEvent<String?>()
    val errorToHomeMesssage = BusSingleLiveEvent<String?>()

    /**
     * Runs block off the main thread; with showLoading the loading dialog is shown meanwhile. A
     * failure is converted and passed to onError.
     */
    fun launch(showLoading: Boolean = true, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (showLoading) isLoading.postValue(true)
            try {
                block()
            } catch (e: Throwable) {
                onError(convertToBaseException(e))
            } finally {
                if (showLoading) isLoading.postValue(false)
            }
        }
    }

    /**
     * Same as launch without the loading dialog.
     */
    fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(false, block)
    }

    /**
     * Network failures (SSLInterceptor answers them with code "IO", message "TO" for a timeout),
     * a refused certificate, a server answer with a description, anything else.
     */
    open fun onError(baseException: BaseException) {
        val cause = baseException.cause
        when {
            cause is SSLPeerUnverifiedException -> invalidCertificateEvent.postValue(Unit)
            cause is UnknownHostException -> noInternetConnectionEvent.postValue(Unit)
            baseException.code == "IO" -> {
                if (baseException.response?.message() == "TO") connectTimeoutEvent.postValue(Unit)
                else noInternetConnectionEvent.postValue(Unit)
            }
            baseException.errorType == ErrorType.SERVER && !baseException.message.isNullOrEmpty() ->
                message.postValue(baseException.message)
            else -> serverErrorEvent.postValue(Unit)
        }
    }
}
