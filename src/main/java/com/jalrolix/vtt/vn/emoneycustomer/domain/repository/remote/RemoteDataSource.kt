/*
 * Exposes the server API as RxJava Singles. Each method passes its arguments unchanged to the
 * method of the same name on RetrofitProvider.defaultApi and returns that Single as is. The class
 * holds no state and reads defaultApi at every call, so whatever instance that property holds at
 * that moment serves the request. Nothing here chooses threads, retries, caches or maps errors;
 * those are left to the subscriber. Several calls form pairs by name, such as init and confirm or
 * get and set, and some request and response types are shared across calls, as noted at each
 * method.
 */
package com.jalrolix.vtt.vn.emoneycustomer.domain.repository.remote

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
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
import com.jalrolix.vtt.vn.emoneycustomer.di.RetrofitProvider
import io.reactivex.Single

/**
 * Server calls of AccountRepository, each forwarded to the Retrofit service of the same
 * name (RetrofitProvider.defaultApi).
 */
class RemoteDataSource {

    /**
     * Takes a KHQRPaymentConfirmRequest and returns a KHQRPaymentConfirmResponse; the KHQR info
     * call uses its own request and response types, so the two cannot be swapped.
     */
    fun confirmKhqrPayment(request: KHQRPaymentConfirmRequest): Single<KHQRPaymentConfirmResponse> =
        RetrofitProvider.defaultApi.confirmKhqrPayment(request)

    fun getKhqrPaymentInfo(request: KHQRPaymentInfoRequest): Single<KHQRPaymentInfoResponse> =
        RetrofitProvider.defaultApi.getKhqrPaymentInfo(request)

    /**
     * The LoginResponse is handed back without storing anything, so keeping a token or user from
     * it is left to the caller.
     */
    fun login(loginRequest: LoginRequest): Single<LoginResponse> =
        RetrofitProvider.defaultApi.login(loginRequest)

    /**
     * Takes no argument and returns a BaseResponse, the same result type as confirmChangeDevice,
     * setCrossPaymentInfo and resendOtp.
     */
    fun logout(): Single<BaseResponse> =
        RetrofitProvider.defaultApi.logout()

    /**
     * This is one of three Lucky Dragon calls, along with getLuckyDragonPaymentInfo and
     * getLuckyDragonUrl, and each uses distinct types.
     */
    fun confirmLuckyDragonPayment(request: LuckyDragonPaymentConfirmRequest): Single<LuckyDragonConfirmResponse> =
        RetrofitProvider.defaultApi.confirmLuckyDragonPayment(request)

    /**
     * Takes the shared CommonConfirmRequest, as do confirmMetfonePromotionAccount, getBigPromotion
     * and getGamoPayment. It returns the same MetfoneExchangeServiceInfoResponse as
     * getMetfoneExchangeServiceInfo and autoRenew.
     */
    fun confirmMetfoneExchange(request: CommonConfirmRequest): Single<MetfoneExchangeServiceInfoResponse> =
        RetrofitProvider.defaultApi.confirmMetfoneExchange(request)

    fun getMetfoneExchangeServiceInfo(request: MetfoneExchangeServiceInfoRequest): Single<MetfoneExchangeServiceInfoResponse> =
        RetrofitProvider.defaultApi.getMetfoneExchangeServiceInfo(request)

    /**
     * Takes CommonConfirmRequest and returns the same MetfonePromotionAccountInfoResponse as
     * getMetfonePromotionAccountInfo.
     */
    fun confirmMetfonePromotionAccount(request: CommonConfirmRequest): Single<MetfonePromotionAccountInfoResponse> =
        RetrofitProvider.defaultApi.confirmMetfonePromotionAccount(request)

    fun getMetfonePromotionAccountInfo(request: MetfonePromotionAccountInfoRequest): Single<MetfonePromotionAccountInfoResponse> =
        RetrofitProvider.defaultApi.getMetfonePromotionAccountInfo(request)

    /**
     * Takes no argument; the list response type differs from the info and history types.
     */
    fun getMetfonePromotionAccountList(): Single<MetfonePromotionAccountListResponse> =
        RetrofitProvider.defaultApi.getMetfonePromotionAccountList()

