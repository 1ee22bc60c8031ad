/*
 * Gives screens one entry point over a local authentication store and a remote data source. Each
 * instance builds its own AuthenticationLocalSource and RemoteDataSource. Most methods hand back
 * the remote Single unchanged. login and logout attach doOnSuccess hooks, which write or clear the
 * saved token and user info when the call succeeds. Other methods read or write local settings at
 * once: OTP config, language, session phone number and secret. The alias methods at the end only
 * forward to the earlier methods, so a change in behaviour belongs in the original method.
 */
package com.jalrolix.vtt.vn.emoneycustomer.repository

import android.text.TextUtils

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeDeviceConfirmOtpRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeDeviceInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CustomerGetCrossPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CustomerSetCrossPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.KHQRPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.KHQRPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonGetPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentConfirmV2Request
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentInfoV2Request
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransactionHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CustomerGetCrossPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnPackageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.KHQRPaymentConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.KHQRPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LoginResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonUrlResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentConfirmV2Response
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentInfoV2Response
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegistrationResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ResetInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.remote.RemoteDataSource

import io.reactivex.Single

class AccountRepository {

    /**
     * Every local read and write in this class goes through this one instance, created together
     * with the repository.
     */
    private val localDataSource: AuthenticationLocalSource = AuthenticationLocalSource()
    /**
     * Created together with the repository. Every network call here is forwarded to it.
     */
    private val remoteDataSource: RemoteDataSource = RemoteDataSource()

    /**
     * The JvmName is needed because this property's default getter would be getUserInfo(), which
     * clashes on the JVM with the explicit getUserInfo() function further down. The value is read
     * from local storage on every access.
     */
    @get:JvmName("userInfoValue")
    val userInfo: UserInfo
        get() = localDataSource.getUserInfo()

    /**
     * The answer comes wholly from the local store, unlike hasAccessToken, which inspects the
     * token text itself.
     */
    fun isAuthenticated(): Boolean{
        return localDataSource.isAuthenticated()
    }
    /**
     * Trims before testing, so a whitespace-only token counts as absent. For example, "  " becomes
     * "", TextUtils.isEmpty returns true, and the method returns false.
     */
    fun hasAccessToken(): Boolean{
        return !TextUtils.isEmpty(getAccessToken().trim())
    }

    /**
     * Forwarded to the remote source as is. No KHQR result is stored locally.
     */
    fun confirmKhqrPayment(request: KHQRPaymentConfirmRequest): Single<KHQRPaymentConfirmResponse> =
        remoteDataSource.confirmKhqrPayment(request)

    fun getKhqrPaymentInfo(request: KHQRPaymentInfoRequest): Single<KHQRPaymentInfoResponse> =
        remoteDataSource.getKhqrPaymentInfo(request)

    /**
     * doOnSuccess runs saveLoginSession before downstream subscribers receive the response, so the
     * session is written by the time screens react. On error nothing is saved. The hook runs once
     * for each subscription that succeeds.
     */
    fun login(loginRequest: LoginRequest): Single<LoginResponse> {
        return remoteDataSource.login(loginRequest).doOnSuccess {
            saveLoginSession(it)
        }
    }

    /**
     * Local credentials are cleared only when the server call succeeds. On error the token stays;
     * callers can clear it anyway with removeAuthenticatedTokenWhenLogoutOrExpired.
     */
    fun logout(): Single<BaseResponse>{
        return remoteDataSource.logout().doOnSuccess {
            onLogoutSuccess(it)
        }
    }


    fun confirmLuckyDragonPayment(request: LuckyDragonPaymentConfirmRequest): Single<LuckyDragonConfirmResponse> =
        remoteDataSource.confirmLuckyDragonPayment(request)


    /**
     * Confirming an exchange returns the same response type as getMetfoneExchangeServiceInfo and
     * autoRenew.
     */
    fun confirmMetfoneExchange(request: CommonConfirmRequest): Single<MetfoneExchangeServiceInfoResponse> =
        remoteDataSource.confirmMetfoneExchange(request)

