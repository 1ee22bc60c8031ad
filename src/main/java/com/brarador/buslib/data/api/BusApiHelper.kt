/*
 * Declares the suspend calls the SDK makes to the bus backend. Each call takes a BusRequestBase
 * and returns a typed response. BusApiHelperImpl implements the interface by forwarding each call
 * to BusApiService.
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

interface BusApiHelper {
    /**
     * Being suspend functions, these must be called from a coroutine, and any failure in the
     * underlying request is thrown to that caller.
     */
    suspend fun getSuggest(base: BusRequestBase): SuggestResp
    suspend fun getLocation(base: BusRequestBase): LocationtResp
    suspend fun getPrice(base: BusRequestBase): PriceResp
    suspend fun getSearch(base: BusRequestBase): SearchResp
    suspend fun getSeat(base: BusRequestBase): SeatResp
    suspend fun getBookTrip(base: BusRequestBase): BookTripResp
    suspend fun getHistory(base: BusRequestBase): BusHistoryResp
    suspend fun getHistoryDetail(base: BusRequestBase): BusHistoryDetailResp
    suspend fun getTicketDetail(base: BusRequestBase): BusTicketDetailResp
    suspend fun getCoupon(base: BusRequestBase): PromotionResp
    suspend fun getCancelTrip(base: BusRequestBase): BusCancelTripResp
    /**
     * Shares BusCancelTripResp with getCancelTrip but is served by a different endpoint,
     * cancel_info.
     */
    suspend fun getCancelTripInfo(base: BusRequestBase): BusCancelTripResp
    suspend fun getLogin(base: BusRequestBase): LoginResp
}
