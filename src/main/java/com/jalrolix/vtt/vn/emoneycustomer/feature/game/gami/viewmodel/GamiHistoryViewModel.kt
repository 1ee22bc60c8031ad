/*
 * Fetches three kinds of paged game history from the repository and publishes each result on its
 * own LiveData for the UI to observe. Each getter passes page, size and an optional date straight
 * to a different repository call. It routes that call through loadingTransformer with the shared
 * loading state, and on success keeps only the response's histories. All three failures land on
 * the single liveDataError, so an observer cannot tell from that value alone which request failed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadingTransformer

import kotlinx.coroutines.launch

class GamiHistoryViewModel : BaseViewModel() {

    /**
     * Obtained once per view model from the RepositoryHolder singleton.
     */
    private val userRepository: AppRepository = RepositoryHolder.instance.provideUserRepository()

    /**
     * Declared var, so reassigning one detaches any observers already registered on the old
     * instance.
     */
    var liveDataHistoryGem: MutableLiveData<GamiHistoryResponse.Data> = MutableLiveData()
    var liveDataHistoryBox: MutableLiveData<GamiHistoryResponse.Data> = MutableLiveData()
    var liveDataHistoryPrizes: MutableLiveData<GamiHistoryResponse.Data> = MutableLiveData()
    var liveDataError: MutableLiveData<BaseException> = MutableLiveData()


    fun getHistoryBox(currentPage: Int, pageSize: Int, createDate: Long?) {
        viewModelScope.launch {
            // Feeds liveDataHistoryBox; currentPage, pageSize and createDate reach the repository
            // unchanged, and createDate may be null.
            userRepository.fetchGamiHistoryGamiHistoryRank(currentPage, pageSize, createDate)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribeWith(object : ResponseObserver<GamiHistoryResponse>() {
                    override fun error(error: BaseException) {
                        // LiveData.setValue throws when called off the main thread, so this relies
                        // on the stream delivering its callbacks there.
                        liveDataError.value = error
                    }

                    override fun success(value: GamiHistoryResponse) {
                        liveDataHistoryBox.value = value.histories
                    }
                })
        }
    }

    fun getHistoryGem(currentPage: Int, pageSize: Int, createDate: Long?) {
        viewModelScope.launch {
            // Same pipeline as getHistoryBox, differing only in the repository call and the
            // LiveData it fills.
            userRepository.fetchGamiHistoryPage(currentPage, pageSize, createDate)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribeWith(object : ResponseObserver<GamiHistoryResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiHistoryResponse) {
                        liveDataHistoryGem.value = value.histories
                    }
                })
        }
    }

    fun getHistoryPrize(currentPage: Int, pageSize: Int, createDate: Long?) {
        viewModelScope.launch {
            // Results go to liveDataHistoryPrizes and replace whatever page it held before rather
            // than appending to it.
            userRepository.fetchGamiTourGamiHistoryV7(currentPage, pageSize, createDate)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribeWith(object : ResponseObserver<GamiHistoryResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiHistoryResponse) {
                        liveDataHistoryPrizes.value = value.histories
                    }
                })
        }
    }
}
