/*
 * Loads one page of missions for a tour and reports the outcome through a single LiveData stream.
 * gamiGetMissionByTour builds the request, calls the repository, and turns either a success or a
 * failure into an ActionSub value that the observer of actionSub reads.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiGetMissionByTourRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetMissionByTourResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class GamiTourViewModel: BaseViewModel() {
    private val userRepository: AppRepository = RepositoryHolder.provideUserRepository()

    var liveDataError = MutableLiveData<BaseException>()

    /**
     * Private mutable source behind actionSub, so only this view model can post results while
     * observers get a read-only view.
     */
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> = _actionSub

    /**
     * Gets Mission By Tour
     * @see GamiGetMissionByTourRequest
     */
    fun gamiGetMissionByTour(idTour: Long, pageSize: Long, currentPage: Long, type: String) {
        val param = GamiGetMissionByTourRequest(idTour, pageSize, currentPage, type)
        // The loading state is handed to the scheduler helper, and the returned subscription is
        // passed to add together with this view model.
        this.userRepository.fetchGamiMissionsByTour(param)
                .compose(applySingleSchedulers(loading))
                .subscribeWith(object : ResponseObserver<GamiGetMissionByTourResponse>() {
                    override fun success(value: GamiGetMissionByTourResponse) {
                        // The requested type is echoed back so the observer can tell which kind of
                        // mission page this result answers.
                        _actionSub.value = ActionSub.UpdateUI(value, type)
                    }

                    override fun error(error: BaseException) {
                        _actionSub.value = ActionSub.ShowErrorMessage(error)
                    }
                }).add(this)
    }

    sealed class ActionSub {
        class ShowErrorMessage(val error: BaseException) : ActionSub()
        class UpdateUI(val data: GamiGetMissionByTourResponse?, val type: String) : ActionSub()
    }
}
