/*
 * Drives the profile screen by turning each user action into one RxJava Single request through a
 * repository and reporting the outcome to the view. Every request follows the same path:
 * ioToMainSingleTransformer moves it from background work to the main thread, the view shows
 * loading on subscribe and hides it after success or error, and the result goes to a view success
 * callback or to onActionError. getSupportInformation caches its result in supportResponse, and
 * getSupportInfoResponse, getShareContent and findLink only read that cache, so they return null,
 * return empty or do nothing until that call has succeeded. All view calls use ?., so results
 * arriving while view is null are dropped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeOtpRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangePinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CustomerGetCrossPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CustomerSetCrossPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CustomerGetCrossPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ProfilePresenter(view: ProfileContract.View) :
    ProfileContract.Presenter(view) {

    private val authenticationRepository = RepositoryHolder.getAuthenticationRepository()
    private val accountRepository = RepositoryHolder.provideApiRepository()
    private val sharedPreferencesApi = ServiceHolder.getDataSource()
    private val userRepository = RepositoryHolder.getUserRepository()
    /**
     * Holds the last successful support result; it stays null until getSupportInformation
     * succeeds, and each later success replaces it.
     */
    private var supportResponse: SupportResponse? = null

    override fun getAvatarFile(msisdn: String) {
        // startSubscription from the base presenter receives the subscribed observer, and
        // hideLoading runs in doAfterTerminate so loading is hidden on both success and error.
        startSubscription(accountRepository.getAvatar(msisdn)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<AvatarResponse>() {
                override fun success(value: AvatarResponse) {
                    view?.getAvatarSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    override fun doLogout() {
        // doOnSuccess sits before compose, so the push token is cleared on the upstream scheduler
        // and before the result reaches the main thread; a failed logout leaves the token in
        // place.
        startSubscription(
            authenticationRepository.logout()
                .doOnSuccess {
                    userRepository.clearPushToken()
                }.compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(value: BaseResponse) {
                        // The local session is cleared only if the repository no longer reports
                        // the user as authenticated, but onLogoutSuccess is sent to the view in
                        // either case.
                        if (!authenticationRepository.isAuthenticated()) {
                            userRepository.clearAuthSession()
                        }
                        view?.onLogoutSuccess()
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    override fun getSupportInformation() {
        // hasAccessToken() is read once, when the request is built, and passed to fetchSupport.
        startSubscription(
            userRepository.fetchSupport(authenticationRepository.hasAccessToken())
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<SupportResponse>() {

                    override fun success(value: SupportResponse) {
                        // The cache is filled before the view is notified, so getShareContent and
                        // findLink already see the new data inside getSupportSuccess.
                        supportResponse = value
                        view?.getSupportSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    /**
     * Returns null before the first successful getSupportInformation call.
     */
    override fun getSupportInfoResponse(): SupportResponse? =
        supportResponse

    override fun getAutoRenewInfo() {
        startSubscription(
            userRepository.fetchAutoRenew()
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<AutoRenewResponse>() {

                    override fun success(value: AutoRenewResponse) {
                        view?.onGetAutoRenewInfoSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    override fun saveAutoRenewToPrefsAndPushBroadcast(ctx: Context, isAutoRenew: Boolean) {
        // The flag is written before the broadcast is sent, and the Intent carries only its action
        // and no extras, so receivers get the value from this stored "AUTO_RENEW" entry.
        sharedPreferencesApi.put("AUTO_RENEW", isAutoRenew)
        Intent().run {
            action = "BROADCAST_AUTO_RENEW_OBSERVABLE"
            ctx.sendBroadcast(this)
        }
    }


    /**
     * The request is sent through fetchMetfoneExchangeServiceInfo, and this method does not update
     * the stored "AUTO_RENEW" flag; that is left to saveAutoRenewToPrefsAndPushBroadcast.
     */
    override fun setAutoRenewExchange(request: AutoRenewRequest) {
        startSubscription(
            userRepository.fetchMetfoneExchangeServiceInfo(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object :
                    ResponseObserver<MetfoneExchangeServiceInfoResponse>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    override fun success(value: MetfoneExchangeServiceInfoResponse) {
                        view?.onSetAutoRenewSuccess(value)
                    }
                })
        )
    }

    /**
     * isUserLogged is passed straight to fetchDeepLinkDataFlag, and the deep link response goes
     * unchanged to onGetReferralLinkSuccess.
     */
    override fun getReferralLink(isUserLogged: Boolean) {
        startSubscription(
            userRepository.fetchDeepLinkDataFlag(isUserLogged)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<DeepLinkDataResponse>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    override fun success(value: DeepLinkDataResponse) {
                        view?.onGetReferralLinkSuccess(value)
                    }
                })
        )
    }

    /**
     * Returns "" when nothing is cached yet or when the cached shareAppContent is null.
     */
    override fun getShareContent(): String =
        supportResponse?.run {
            shareAppContent
        } ?: ""

    /**
     * The callback runs synchronously, at most once, and is skipped when nothing is cached or the
     * chosen URL is null; for example, type 0 or 2 both pick facebookUrl.
     */
    override fun findLink(type: Int, doOnReturnLink: (link: String) -> Unit) {
        supportResponse?.run {
            // 1 selects the website link, anything else the Facebook link
            if (type == 1) {
                websiteUrl?.run {
                    doOnReturnLink.invoke(this)
                }
            } else {
                facebookUrl?.run {
                    doOnReturnLink.invoke(this)
                }
            }
        }
    }

    /**
     * This method is public but is not an override, so it can be called only through a
     * ProfilePresenter reference, not through ProfileContract.Presenter.
     */
    fun changePin(pin: String, newPin: String, transId: String, otp: String) {
        startSubscription(
            accountRepository.changePin(ChangePinRequest(pin, newPin, transId, otp))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<ChangePinResponse>() {
                    override fun success(value: ChangePinResponse) {
                        // The view callback depends on the transId the caller passed, not on the
                        // response: transId "" leads to changePinSuccess1, and any non-empty value
                        // such as "42" leads to changePinSuccess2.
                        if (TextUtils.isEmpty(transId)) {
                            view?.changePinSuccess1(value)
                        } else {
                            view?.changePinSuccess2(value)
                        }
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    /**
     * The request sends the pin together with configureOtp, and that same configureOtp is handed
     * back to settingOTPSuccess so the view knows which setting was applied.
     */
    fun setConfigureOtp(configureOtp: Int, pin: String) {
        startSubscription(
            accountRepository.changeOtp(ChangeOtpRequest(pin, configureOtp))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(value: BaseResponse) {
                        // Both outcomes log an analytics event before the view is notified, so a
                        // success or a failure is recorded even when the view is null.
                        AnalyticsTracker.logEvent("Two_layer_authentication_success")
                        view?.settingOTPSuccess(value, configureOtp)
                    }

                    override fun error(error: BaseException) {
                        AnalyticsTracker.logEvent("Two_layer_authentication_fail")
                        view?.onActionError(error)
                    }
                })
        )
    }

    /**
     * The msisdn is read from getUserInfo() at call time, so the request uses whichever user is
     * stored at that moment.
     */
    fun getConfigureCrossPaymentInfo() {
        startSubscription(
            authenticationRepository.getCrossPaymentInfo(
                CustomerGetCrossPaymentInfoRequest(authenticationRepository.getUserInfo().msisdn)
            )
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object :
                    ResponseObserver<CustomerGetCrossPaymentInfoResponse>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    override fun success(value: CustomerGetCrossPaymentInfoResponse) {
                        // Only the crossPayment field of the response is passed on to the view.
                        view?.showConfigureCrossPaymentInfo(value.crossPayment)
                    }
                })
        )
    }

    fun setConfigureCrossPaymentInfo(crossPayment: String) {
        startSubscription(
            authenticationRepository.setCrossPaymentInfo(
                CustomerSetCrossPaymentInfoRequest(
                    authenticationRepository.getUserInfo().msisdn,
                    crossPayment
                )
            )
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    override fun success(value: BaseResponse) {
                        // The view is shown the crossPayment value that was sent, not a value read
                        // from the response, and it then receives onSetCrossSuccess with the raw
                        // response.
                        view?.showConfigureCrossPaymentInfo(crossPayment)
                        view?.onSetCrossSuccess(value)
                    }
                })
        )
    }
}