    fun getMetfoneExchangeServiceInfo(request: MetfoneExchangeServiceInfoRequest): Single<MetfoneExchangeServiceInfoResponse> =
        remoteDataSource.getMetfoneExchangeServiceInfo(request)

    /**
     * Confirming reuses the promotion-account info response type.
     */
    fun confirmMetfonePromotionAccount(request: CommonConfirmRequest): Single<MetfonePromotionAccountInfoResponse> =
        remoteDataSource.confirmMetfonePromotionAccount(request)

    fun getMetfonePromotionAccountInfo(request: MetfonePromotionAccountInfoRequest): Single<MetfonePromotionAccountInfoResponse> =
        remoteDataSource.getMetfonePromotionAccountInfo(request)

    fun getMetfonePromotionAccountList(): Single<MetfonePromotionAccountListResponse> =
        remoteDataSource.getMetfonePromotionAccountList()

    fun getMetfonePromotionAccountHistory(request: MetfonePromotionAccountHistoryRequest): Single<MetfonePromotionAccountHistoryResponse> =
        remoteDataSource.getMetfonePromotionAccountHistory(request)

    /**
     * The repository does not enforce calling initOpenSavingAccount first; callers decide the
     * order of init and confirm.
     */
    fun confirmOpenSavingAccount(request: OpenSavingAccountConfirmRequest): Single<SavingAccountInfoResponse> =
        remoteDataSource.confirmOpenSavingAccount(request)

    fun initOpenSavingAccount(request: OpenSavingAccountInitRequest): Single<SavingAccountInfoResponse> =
        remoteDataSource.initOpenSavingAccount(request)

    fun confirmQrPaymentV2(request: QrPaymentConfirmV2Request): Single<QrPaymentConfirmV2Response> =
        remoteDataSource.confirmQrPaymentV2(request)

    fun getQrPaymentInfoV2(request: QrPaymentInfoV2Request): Single<QrPaymentInfoV2Response> =
        remoteDataSource.getQrPaymentInfoV2(request)

    /**
     * Unlike login, a successful registration writes no token or user info locally.
     */
    fun register(request: RegistrationRequest): Single<RegistrationResponse> =
        remoteDataSource.register(request)

    /**
     * Removes the token first, then sets user info to null. This is the shared clearing path used
     * by onLogoutSuccess and clearAuthenticatedToken. Saved language, OTP config, session phone
     * number and secret are left as they are.
     */
    fun removeAuthenticatedTokenWhenLogoutOrExpired() {
        localDataSource.removeAuthenticatedAccessToken()
        localDataSource.setUserInfo(null)
    }

    /**
     * Shares the ResetInfoResponse type with getResetPinInfo.
     */
    fun resetPin(request: ResetPinRequest): Single<ResetInfoResponse> =
        remoteDataSource.resetPin(request)

    fun getResetPinInfo(resetPinRequest: ResetPinInfoRequest): Single<ResetInfoResponse> =
        remoteDataSource.getResetPinInfo(resetPinRequest)

    /**
     * Shares BigPromotionResponse with initBigPromotion; no promotion state is kept here.
     */
    fun getBigPromotion(request: CommonConfirmRequest): Single<BigPromotionResponse> =
        remoteDataSource.getBigPromotion(request)

    fun confirmSavingAccountAddMoney(request: SavingAccountAddMoneyConfirmRequest): Single<SavingAccountAddMoneyResponse> =
        remoteDataSource.confirmSavingAccountAddMoney(request)

    fun initBigPromotion(request: BigPromotionInitRequest): Single<BigPromotionResponse> =
        remoteDataSource.initBigPromotion(request)

    fun initSavingAccountAddMoney(request: SavingAccountAddMoneyInitRequest): Single<SavingAccountAddMoneyResponse> =
        remoteDataSource.initSavingAccountAddMoney(request)

    fun getBiometric(): Single<BiometricResponse> =
        remoteDataSource.getBiometric()

    // saving finalize
    fun confirmSavingAccountFinalize(request: SavingAccountFinalizeConfirmRequest): Single<SavingAccountFinalizeResponse> =
        remoteDataSource.confirmSavingAccountFinalize(request)

