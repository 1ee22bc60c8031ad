/*
 * Loads gamification data (the month and week lists, the monthly and weekly leaderboards and the
 * top prizes) from the app repository and publishes each result to its own LiveData field. Every
 * request follows the same path: a coroutine in viewModelScope builds a reactive chain,
 * loadingTransformer ties it to the base class's loading state, and a ResponseObserver sends the
 * success value to a data field or the failure to the shared error field. The two leaderboard
 * calls also share liveDataMyRank. The caller must load the month or week list before it can pass
 * an id to the matching leaderboard call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiMonthWeek
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiRank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetMonthResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetWeekResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiLeaderBoardResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiTopPrizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadingTransformer
import kotlinx.coroutines.launch

class GamiTopEarnViewModel : BaseViewModel() {

    /**
     * Every fetch in this view model goes through this one repository, taken from the holder's
     * singleton instance.
     */
    private val userRepository = RepositoryHolder.instance.appRepository

    /**
     * Holds the response's list exactly as received, so both the list and its entries can be null.
     */
    var liveDataMonth = MutableLiveData<List<GamiMonthWeek?>?>()
    var liveDataWeek = MutableLiveData<List<GamiMonthWeek?>?>()
    var liveDataRankWeek = MutableLiveData<GamiLeaderBoardResponse?>()
    var liveDataRankMonth = MutableLiveData<GamiLeaderBoardResponse?>()
    /**
     * Both leaderboard requests write here, so it shows the rank from whichever response arrived
     * last with a non-null userInfo.
     */
    var liveDataMyRank = MutableLiveData<GamiRank?>()

    var liveDataTopPrize = MutableLiveData<GamiTopPrizeResponse?>()
    /**
     * A single error channel for all five requests, so an observer cannot tell which request
     * failed.
     */
    var liveDataError = MutableLiveData<BaseException?>()

    /**
     * Each call replaces liveDataRankMonth with the returned page rather than appending to it, so
     * the caller must merge pages itself.
     */
    fun gamiGetLeaderBoardByMonth(monthId: Long, currentPage: Long, pageSize: Int) {
        viewModelScope.launch {
            userRepository.fetchGamiLeaderBoard(monthId, currentPage, pageSize)
                .compose(loadingTransformer(loading))
                .doOnSubscribe { }
                .doOnTerminate { }
                .subscribe(object : ResponseObserver<GamiLeaderBoardResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiLeaderBoardResponse) {
                        liveDataRankMonth.value = value
                        // The null check keeps the earlier rank when a page has no userInfo, for
                        // example a later page that omits it.
                        if (value.userInfo != null) {
                            liveDataMyRank.value = value.userInfo
                        }
                    }
                })
        }
    }

    /**
     * Takes the same arguments as the monthly call but uses a different repository method, and
     * stores its result in liveDataRankWeek.
     */
    fun gamiGetLeaderBoardByWeek(weekId: Long, currentPage: Long, pageSize: Int) {
        viewModelScope.launch {
            userRepository.fetchGamiTourLeaderRankV7(weekId, currentPage, pageSize)
                .compose(loadingTransformer(loading))
                .doOnSubscribe { }
                .doOnTerminate { }
                .subscribe(object : ResponseObserver<GamiLeaderBoardResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiLeaderBoardResponse) {
                        liveDataRankWeek.value = value
                        if (value.userInfo != null) {
                            liveDataMyRank.value = value.userInfo
                        }
                    }
                })
        }
    }

    fun getMonth() {
        viewModelScope.launch {
            userRepository.fetchGamiMonth()
                .compose(loadingTransformer(loading))
                .doOnSubscribe { }
                .doOnTerminate { }
                .subscribe(object : ResponseObserver<GamiGetMonthResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiGetMonthResponse) {

                        // Only the months list is kept; the rest of the response is dropped.
                        liveDataMonth.value = value.months
                    }
                })
        }
    }

    /**
     * createDate is passed to the repository unchanged, even when it is null, and currentPage is
     * an Int here but a Long in the leaderboard calls.
     */
    fun getTopPrize(currentPage: Int, pageSize: Int, createDate: Long?) {
        viewModelScope.launch {
            userRepository.fetchGamiTopPrize(currentPage, pageSize, createDate)
                .compose(loadingTransformer(loading))
                .doOnSubscribe { }
                .doOnTerminate { }
                .subscribe(object : ResponseObserver<GamiTopPrizeResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiTopPrizeResponse) {
                        liveDataTopPrize.value = value

                    }
                })
        }
    }

    fun getWeek() {
        viewModelScope.launch {
            userRepository.fetchGamiWeek()
                .compose(loadingTransformer(loading))
                .doOnSubscribe { }
                .doOnTerminate { }
                .subscribe(object : ResponseObserver<GamiGetWeekResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: GamiGetWeekResponse) {
                        // Only the weeks list is kept, mirroring getMonth.
                        liveDataWeek.value = value.weeks
                    }
                })
        }
    }

}
