/*
 * Drives the login screen by validating a phone number, running login, OTP and biometric requests
 * through two repositories, and reporting results to the view. Each network call is a Single
 * handed to startSubscription, passed through ioToMainSingleTransformer, with loading shown on
 * subscribe and hidden after it terminates, and a ResponseObserver splitting success from error.
 * On login, push topics are swapped in doOnSuccess upstream of the transformer. The success
 * callback then stores the number, pin and OTP mode, posts a sticky event, and either shows a
 * system-upgrade message or finishes login and registers the push token. Both repositories come
 * from RepositoryHolder in init.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationTopicData
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LoginResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventLoginSuccess
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainTransformer
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class LoginPresenter(view: LoginContract.View) : LoginContract.Presenter(view) {
    private val authenticationRepository: AccountRepository
    private val userRepository: AppRepository
    /**
     * Trims first, so a blank string is rejected, and otherwise accepts only 7 to 16 ASCII digits.
     * For example, " 0912345678 " passes as ten digits, "+84912345678" fails on the plus sign, and
     * "123456" fails with only six digits.
     */
    private fun passPhoneNumberValidation(phoneNumber: String): Boolean {
        return if (TextUtils.isEmpty(phoneNumber.trim())) {
            false
        } else {
            val pattern = Pattern.compile("^[0-9]{7,16}$")
            pattern.matcher(phoneNumber.trim()).matches()
        }
    }

    override fun biometricAuthentication() {
        // doOnSuccess sets the OTP-required flag through enableBiometricAuthentication(true)
        // before the observer's success reaches the view. A failure is logged as a "Login_fail"
        // analytics event, the same as a failed password login.
        startSubscription(authenticationRepository.getBiometric()
            .doOnSuccess { response -> enableBiometricAuthentication(true) }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }.subscribeWith(object : ResponseObserver<BiometricResponse>() {
                override fun success(value: BiometricResponse) {
                    view?.onBiometricSuccess()
                }

                override fun error(error: BaseException) {
                    AnalyticsTracker.logEvent("Login_fail")
                    view?.onActionError(error)
                }
            }))
    }

    override fun enableBiometricAuthentication(enable: Boolean) {
        // Passes the flag straight to the repository; this class only ever calls it with true,
        // after a biometric success.
        authenticationRepository.setOtpRequired(enable)
    }

    override fun fillLastLoginNumber() {
        val lastMsisdn = userRepository.getSavedMsisdn()
        val lastPin = userRepository.getSavedPin()
        // Only a non-empty saved number is pushed to the view, so a first launch leaves the field
        // untouched.
        if (!TextUtils.isEmpty(lastMsisdn)) {
            view?.fillLastLoginNumber(lastMsisdn)
        }
    }

    override fun getOtp(msisdn: String, type: Int) {
        startSubscription(authenticationRepository.requestOtp(1, msisdn)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<OtpResponse>() {
                override fun success(value: OtpResponse) {
                    view?.getOtpSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    override fun isBiometricEnable(): Boolean {
        // Both conditions must hold, so a stored token alone does not enable biometrics.
        return authenticationRepository.isAuthenticated() && authenticationRepository.hasAccessToken()
    }

    override fun isUserLogged(): Boolean = authenticationRepository.hasAccessToken()

    override fun login(loginRequest: LoginRequest) {
        // An invalid number returns before any analytics event or request, so no loading indicator
        // is shown.
        if (!passPhoneNumberValidation(loginRequest.msisdn)) {
            view?.onValidatePhoneNumberFail()
            return
        }
        InsiderLogger.getInstance().logEvent("ins_login_start")

        startSubscription(authenticationRepository.login(loginRequest)
            .doOnSuccess { response ->
                val firebaseMessagingService = FirebaseMessaging.getInstance()
                // unsubscribe topic đã subcribe lần trc
                val notificationTopicData = userRepository.getSavedNotificationTopic()
                // Drops the topics saved at the previous login so this device stops getting pushes
                // meant for the earlier user; a missing record or list is skipped.
                if (notificationTopicData != null && notificationTopicData.topicList != null) {
                    for (topic in notificationTopicData.topicList) {
                        firebaseMessagingService.unsubscribeFromTopic(topic)
                    }
                }
                // subcribe list topic push notification mới cho user
                if (response.notificationTopics != null) {
                    for (topic in response.notificationTopics) {
                        firebaseMessagingService.subscribeToTopic(topic)
                    }
                }
                // Stores the new list, or null when the response has none, so the next login
                // unsubscribes exactly what was subscribed here.
                userRepository.saveNotificationTopic(
                    if (response.notificationTopics != null) NotificationTopicData(
                        response.notificationTopics
                    ) else null
                )
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }.subscribeWith(object : ResponseObserver<LoginResponse>() {
                override fun success(value: LoginResponse) {
                    // A sticky post stays available, so subscribers that register later still
                    // receive the login event.
                    EventBus.getDefault().postSticky(EventLoginSuccess())
                    userRepository.saveMsisdn(value.userInfo.msisdn)
                    userRepository.savePin(loginRequest.pin)
                    // Maps the server code to a stored label. 0, 1 and 2 become NONE, USSD and
                    // SMS, and any other value, such as 5, is stored as NONE.
                    when (value.userInfo.otpType) {
                        0 -> authenticationRepository.saveConfigureOtp("NONE")
                        1 -> authenticationRepository.saveConfigureOtp("USSD")
                        2 -> authenticationRepository.saveConfigureOtp("SMS")
                        else -> authenticationRepository.saveConfigureOtp("NONE")
                    }
                    InsiderLogger.getInstance().logEvent("ins_login_success")

                    // Credentials and OTP mode are already saved by this point, but the upgrade
                    // branch skips onLoginSuccessfully, push-token registration and the
                    // isFirstOpen flag.
                    if ("IS_UPDATE_SYSTEM" == value.code) {
                        view?.showErrorUpgradeSystem(value.message)
                    } else {
                        view?.onLoginSuccessfully()
                        registerUserPushToken()
                        MainActivity.isFirstOpen = true
                    }
                }

                override fun error(error: BaseException) {
                    AnalyticsTracker.logEvent("Login_fail")

                    // The error path looks for the same upgrade marker in errorDescription; a null
                    // message is shown as an empty string.
                    if ("IS_UPDATE_SYSTEM" == error.errorDescription) {
                        view?.showErrorUpgradeSystem(error.message ?: "")
                    } else {
                        view?.onActionError(error)
                    }
                }
            }))
    }

    @SuppressLint("CheckResult")
    override fun registerUserPushToken() {
        // Runs as fire-and-forget: both the result and any error are ignored by empty handlers, so
        // a failed token upload never reaches the view. The lint suppression covers the Disposable
        // that subscribe returns and that is not kept.
        userRepository.initPushToken()
            .compose(ioToMainTransformer())
            .subscribe({ }) { throwable: Throwable? -> }
    }

    override fun removeAuthenticationTokenWhenExpired() {
        // Delegates entirely to the repository and does not update the view.
        authenticationRepository.clearAuthenticatedToken()
    }

    init {
        // The two vals are declared without initializers, so they must be assigned here; init runs
        // during construction, before any method above can be called.
        authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
        userRepository = RepositoryHolder.provideUserRepository()
    }
}
