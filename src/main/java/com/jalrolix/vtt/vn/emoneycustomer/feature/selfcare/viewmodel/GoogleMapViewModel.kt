/*
 * Runs a place search for free text and publishes either the response or the error through
 * actionSub. The text is URL-encoded before it reaches the repository, and the key defaults to the
 * app's google_maps_key string resource. Scheduling, the loading flag and subscription tracking
 * use the same applySingleSchedulers and add pattern as the other view models here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GoogleMapSearchResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers
import java.net.URLEncoder

class GoogleMapViewModel : BaseViewModel() {

    private val accountRepository: ApiRepository = RepositoryHolder.provideAccountRepository()
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> = _actionSub

    /**
     * The default key is read from resources through the application instance on every call that
     * omits it, so that instance must already exist.
     */
    fun googleMapSearch(
        text: String,
        key: String = EmoneyApplication.instance.getString(R.string.google_maps_key)
    ) {

        // Encodes as form data, where a space becomes '+'; for example, "Ha Noi" is sent as
        // "Ha+Noi".
        val textEnCode = URLEncoder.encode(text, Charsets.UTF_8.name())

        accountRepository.searchGoogleMap(textEnCode, key)
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<GoogleMapSearchResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

                override fun success(response: GoogleMapSearchResponse?) {
                    _actionSub.value = ActionSub.DataSearchGoogleMap(response)
                }
            }).add(this)
    }

    sealed class ActionSub {
        class ShowErrorMessage(val error: BaseException?) : ActionSub()
        class DataSearchGoogleMap(val data: GoogleMapSearchResponse?) : ActionSub()
    }
}
