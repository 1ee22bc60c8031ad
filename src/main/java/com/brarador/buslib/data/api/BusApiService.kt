/*
 * Declares the Retrofit endpoints of the bus service. Each one is a POST whose body is the given
 * BusRequestBase, serialized by whatever converter the Retrofit instance uses. The reply is
 * decoded into the declared response type.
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

import retrofit2.http.Body
import retrofit2.http.POST

interface BusApiService {
    /**
     * The relative paths in this interface resolve against the Retrofit base URL, keeping any path
     * segment the base URL already has.
     */
    @POST("busservice/api/v1/suggest")
    suspend fun getSuggest(@Body base: BusRequestBase): SuggestResp

    @POST("busservice/api/v1/get_trips_location")
    suspend fun getLocation(@Body base: BusRequestBase): LocationtResp

    @POST("busservice/api/v1/get_trips_price")
    suspend fun getPrice(@Body base: BusRequestBase): PriceResp

    @POST("busservice/api/v1/search_trips")
    suspend fun getSearch(@Body base: BusRequestBase): SearchResp

    @POST("busservice/api/v1/get_trips_seats")
    suspend fun getSeat(@Body base: BusRequestBase): SeatResp

    @POST("busservice/api/v1/book_trips")
    suspend fun getBookTrip(@Body base: BusRequestBase): BookTripResp

    @POST("busservice/api/v1/get_history")
    suspend fun getHistory(@Body base: BusRequestBase): BusHistoryResp


    @POST("busservice/api/v1/get_history_detail")
    suspend fun getHistoryDetail(@Body base: BusRequestBase): BusHistoryDetailResp

    /**
     * Backs getTicketDetail even though the path names ticket history.
     */
    @POST("busservice/api/v1/get_ticket_history")
    suspend fun getTicketDetail(@Body base: BusRequestBase): BusTicketDetailResp

    @POST("busservice/api/v1/get_coupon")
    suspend fun getCoupon(@Body base: BusRequestBase): PromotionResp

    @POST("busservice/api/v1/cancel_trips")
    suspend fun getCancelTrip(@Body base: BusRequestBase): BusCancelTripResp

    /**
     * Returns the same response type as cancel_trips, so callers cannot tell the two replies apart
     * by type.
     */
    @POST("busservice/api/v1/cancel_info")
    suspend fun getCancelInfo(@Body base: BusRequestBase): BusCancelTripResp

    /**
     * The leading slash makes Retrofit resolve this path from the host root. For example, a base
     * of host/api/ yields host/busservice/api/v1/login, dropping the api segment the other
     * endpoints keep.
     */
    @POST("/busservice/api/v1/login")
    suspend fun login(@Body base: BusRequestBase): LoginResp
}
