/*
 * Exposes four QR and transfer lookups, each returning the service's Single unchanged, with no
 * scheduling, retry or error mapping added. RetrofitProvider.defaultBApi is read again on every
 * call, so whichever instance it holds at that moment serves the request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.domain.repository.rx2

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RetrofitProvider
import io.reactivex.Single

/**
 * Server calls of QrRepository, each forwarded to the Retrofit service of the same
 * name (RetrofitProvider.defaultBApi).
 */
class QrRemoteDataSource {

    /**
     * Takes the same QrCodeDataRequest as fetchQrCodeData but calls a different service method and
     * yields a QrInfoResponse, so passing a request to the wrong one still compiles but returns
     * different data.
     */
    fun fetchQrInfo(request: QrCodeDataRequest): Single<QrInfoResponse> =
        RetrofitProvider.defaultBApi.fetchQrInfo(request)

    /**
     * Returns the same QrPaymentInfoResponse as fetchQrPaymentInfo, but builds it from a
     * TransferRequest rather than a QrPaymentInfoRequest.
     */
    fun fetchTransferPaymentInfo(request: TransferRequest): Single<QrPaymentInfoResponse> =
        RetrofitProvider.defaultBApi.fetchTransferPaymentInfo(request)

    fun fetchQrPaymentInfo(request: QrPaymentInfoRequest): Single<QrPaymentInfoResponse> =
        RetrofitProvider.defaultBApi.fetchQrPaymentInfo(request)

    fun fetchQrCodeData(request: QrCodeDataRequest): Single<QrCodeDataResponse> =
        RetrofitProvider.defaultBApi.fetchQrCodeData(request)
}
