/*
 * Implements BusApiHelper as a pass-through over the Retrofit BusApiService, with one expression
 * per method and no extra logic.
 */
package com.brarador.buslib.data.api

import com.brarador.buslib.networks.entities.request.BusRequestBase
import com.brarador.buslib.networks.entities.response.BookTripResp
import com.brarador.buslib.networks.entities.response.BusCancelTripResp
import com.brarador.buslib.networks.entities.response.BusHistoryDetailResp
import com.brarador.buslib.networks.entities.response.BusHistoryResp
import com.brarador.buslib.networks.entities.response.BusTicketDetailResp
import com.brarador.buslib.networks.entities.response.LocationtResp
import com.brarador.buslib.networks.entities.response.LoginResp
import com.brarador.buslib.networks.entities.response.PriceResp
import com.brarador.buslib.networks.entities.response.PromotionResp
import com.brarador.buslib.networks.entities.response.SearchResp
import com.brarador.buslib.networks.entities.response.SeatResp
import com.brarador.buslib.networks.entities.response.SuggestResp

/**
 * Nothing is caught here, so Retrofit's exceptions, such as an HttpException for a non-2xx reply
 * or an IOException for a network failure, reach the caller unchanged.
 */
class BusApiHelperImpl (private val apiService: BusApiService): BusApiHelper {
    override suspend fun getSuggest(base: BusRequestBase): SuggestResp = apiService.getSuggest(base)

    override suspend fun getLocation(base: BusRequestBase): LocationtResp = apiService.getLocation(base)

    override suspend fun getPrice(base: BusRequestBase): PriceResp = apiService.getPrice(base)

    override suspend fun getSearch(base: BusRequestBase): SearchResp = apiService.getSearch(base)

    override suspend fun getSeat(base: BusRequestBase): SeatResp = apiService.getSeat(base)

    /**
     * The booking call posts to book_trips through the service's getBookTrip.
     */
    override suspend fun getBookTrip(base: BusRequestBase): BookTripResp = apiService.getBookTrip(base)

    override suspend fun getHistory(base: BusRequestBase): BusHistoryResp = apiService.getHistory(base)

    override suspend fun getHistoryDetail(base: BusRequestBase): BusHistoryDetailResp = apiService.getHistoryDetail(base)

    override suspend fun getTicketDetail(base: BusRequestBase): BusTicketDetailResp = apiService.getTicketDetail(base)

    override suspend fun getCoupon(base: BusRequestBase): PromotionResp = apiService.getCoupon(base)

    override suspend fun getCancelTrip(base: BusRequestBase): BusCancelTripResp = apiService.getCancelTrip(base)

    /**
     * The names differ across layers: getCancelTripInfo here maps to the service's getCancelInfo,
     * the cancel_info endpoint.
     */
    override suspend fun getCancelTripInfo(base: BusRequestBase): BusCancelTripResp = apiService.getCancelInfo(base)

    /**
     * Maps getLogin to the service's login, the only endpoint whose path starts with a slash.
     */
    override suspend fun getLogin(base: BusRequestBase): LoginResp = apiService.login(base)

}