    fun getMetfonePromotionAccountHistory(request: MetfonePromotionAccountHistoryRequest): Single<MetfonePromotionAccountHistoryResponse> =
        RetrofitProvider.defaultApi.getMetfonePromotionAccountHistory(request)

    /**
     * The confirm and init calls for opening a saving account both return
     * SavingAccountInfoResponse, as getSavingAccountInfo does, so callers read all three results
     * with one type.
     */
    fun confirmOpenSavingAccount(request: OpenSavingAccountConfirmRequest): Single<SavingAccountInfoResponse> =
        RetrofitProvider.defaultApi.confirmOpenSavingAccount(request)

    fun initOpenSavingAccount(request: OpenSavingAccountInitRequest): Single<SavingAccountInfoResponse> =
        RetrofitProvider.defaultApi.initOpenSavingAccount(request)

    /**
     * The V2 confirm and V2 info calls use separate request and response types, distinct from the
     * KHQR pair.
     */
    fun confirmQrPaymentV2(request: QrPaymentConfirmV2Request): Single<QrPaymentConfirmV2Response> =
        RetrofitProvider.defaultApi.confirmQrPaymentV2(request)

    fun getQrPaymentInfoV2(request: QrPaymentInfoV2Request): Single<QrPaymentInfoV2Response> =
        RetrofitProvider.defaultApi.getQrPaymentInfoV2(request)

    fun register(request: RegistrationRequest): Single<RegistrationResponse> =
        RetrofitProvider.defaultApi.register(request)

    /**
     * resetPin and getResetPinInfo both return ResetInfoResponse, but each takes its own request
     * type.
     */
    fun resetPin(request: ResetPinRequest): Single<ResetInfoResponse> =
        RetrofitProvider.defaultApi.resetPin(request)

    fun getResetPinInfo(resetPinRequest: ResetPinInfoRequest): Single<ResetInfoResponse> =
        RetrofitProvider.defaultApi.getResetPinInfo(resetPinRequest)

    /**
     * getBigPromotion takes CommonConfirmRequest, while initBigPromotion takes
     * BigPromotionInitRequest; both return BigPromotionResponse.
     */
    fun getBigPromotion(request: CommonConfirmRequest): Single<BigPromotionResponse> =
        RetrofitProvider.defaultApi.getBigPromotion(request)

    /**
     * The add-money confirm and init calls share SavingAccountAddMoneyResponse as their result
     * type.
     */
    fun confirmSavingAccountAddMoney(request: SavingAccountAddMoneyConfirmRequest): Single<SavingAccountAddMoneyResponse> =
        RetrofitProvider.defaultApi.confirmSavingAccountAddMoney(request)

    fun initBigPromotion(request: BigPromotionInitRequest): Single<BigPromotionResponse> =
        RetrofitProvider.defaultApi.initBigPromotion(request)

    fun initSavingAccountAddMoney(request: SavingAccountAddMoneyInitRequest): Single<SavingAccountAddMoneyResponse> =
        RetrofitProvider.defaultApi.initSavingAccountAddMoney(request)

    /**
     * Takes no argument and returns BiometricResponse.
     */
    fun getBiometric(): Single<BiometricResponse> =
        RetrofitProvider.defaultApi.getBiometric()

    /**
     * The finalize confirm and init calls share SavingAccountFinalizeResponse as their result
     * type.
     */
    fun confirmSavingAccountFinalize(request: SavingAccountFinalizeConfirmRequest): Single<SavingAccountFinalizeResponse> =
        RetrofitProvider.defaultApi.confirmSavingAccountFinalize(request)

