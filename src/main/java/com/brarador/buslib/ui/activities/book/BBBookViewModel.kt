/*
 * Builds a suggest-trips request from the stored phone number and bus token, sends it through
 * apiHelper inside launchBackground, and hands any non-null reply to observers through
 * sugestTripLiveData.
 */
package com.brarador.buslib.ui.activities.book

import androidx.lifecycle.MutableLiveData
import com.brarador.buslib.data.api.BusApiHelper
import com.brarador.buslib.data.constants.BusMessages
import com.brarador.buslib.di.BusCommon
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.request.BusRequestBase
import com.brarador.buslib.networks.entities.request.BusSuggestReq
import com.brarador.buslib.networks.entities.response.SuggestResp
import com.brarador.buslib.ui.activities.BBViewModel

@Suppress("UNCHECKED_CAST")
open class BBBookViewModel constructor(apiHelper: BusApiHelper) :
    BBViewModel(apiHelper) {

    /**
     * Holds the latest suggest-trip reply for the screen to observe; it stays empty until a
     * request returns a non-null response.
     */
    val sugestTripLiveData = MutableLiveData<SuggestResp>()

    fun requestSuggestTrips() = launchBackground {
        val requestBase = BusRequestBase(BusCommon.baseActivity).apply {
            data = (
                BusSuggestReq(
                    BusAppData.getInstance().getPhoneNumber(), "",
                    BusAppData.getInstance().getTokenBus()
                )
            )
            // mid carries the message code that identifies this request type to the API.
            mid = (BusMessages.BUS_SUGGEST.toString())
        }
        val response = apiHelper.getSuggest(requestBase)
        // A null response posts nothing, so observers keep whatever value they last received.
        // postValue can be called from any thread.
        if (response != null) sugestTripLiveData.postValue(response)
    }
}
