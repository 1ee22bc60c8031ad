/*
 * Passes QR and transfer requests to QrRemoteDataSource and returns its Singles unchanged, adding
 * no scheduling, caching or error handling.
 */
package com.jalrolix.vtt.vn.emoneycustomer.repository

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.rx2.QrRemoteDataSource

import io.reactivex.Single

/**
 * Each instance creates its own QrRemoteDataSource; no state is shared between repositories.
 */
class QrRepository {

    private val dataSource = QrRemoteDataSource()

    /**
     * fetchQrInfo and fetchQrCodeData take the same request type but call different methods and
     * return different responses.
     */
    fun fetchQrInfo(request: QrCodeDataRequest): Single<QrInfoResponse> =
            dataSource.fetchQrInfo(request)

    /**
     * Transfer and QR payment lookups both return QrPaymentInfoResponse, from different request
     * types.
     */
    fun fetchTransferPaymentInfo(request: TransferRequest): Single<QrPaymentInfoResponse> =
            dataSource.fetchTransferPaymentInfo(request)

    fun fetchQrPaymentInfo(request: QrPaymentInfoRequest): Single<QrPaymentInfoResponse> =
            dataSource.fetchQrPaymentInfo(request)

    fun fetchQrCodeData(request: QrCodeDataRequest): Single<QrCodeDataResponse> =
            dataSource.fetchQrCodeData(request)
}
