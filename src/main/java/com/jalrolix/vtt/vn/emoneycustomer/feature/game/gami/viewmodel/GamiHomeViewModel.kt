/*
 * Loads game data for a home screen (tours, campaign, loading info, magic wheel, profile, rules,
 * welcome content) and sends share actions, each through its own method. Every method launches in
 * viewModelScope, subscribes to a repository Single composed with ioToMainSingleTransformer, and
 * handles the outcome in a ResponseObserver. Each success is written to a LiveData field kept for
 * that request. Failures from every method except logShare go to the single shared liveDataError.
 * The methods share no state beyond these fields and need no call order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiLogShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiCampaignResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetAllToursResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetMagicWheelResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetRuleResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetLoadingGamiInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import kotlinx.coroutines.launch

class GamiHomeViewModel : ViewModel() {
    /**
     * Taken once from RepositoryHolder when the view model is built, and used by every request
     * method below.
     */
    private val userRepository: AppRepository = RepositoryHolder.instance.getUserRepository()
    var liveDataProfile = MutableLiveData<GamiGetInfoResponse.UserInfo>()
    var liveDataTour = MutableLiveData<List<GamiTour>>()
    /**
     * All request methods except logShare write here, so an observer gets only the BaseException
     * and cannot tell from this field which request failed.
     */
    var liveDataError = MutableLiveData<BaseException>()
    var liveShare = MutableLiveData<BaseResponse>()
    var liveDataRule = MutableLiveData<GamiGetRuleResponse>()
    /**
     * Same type as liveDataRule, but getWelcome fills it from fetchGamiRules while getRule fills
     * liveDataRule from fetchGamiRule.
     */
    var liveDataWelcome = MutableLiveData<GamiGetRuleResponse>()
    var liveDataWheel = MutableLiveData<GamiGetMagicWheelResponse>()
    var liveDataCampaign = MutableLiveData<GamiCampaignResponse>()
    var liveDataLoadingInfo = MutableLiveData<LoadingGamiInfo>()
    /**
     * Publishes to liveDataTour a list that always has at least four entries, padding with
     * placeholders when the server returns fewer.
     */
    fun getAllTours() {
        viewModelScope.launch {
            userRepository.fetchGamiTours().compose(ioToMainSingleTransformer()).doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<GamiGetAllToursResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiGetAllToursResponse) {
                        // Builds a fresh ArrayList so the padding below never touches the
                        // response's categoryList.
                        val list = ArrayList<GamiTour>()
                        list.addAll(value.categoryList)
                        // Pad the list with empty tours up to four entries
                        for (i in 1..(4 - value.categoryList.size)) {
                            // Placeholder tour with zero longs, empty strings and null fields, so
                            // it stays apart from any real tour.
                            list.add(GamiTour(0L, "", "", null, null, 0L))
                        }
                        liveDataTour.value = list
                    }
                })
        }
    }

    /**
     * Passes the whole campaign response to liveDataCampaign without changing it.
     */
    fun getCampaignInfo() {
        viewModelScope.launch {
            userRepository.fetchGamiCampaign().compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<GamiCampaignResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiCampaignResponse) {
                        liveDataCampaign.value = value
                    }
                })
        }
    }

    fun getLoadingInfo() {
        viewModelScope.launch {
            userRepository.fetchLoadingGamiInfo().compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<GetLoadingGamiInfoResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GetLoadingGamiInfoResponse) {
                        // Only the loadingInfo part of the response is published; the other fields
                        // are dropped.
                        liveDataLoadingInfo.value = value.loadingInfo
                    }
                })
        }
    }

    fun getMagicWheel() {
        viewModelScope.launch {
            userRepository.fetchMagicWheel().compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<GamiGetMagicWheelResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiGetMagicWheelResponse) {
                        // Passes the full wheel response through unchanged.
                        liveDataWheel.value = value
                    }
                })
        }
    }
    fun getProfile() {
        viewModelScope.launch {
            userRepository.fetchGamiInfo().compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<GamiGetInfoResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiGetInfoResponse) {
                        // Only userInfo is published to liveDataProfile, not the whole response.
                        liveDataProfile.value = value.userInfo
                    }
                })
        }
    }

    fun getRule() {
        viewModelScope.launch {
            userRepository.fetchGamiRule().compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<GamiGetRuleResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiGetRuleResponse) {
                        // Sets liveDataRule, which stays apart from liveDataWelcome even though
                        // both hold the same response type.
                        liveDataRule.value = value
                    }
                })
        }
    }

    fun getWelcome() {
        viewModelScope.launch {
            // Calls fetchGamiRules, not fetchGamiRule, and writes to liveDataWelcome.
            userRepository.fetchGamiRules().compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<GamiGetRuleResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiGetRuleResponse) {
                        liveDataWelcome.value = value
                    }
                })
        }
    }

    /**
     * Both callbacks are empty, so neither the result nor a failure reaches any LiveData, and
     * liveDataError stays unchanged.
     */
    fun logShare(request: GamiLogShareRequest) {
        viewModelScope.launch {
            userRepository.logGamiShare(request).compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<BaseResponse>() {
                    override fun error(error: BaseException) {
                    }

                    override fun success(value: BaseResponse) {

                    }
                })
        }
    }

    /**
     * Records an analytics event keyed by request.type for both outcomes, then updates LiveData.
     */
    fun shareGemDiamond(request: GamiShareRequest) {
        viewModelScope.launch {
            userRepository.shareGami(request).compose(ioToMainSingleTransformer())
                .doOnSubscribe { }.doFinally { }.
                subscribe(object : ResponseObserver<BaseResponse>() {
                    override fun error(error: BaseException) {
                        // Logs the failure event before posting the error, so it is recorded even
                        // when no one observes liveDataError.
                        AnalyticsTracker.tracker.logEvent("gami_emoney_adventure_share_failed",request.type,"")
                        liveDataError.value = error
                    }

                    override fun success(value: BaseResponse) {
                        // The success event uses the same request.type argument as the failure
                        // event, so the two can be matched by share type.
                        AnalyticsTracker.tracker.logEvent("gami_emoney_adventure_share_success",request.type,"")
                        // Gets the response only on success; a failed share goes to liveDataError
                        // and leaves liveShare unchanged.
                        liveShare.value = value
                    }
                })
        }
    }
}
