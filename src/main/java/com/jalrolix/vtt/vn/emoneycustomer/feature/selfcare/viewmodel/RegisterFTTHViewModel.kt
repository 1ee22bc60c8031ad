/*
 * Backs a fiber-internet registration form in three steps: loading provinces, loading the
 * districts of one province, and submitting the registration. Each method calls the shared account
 * repository and composes the call with applySingleSchedulers using the inherited loading state.
 * The result is turned into an ActionSub on a single LiveData. Because all three calls share
 * actionSub, the observer tells results apart by subclass. A later result replaces an earlier one
 * that has not yet been observed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetDistrictRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterInternetRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetDistrictResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetProvinceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegisterInternetResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class RegisterFTTHViewModel : BaseViewModel() {
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()
    /**
     * All three requests emit ShowErrorMessage on failure, so the event alone does not say which
     * call failed.
     */
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> get() = _actionSub

    fun getProvinces() {
        accountRepository.getProvinces()
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<GetProvinceResponse>() {
                override fun success(value: GetProvinceResponse) {
                    _actionSub.value = ActionSub.DataProvince(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }
            })
            .add(this)
    }

    /**
     * provinceCode is passed on unchecked. Any rejection comes back through error as
     * ShowErrorMessage.
     */
    fun getDistricts(provinceCode: String) {
        val request = GetDistrictRequest(
            provinceCode
        )
        accountRepository.getDistricts(
            request
        )
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<GetDistrictResponse>() {
                override fun success(value: GetDistrictResponse) {
                    _actionSub.value = ActionSub.DataDistrict(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }
            })
            .add(this)
    }

    /**
     * Every parameter except otp has a default, so callers must pass otp, which may be null.
     * Omitted strings become empty and packageId becomes 0. transId defaults to an empty string
     * rather than null.
     */
    fun registerInternet(
        name: String = "",
        phoneNumber: String = "",
        province: String = "",
        district: String = "",
        address: String = "",
        packageId: Long = 0,
        speed: String = "",
        otp: String?,
        transId: String? = ""
    ) {
        // Arguments are passed by position, so this order must match the RegisterInternetRequest
        // constructor. Swapping two String fields here would still compile and silently send wrong
        // data.
        val request = RegisterInternetRequest(
            name,
            phoneNumber,
            province,
            district,
            address,
            packageId,
            speed,
            otp,
            transId
        )
        accountRepository.registerInternet(
            request
        )
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<RegisterInternetResponse>() {
                override fun success(value: RegisterInternetResponse) {
                    _actionSub.value = ActionSub.DataRegisterInternet(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }
            })
            .add(this)
    }

    /**
     * The payloads are declared nullable, although the success callbacks above always pass a
     * non-null response.
     */
    sealed class ActionSub {
        class ShowErrorMessage(val error: BaseException) : ActionSub()
        class DataProvince(val data: GetProvinceResponse?) : ActionSub()
        class DataDistrict(val data: GetDistrictResponse?) : ActionSub()
        class DataRegisterInternet(val data: RegisterInternetResponse?) : ActionSub()
    }
}
