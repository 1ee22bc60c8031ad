/*
 * Runs the self-care calls for the FTTH account and its requests, and reports each outcome as one
 * event on a single LiveData. Each public method builds a request object, sends it through
 * accountRepository, applies applySingleSchedulers(loading), and subscribes with a
 * ResponseObserver. The observer's success or error callback then posts exactly one ActionSub, or
 * nothing where the callback is empty. All methods share _actionSub, so the observer only learns
 * which call finished from the ActionSub subclass it receives. The methods can be called in any
 * order, and nothing here stops two calls from running at once.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BaseRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CheckFTTHAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FTTHPackageInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FollowFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FollowInfoAccountFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SearchFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnfollowFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnfollowInfoAccountFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VerifyFTTHAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CheckFTTHAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHPackageInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHRegisterInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SearchFTTHResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.VerifyFTTHAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class InternetWifiViewModel : BaseViewModel() {

    /**
     * The repository is fetched once, when the view model is constructed, and every method below
     * reuses it.
     */
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()

    /**
     * The hierarchy is sealed, so an observer can switch over it with an exhaustive when and must
     * handle any subclass added here.
     */
    sealed class ActionSub {
        class ShowErrorMessage(
            val error: BaseException
        ) : ActionSub()

        // The nullable data fields only mirror the response types. The success paths below never
        // post null, except UpdateUIPackage, which can carry a null response.
        class UpdateUIAccount(val data: FTTHAccountInfoResponse?) : ActionSub()
        class UpdateUIRegister(val data: FTTHRegisterInfoResponse?) : ActionSub()
        class UpdateUIPackage(val data: FTTHPackageInfoResponse?) : ActionSub()
        // Holds only the first entry of the package list, not the whole response.
        class UpdateUIPackageDialog(val data: PackageInfo?) : ActionSub()

        class DataFollowInfoFTTH(val data: BaseTransactionResponse?) : ActionSub()
        class DataUnfollowInfoFTTH(val data: BaseTransactionResponse?) : ActionSub()
        class DataSearchFTTH(val data: SearchFTTHResponse?) : ActionSub()

        // Only searchFTTHRequest posts this. Its failures stay apart from ShowErrorMessage, so the
        // observer can handle a failed search differently from other errors.
        class ErrorMessageSearchFTTH(
            val error: BaseException
        ) : ActionSub()

        // accountNo is passed back with the response so the observer knows which account number
        // was checked.
        class DataCheckFTTHAccount(val data: CheckFTTHAccountResponse?, val accountNo : String) : ActionSub()
        class DataVerifyFTTHAccount(val data: VerifyFTTHAccountResponse?) : ActionSub()
        class DataFollowInfoAccountFTTH(val data: BaseTransactionResponse?) : ActionSub()
        class DataUnfollowInfoAccountFTTH(val data: BaseTransactionResponse?) : ActionSub()
    }

    /**
     * This is the only place results are written. A new value replaces the previous one, so an
     * observer that is inactive when several calls finish receives only the latest event.
     */
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> = _actionSub


    /**
     * On success, posts the response together with the accountNo that was queried; on failure,
     * posts ShowErrorMessage.
     */
    fun checkFTTHAccount(accountNo: String) {
        accountRepository.checkFtthAccount(CheckFTTHAccountRequest(accountNo))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<CheckFTTHAccountResponse>() {
                override fun success(value: CheckFTTHAccountResponse) {
                    // Assigning value uses LiveData.setValue, which must run on the main thread.
                    // These callbacks rely on the schedulers applied above to deliver them there.
                    _actionSub.value = ActionSub.DataCheckFTTHAccount(value, accountNo)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

            })
            .add(this)
    }

    /**
     * accountNo is nullable and goes into the request unchanged; no checks are made here.
     */
    fun followInfoAccountFTTH(accountNo: String?) {
        accountRepository.followInfoAccountFtth(FollowInfoAccountFTTHRequest(accountNo))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<BaseTransactionResponse>() {
                override fun success(value: BaseTransactionResponse) {
                    _actionSub.value = ActionSub.DataFollowInfoAccountFTTH(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

            })
            .add(this)
    }

    /**
     * Same flow as followInfoAccountFTTH, but it is keyed by a request id and reports
     * DataFollowInfoFTTH.
     */
    fun followInfoFTTH(requestId: String?) {
        accountRepository.followFtth(FollowFTTHRequest(requestId))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<BaseTransactionResponse>() {
                override fun success(value: BaseTransactionResponse) {
                    _actionSub.value = ActionSub.DataFollowInfoFTTH(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

            })
            .add(this)
    }

    /**
     * Sends a BaseRequest with no extra fields.
     */
    fun getFTTHAccountInfo() {
        accountRepository.getFtthAccountInfo(BaseRequest())
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<FTTHAccountInfoResponse>() {
                override fun success(value: FTTHAccountInfoResponse) {
                    _actionSub.value = ActionSub.UpdateUIAccount(value)
                }

                // A failure posts no event, so the observer gets no ActionSub when the account
                // info cannot be loaded.
                override fun error(error: BaseException) {
                }
            })
            .add(this)
    }

    /**
     * One call serves two purposes, chosen by packageCode: a non-empty code asks for a single
     * package's details, and a null or empty code asks for the general package data.
     */
    fun getFTTHPackageInfo(packageCode: String?) {
        accountRepository.getFtthPackageInfo(FTTHPackageInfoRequest(packageCode))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<FTTHPackageInfoResponse?>() {
                override fun success(response: FTTHPackageInfoResponse?) {
                    // TextUtils.isEmpty treats null and "" alike, so both fall through to the else
                    // branch.
                    if (!TextUtils.isEmpty(packageCode)) {
                        // Example: code "A" with packageInfos [p1, p2] posts
                        // UpdateUIPackageDialog(p1). A null response, or a null or empty list,
                        // posts nothing.
                        if (response != null && !response.packageInfos.orEmpty().isEmpty()) {
                            response.packageInfos?.get(0)?.let {
                                _actionSub.value = ActionSub.UpdateUIPackageDialog(it)
                            }
                        }
                    } else {
                        // Here the response is posted as-is, even when it is null.
                        _actionSub.value = ActionSub.UpdateUIPackage(response)
                    }
                }

                // As with the account info call, failures here are silent.
                override fun error(error: BaseException) {
                }

            })
            .add(this)
    }

    /**
     * Loads the FTTH register info and posts it as UpdateUIRegister; failures post nothing.
     */
    fun getFTTHRequest() {
        accountRepository.getFtthRegisterInfo(BaseRequest())
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<FTTHRegisterInfoResponse>() {
                override fun success(value: FTTHRegisterInfoResponse) {
                    _actionSub.value = ActionSub.UpdateUIRegister(value)
                }

                override fun error(error: BaseException) {
                }

            })
            .add(this)
    }

    /**
     * otp and transId default to empty strings rather than null, so callers can omit them. Every
     * outcome, success or failure, is reported with search-specific event types.
     */
    fun searchFTTHRequest(requestId: String?, msisdn: String?, otp: String? = "", transId: String? = "") {
        accountRepository.searchFtth(SearchFTTHRequest(requestId, msisdn, otp, transId))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<SearchFTTHResponse>() {
                override fun success(value: SearchFTTHResponse) {
                    _actionSub.value = ActionSub.DataSearchFTTH(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ErrorMessageSearchFTTH(error)
                }

            })
            .add(this)
    }

    /**
     * Mirrors followInfoAccountFTTH: same nullable accountNo and the same error event, but it
     * posts DataUnfollowInfoAccountFTTH.
     */
    fun unFollowInfoAccountFTTH(accountNo: String?) {
        accountRepository.unfollowInfoAccountFtth(UnfollowInfoAccountFTTHRequest(accountNo))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<BaseTransactionResponse>() {
                override fun success(value: BaseTransactionResponse) {
                    _actionSub.value = ActionSub.DataUnfollowInfoAccountFTTH(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

            })
            .add(this)
    }


    /**
     * Mirrors followInfoFTTH, keyed by requestId, and posts DataUnfollowInfoFTTH on success.
     */
    fun unFollowInfoFTTH(requestId: String?) {
        accountRepository.unfollowFtth(UnfollowFTTHRequest(requestId))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<BaseTransactionResponse>() {
                override fun success(value: BaseTransactionResponse) {
                    _actionSub.value = ActionSub.DataUnfollowInfoFTTH(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

            })
            .add(this)
    }

    /**
     * Sends accountNo and idNo together in one request. The response is posted without any
     * inspection, so any judgement of the result is left to the observer.
     */
    fun verifyFTTHAccountID(accountNo: String?, idNo: String?) {
        accountRepository.verifyFtthAccount(VerifyFTTHAccountRequest(accountNo, idNo))
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<VerifyFTTHAccountResponse>() {
                override fun success(value: VerifyFTTHAccountResponse) {
                    _actionSub.value = ActionSub.DataVerifyFTTHAccount(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

            })
            .add(this)
    }

}