    /**
     * Neither the confirm nor the init change-device call writes local state, even on success.
     */
    fun confirmChangeDevice(body: ChangeDeviceConfirmOtpRequest): Single<BaseResponse> {
        return remoteDataSource.confirmChangeDevice(body)
    }

    fun initSavingAccountFinalize(request: SavingAccountFinalizeInitRequest): Single<SavingAccountFinalizeResponse> =
        remoteDataSource.initSavingAccountFinalize(request)

    fun initChangeDevice(body: ChangeDeviceInitRequest): Single<ChangeDeviceInitResponse> {
        return remoteDataSource.initChangeDevice(body)
    }

    fun autoRenew(request: AutoRenewRequest): Single<MetfoneExchangeServiceInfoResponse> =
        remoteDataSource.autoRenew(request)

    fun getCrossPaymentInfo(request: CustomerGetCrossPaymentInfoRequest): Single<CustomerGetCrossPaymentInfoResponse> =
        remoteDataSource.getCrossPaymentInfo(request)

    /**
     * Written to local storage only; no server call is made.
     */
    fun setOtpRequired(required: Boolean) {
        localDataSource.setOtpRequired(required)
    }

    fun setCrossPaymentInfo(request: CustomerSetCrossPaymentInfoRequest): Single<BaseResponse> {
        return remoteDataSource.setCrossPaymentInfo(request)
    }

    /**
     * The stored value is what getOtpType returns later.
     */
    fun saveConfigureOtp(configureOtp: String) {
        localDataSource.setConfigureOtp(configureOtp)
    }

    fun confirmExchangeTurn(request: ExchangeTurnConfirmRequest): Single<ExchangeTurnConfirmResponse> =
        remoteDataSource.confirmExchangeTurn(request)

    /**
     * Read back by getLanguage and by each of its aliases.
     */
    fun saveLanguage(code: String){
        localDataSource.setLanguage(code)
    }

    /**
     * When isRequiredOtp() is true, nothing is written. Whatever token and user info were stored
     * before stay in place, so hasAccessToken keeps its earlier answer. When it is false, the
     * token is saved first, then the user info.
     */
    private fun saveLoginSession(response: LoginResponse) {
        if (!response.isRequiredOtp()) {
            localDataSource.setAuthenticatedAccessToken(response.accessToken)
            localDataSource.setUserInfo(response.userInfo)
        }
    }

    /**
     * Any successful logout response clears local credentials, whatever its content.
     */
    private fun onLogoutSuccess(response: BaseResponse?) {
        removeAuthenticatedTokenWhenLogoutOrExpired()
    }

    fun getExchangeTurnInfo(request: ExchangeTurnInfoRequest): Single<ExchangeTurnInfoResponse> =
        remoteDataSource.getExchangeTurnInfo(request)

    fun getGamoPayment(request: CommonConfirmRequest): Single<GamoPaymentResponse> =
        remoteDataSource.getGamoPayment(request)

    fun getAllSavingAccountInfo(): Single<AllSavingAccountInfoResponse> =
        remoteDataSource.getAllSavingAccountInfo()

    /**
     * The declared String result is non-null, which hasAccessToken relies on when it calls trim()
     * directly.
     */
    fun getAccessToken(): String{
        return localDataSource.getAuthenticatedAccessToken()
    }

    fun getSessionPhoneNumber(): String{
        return localDataSource.getSessionPhoneNumber()
    }

    fun getLanguage(): String{
        return localDataSource.getLanguage()
    }


    //LuckyDragon
    fun getLuckyDragonUrl(): Single<LuckyDragonUrlResponse> =
        remoteDataSource.getLuckyDragonUrl()

    //Gamo
    fun getGamoProviders(): Single<GamoProviderResponse> =
        remoteDataSource.getGamoProviders()

    fun getGamoPaymentInfo(request: GamoPaymentInfoRequest): Single<GamoPaymentInfoResponse> =
        remoteDataSource.getGamoPaymentInfo(request)


    fun getGroupVouchers(): Single<GroupVoucherResponse> =
        remoteDataSource.getGroupVouchers()

    /**
     * The type code and phone number are forwarded unchanged to the remote source.
     */
    fun requestOtp(type: Int, phoneNumber: String): Single<OtpResponse>{
        return remoteDataSource.requestOtp(type, phoneNumber)
    }