    /**
     * The change-device confirm call returns a plain BaseResponse, while its init call returns
     * ChangeDeviceInitResponse.
     */
    fun confirmChangeDevice(body: ChangeDeviceConfirmOtpRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.confirmChangeDevice(body)

    fun initSavingAccountFinalize(request: SavingAccountFinalizeInitRequest): Single<SavingAccountFinalizeResponse> =
        RetrofitProvider.defaultApi.initSavingAccountFinalize(request)

    fun initChangeDevice(body: ChangeDeviceInitRequest): Single<ChangeDeviceInitResponse> =
        RetrofitProvider.defaultApi.initChangeDevice(body)

    /**
     * Returns MetfoneExchangeServiceInfoResponse, the same type as the two Metfone exchange calls.
     */
    fun autoRenew(request: AutoRenewRequest): Single<MetfoneExchangeServiceInfoResponse> =
        RetrofitProvider.defaultApi.autoRenew(request)

    /**
     * The get call returns CustomerGetCrossPaymentInfoResponse, while setCrossPaymentInfo returns
     * only a BaseResponse.
     */
    fun getCrossPaymentInfo(request: CustomerGetCrossPaymentInfoRequest): Single<CustomerGetCrossPaymentInfoResponse> =
        RetrofitProvider.defaultApi.getCrossPaymentInfo(request)

    fun setCrossPaymentInfo(request: CustomerSetCrossPaymentInfoRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.setCrossPaymentInfo(request)

    /**
     * The exchange-turn confirm, info and packages calls each have their own response type; the
     * packages call takes no argument.
     */
    fun confirmExchangeTurn(request: ExchangeTurnConfirmRequest): Single<ExchangeTurnConfirmResponse> =
        RetrofitProvider.defaultApi.confirmExchangeTurn(request)

    fun getExchangeTurnInfo(request: ExchangeTurnInfoRequest): Single<ExchangeTurnInfoResponse> =
        RetrofitProvider.defaultApi.getExchangeTurnInfo(request)

    /**
     * Takes CommonConfirmRequest, unlike getGamoPaymentInfo, which has its own request type.
     */
    fun getGamoPayment(request: CommonConfirmRequest): Single<GamoPaymentResponse> =
        RetrofitProvider.defaultApi.getGamoPayment(request)

    /**
     * Takes no argument, unlike getSavingAccountInfo, which takes a SavingAccountInfoRequest.
     */
    fun getAllSavingAccountInfo(): Single<AllSavingAccountInfoResponse> =
        RetrofitProvider.defaultApi.getAllSavingAccountInfo()

    fun getLuckyDragonUrl(): Single<LuckyDragonUrlResponse> =
        RetrofitProvider.defaultApi.getLuckyDragonUrl()

    fun getGamoProviders(): Single<GamoProviderResponse> =
        RetrofitProvider.defaultApi.getGamoProviders()

    fun getGamoPaymentInfo(request: GamoPaymentInfoRequest): Single<GamoPaymentInfoResponse> =
        RetrofitProvider.defaultApi.getGamoPaymentInfo(request)

    /**
     * Its response type GroupVoucherResponse comes from the data.model package rather than the
     * response package.
     */
    fun getGroupVouchers(): Single<GroupVoucherResponse> =
        RetrofitProvider.defaultApi.getGroupVouchers()

    /**
     * type and phoneNumber are passed as plain values with no request object; any int and any
     * string, including an empty one, reach the service as given.
     */
    fun requestOtp(type: Int, phoneNumber: String): Single<OtpResponse> =
        RetrofitProvider.defaultApi.requestOtp(type, phoneNumber)

    fun getLuckyDragonPaymentInfo(request: LuckyDragonGetPaymentInfoRequest): Single<LuckyDragonPaymentInfoResponse> =
        RetrofitProvider.defaultApi.getLuckyDragonPaymentInfo(request)

    fun getSavingAccountInfo(request: SavingAccountInfoRequest): Single<SavingAccountInfoResponse> =
        RetrofitProvider.defaultApi.getSavingAccountInfo(request)

    fun getSavingAccountRecentTransactions(request: SavingAccountRecentTransactionRequest): Single<SavingAccountRecentTransactionResponse> =
        RetrofitProvider.defaultApi.getSavingAccountRecentTransactions(request)

    fun getTransactionCategories(): Single<TransactionCategoryResponse> =
        RetrofitProvider.defaultApi.getTransactionCategories()

    /**
     * The TransactionHistoryRequest is passed unchanged; getTransactionCategories needs no
     * argument.
     */
    fun getTransactionHistory(request: TransactionHistoryRequest): Single<TransactionHistoryResponse> =
        RetrofitProvider.defaultApi.getTransactionHistory(request)

    fun getExchangeTurnPackages(): Single<ExchangeTurnPackageResponse> =
        RetrofitProvider.defaultApi.getExchangeTurnPackages()

    /**
     * transId is forwarded as given and the result is a BaseResponse.
     */
    fun resendOtp(transId: String): Single<BaseResponse> =
        RetrofitProvider.defaultApi.resendOtp(transId)
}
