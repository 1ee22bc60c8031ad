/*
 * Drives the registration screen by running two single-result requests and reporting their
 * outcomes to the view. Each request shows loading when subscribed and hides it when it ends.
 * Failures go to onActionError and successes go to a request-specific callback. Each resulting
 * subscription is passed to startSubscription. Registration checks the phone number locally first.
 * Depending on the response, it then opens code verification or completes registration. View calls
 * are skipped while the view reference is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.register

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegistrationResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone

class RegisterPresenter(
    view: RegisterContract.View
) : RegisterContract.Presenter(view) {

    private val userRepository: AppRepository
    private val authenticationRepository: AccountRepository


    /**
     * Both repositories are taken from RepositoryHolder at construction, so the constructor offers
     * no way to pass in other repositories.
     */
    init {
        val holder = RepositoryHolder
        userRepository = holder.provideUserRepository()
        authenticationRepository = holder.provideAuthenticationRepository()
    }

    private fun passPhoneNumberValidation(phoneNumber: String): Boolean {
        return phoneNumber.isValidPhone()
    }

    override fun getSupportInformation() {
        // Passes the current access-token state to fetchSupport.
        userRepository.fetchSupport(authenticationRepository.hasAccessToken())
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith( object : ResponseObserver<SupportResponse>() {
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(value: SupportResponse) {
                    view?.onGetSupportInformationSuccess(value)
                }

            }).also {
                startSubscription(it)
            }
    }

    override fun registerPhoneNumber(request: RegistrationRequest) {
        // An invalid msisdn stops here with no loading indicator, no request and no analytics
        // event.
        if (!passPhoneNumberValidation(request.msisdn)) {
            view?.onValidatePhoneNumberFail()
            return
        }

        authenticationRepository.register(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<RegistrationResponse>() {
                override fun error(error: BaseException) {
                    AnalyticsTracker.trackEvent("Reg_fail")
                    view?.onActionError(error)
                }

                override fun success(response: RegistrationResponse) {
                    AnalyticsTracker.trackScreen("Register")
                    AnalyticsTracker.trackAnalyticsEvent("sign_up")

                    // A response with isRequireVerifyOtp true opens verification with the original
                    // request rather than the response; false completes registration directly.
                    if (response.isRequireVerifyOtp) {
                        view?.showVerificationCodeScreen(request)
                    } else {
                        view?.onCompleteRegistration()
                    }
                }

            }).also {
                startSubscription(it)
            }
    }
}