    /**
     * Pass-through. Confirmation goes through confirmLuckyDragonPayment separately.
     */
    fun getLuckyDragonPaymentInfo(request: LuckyDragonGetPaymentInfoRequest): Single<LuckyDragonPaymentInfoResponse> =
        remoteDataSource.getLuckyDragonPaymentInfo(request)

    fun getSavingAccountInfo(request: SavingAccountInfoRequest): Single<SavingAccountInfoResponse> =
        remoteDataSource.getSavingAccountInfo(request)

    fun getSavingAccountRecentTransactions(request: SavingAccountRecentTransactionRequest): Single<SavingAccountRecentTransactionResponse> =
        remoteDataSource.getSavingAccountRecentTransactions(request)

    /**
     * Read from local storage only, like getSessionPhoneNumber and getLanguage.
     */
    fun getSessionSecret(): String{
        return localDataSource.getSessionSecret()
    }

    fun getTransactionCategories(): Single<TransactionCategoryResponse> =
        remoteDataSource.getTransactionCategories()

    /**
     * The request is forwarded whole; any paging or filtering is decided by the caller.
     */
    fun getTransactionHistory(request: TransactionHistoryRequest): Single<TransactionHistoryResponse> =
        remoteDataSource.getTransactionHistory(request)

    fun getExchangeTurnPackages(): Single<ExchangeTurnPackageResponse> =
        remoteDataSource.getExchangeTurnPackages()

    // The names some screens use for the members above.

    fun getUserInfo(): UserInfo = userInfo

    /**
     * Based on the token text through hasAccessToken, not on isAuthenticated.
     */
    fun isUserLoggedIn(): Boolean = hasAccessToken()

    /**
     * Same result as isUserLoggedIn, through hasAccessToken.
     */
    fun isLoggedIn(): Boolean = hasAccessToken()

    /**
     * The OTP mode saved by saveConfigureOtp ("NONE", "USSD" or "SMS").
     */
    fun getOtpType(): String = localDataSource.getConfigureOtp()

    /**
     * Another name for removeAuthenticatedTokenWhenLogoutOrExpired, with the same clearing order.
     */
    fun clearAuthenticatedToken() = removeAuthenticatedTokenWhenLogoutOrExpired()

    /**
     * The language the user chose (saved by saveLanguage), under each name the screens use.
     */
    fun getDeviceLanguage(): String = getLanguage()

    fun languageCode(): String = getLanguage()

    fun currentLanguage(): String = getLanguage()

    /**
     * The singular name makes the same call as getTransactionCategories.
     */
    fun getTransactionCategory(): Single<TransactionCategoryResponse> = getTransactionCategories()

    fun metfonePromotionAccountList(): Single<MetfonePromotionAccountListResponse> = getMetfonePromotionAccountList()

    /**
     * Forwards to getMetfonePromotionAccountInfo, so both names give the same Single.
     */
    fun metfonePromotionAccountInfo(request: MetfonePromotionAccountInfoRequest): Single<MetfonePromotionAccountInfoResponse> =
        getMetfonePromotionAccountInfo(request)

    fun metfonePromotionAccountConfirm(request: CommonConfirmRequest): Single<MetfonePromotionAccountInfoResponse> =
        confirmMetfonePromotionAccount(request)

    /**
     * Unlike its alias neighbours, this calls the remote source directly and takes only a
     * transaction id.
     */
    fun resendOtp(transId: String): Single<BaseResponse> =
        remoteDataSource.resendOtp(transId)

    fun savingAccountAddMoneyConfirm(request: SavingAccountAddMoneyConfirmRequest): Single<SavingAccountAddMoneyResponse> =
        confirmSavingAccountAddMoney(request)

    /**
     * Forwards to initSavingAccountAddMoney; the matching confirm alias is
     * savingAccountAddMoneyConfirm.
     */
    fun savingAccountAddMoneyInit(request: SavingAccountAddMoneyInitRequest): Single<SavingAccountAddMoneyResponse> =
        initSavingAccountAddMoney(request)
}
