/*
 * Sends bus-booking requests (login, stop locations, search, seats, price, booking, coupons,
 * history, tickets, cancellation) through BusApiHelper and publishes each reply on its own
 * MutableLiveData. Almost every request method builds a BusRequestBase, fills its payload (usually
 * with the phone number and bus token from the BusAppData singleton), and tags it with a
 * BusMessages id. It then calls the matching apiHelper method inside a block passed to launch or
 * launchBackground from BusBaseViewModel and posts the response only when it is non-null. Errors
 * reach onErrorLiveData through the onError override, except in getPrice and getBookTrip, which
 * catch exceptions themselves and post to onErrorSeat or onErrorCheckout. Each request method
 * returns its Job so the caller can track or cancel it.
 */
package com.brarador.buslib.ui.activities

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.brarador.buslib.data.api.BusApiHelper
import com.brarador.buslib.data.constants.BusMessages
import com.brarador.buslib.di.BusCommon
import com.brarador.buslib.networks.BaseException
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.convertToBaseException
import com.brarador.buslib.networks.entities.request.BusBookTripReq
import com.brarador.buslib.networks.entities.request.BusCancelTripReq
import com.brarador.buslib.networks.entities.request.BusHistoryDeatilReq
import com.brarador.buslib.networks.entities.request.BusHistoryReq
import com.brarador.buslib.networks.entities.request.BusLocationReq
import com.brarador.buslib.networks.entities.request.BusLogin
import com.brarador.buslib.networks.entities.request.BusPriceReq
import com.brarador.buslib.networks.entities.request.BusPromotionReq
import com.brarador.buslib.networks.entities.request.BusRequestBase
import com.brarador.buslib.networks.entities.request.BusSearchReq
import com.brarador.buslib.networks.entities.request.BusSeatReq
import com.brarador.buslib.networks.entities.request.BusTicketDetailReq
import com.brarador.buslib.networks.entities.response.BookTripResp
import com.brarador.buslib.networks.entities.response.BusCancelTripResp
import com.brarador.buslib.networks.entities.response.BusHistories
import com.brarador.buslib.networks.entities.response.BusHistoryDetailResp
import com.brarador.buslib.networks.entities.response.BusHistoryResp
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.networks.entities.response.BusTicketDetailResp
import com.brarador.buslib.networks.entities.response.LocationtResp
import com.brarador.buslib.networks.entities.response.LoginResp
import com.brarador.buslib.networks.entities.response.PriceResp
import com.brarador.buslib.networks.entities.response.PromotionResp
import com.brarador.buslib.networks.entities.response.SearchResp
import com.brarador.buslib.networks.entities.response.Seat
import com.brarador.buslib.networks.entities.response.SeatResp
import com.brarador.buslib.networks.entities.response.Suggestions
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.bases.BusBaseViewModel
import com.brarador.buslib.ui.entites.BusCommonEntity

import kotlinx.coroutines.Job

/**
 * Declared open so screens can subclass it; apiHelper is a public val, so subclasses and callers
 * can also reach the same helper directly.
 */
open class BBViewModel(val apiHelper: BusApiHelper) : BusBaseViewModel() {

    val loginLiveData = MutableLiveData<LoginResp>()
    /**
     * suggests, trips, listTrip and listHistory are plain mutable lists that no method here
     * assigns; they start empty, so reading them before a caller fills them yields an empty list,
     * not an error.
     */
    var suggests : List<Suggestions> = ArrayList()
    val locationLiveData = MutableLiveData<LocationtResp>()
    val searchData = MutableLiveData<SearchResp>()
    var trips : List<Trips> = ArrayList()
    var listTrip : List<Trips> = ArrayList()
    var listHistory : List<BusHistories> = ArrayList()
    /**
     * Being lateinit with no assignment in this class, reading historyFilter before a caller sets
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var historyFilter : List<BusHistories>
    val historyData = MutableLiveData<BusHistoryResp>()
    val getListSeatLiveData : MutableLiveData<SeatResp> = MutableLiveData()
    val priceData = MutableLiveData<PriceResp>()
    val historyDetailData = MutableLiveData<BusHistoryDetailResp>()
    val ticketDetailData = MutableLiveData<BusTicketDetailResp>()
    val bookTripData = MutableLiveData<BookTripResp>()
    val promotionData = MutableLiveData<PromotionResp>()
    /**
     * cancelTripData and cancelTripInfoData share a response type but are separate, so an observer
     * of the cancellation-info preview is not triggered by an actual cancellation and vice versa.
     */
    val cancelTripData = MutableLiveData<BusCancelTripResp>()
    val cancelTripInfoData = MutableLiveData<BusCancelTripResp>()

    /**
     * Three error channels: onErrorLiveData receives errors routed through onError, onErrorSeat
     * receives a fixed text from getPrice, and onErrorCheckout receives errors caught in
     * getBookTrip.
     */
    val onErrorLiveData = MutableLiveData<BaseException>()
    val onErrorSeat = MutableLiveData<String>()
    val onErrorCheckout = MutableLiveData<BaseException>()

    /**
     * postValue is used because this may run off the main thread; if several errors are posted
     * before the main thread dispatches, observers see only the last one. The super call runs
     * after the post, so any base-class handling follows publication.
     */
    override fun onError(baseException: BaseException) {
        onErrorLiveData.postValue(baseException)
        super.onError(baseException)
    }

    /**
     * Pairs each string with its zero-based position as text, e.g. ["A", "B"] becomes ("A", "0")
     * and ("B", "1"); an empty list yields an empty result.
     */
    fun getOperator(list: List<String>): ArrayList<BusCommonEntity> {
        val result = ArrayList<BusCommonEntity>()
        var pos = 0
        list.forEach {
            result.add(BusCommonEntity(it, pos.toString()))
            pos++
        }
        return result
    }

    /**
     * isBackground picks launchBackground or launch(false) for the same request body, so only the
     * coroutine launcher differs. tEtag defaults to an empty string and is forwarded unchanged in
     * BusLocationReq. Unlike the other methods, the request is built from the Activity the caller
     * passes.
     */
    fun requestListBusStopPoint(activity: Activity, tEtag: String? = "", isBackground: Boolean = false): Job {
        return if (isBackground) launchBackground {
            val baseRequest: BusRequestBase = BusRequestBase.build(
                activity, BusMessages.BUS_LOCATION, BusLocationReq(BusAppData.getInstance().getPhoneNumber(), tEtag, BusAppData.getInstance().getTokenBus())
            )
            val response: LocationtResp? = apiHelper.getLocation(baseRequest)
            // A null response is dropped without posting, so observers of locationLiveData simply
            // get no update.
            if (response != null) {
                locationLiveData.postValue(response)
            }

        } else launch(false) {
            val baseRequest: BusRequestBase = BusRequestBase.build(
                activity, BusMessages.BUS_LOCATION, BusLocationReq(BusAppData.getInstance().getPhoneNumber(), tEtag, BusAppData.getInstance().getTokenBus())
            )
            val response: LocationtResp? = apiHelper.getLocation(baseRequest)
            if (response != null) {
                locationLiveData.postValue(response)
            }
        }
    }

    /**
     * Sends the search parameters as given, including nulls, together with the stored phone number
     * and token; results go to searchData.
     */
    fun getSearch(departureDate: String?, destination: String?, origin: String?): Job {
        return launch{
            // Unlike requestListBusStopPoint, this request is built from
            // BusCommon.baseActivity rather than from an Activity the caller passes in.
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusSearchReq(
                    departureDate,
                    destination,
                    origin,
                    BusAppData.getInstance().getPhoneNumber(),
                    BusAppData.getInstance().getTokenBus()
                )
            )
            // The message id is stored as a string in mid after the payload is set; this pattern
            // repeats in each method below.
            req.mid = (BusMessages.BUS_SEARCH.toString())
            val response: SearchResp? = apiHelper.getSearch(req)
            if (response != null) {
                searchData.postValue(response)
            }
        }
    }

    /**
     * The login payload carries only the phone number, with no bus token.
     */
    fun getLogin(): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (BusLogin(BusAppData.getInstance().getPhoneNumber()))
            req.mid = (BusMessages.BUS_LOGIN.toString())
            val response: LoginResp? = apiHelper.getLogin(req)
            if (response != null) {
                loginLiveData.postValue(response)
            }
        }
    }

    /**
     * The history request always sends an empty string as its middle field, whatever is passed as
     * param.
     */
    fun getHistory(param: String? = ""): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusHistoryReq(
                    BusAppData.getInstance().getPhoneNumber(),
                    "",
                    BusAppData.getInstance().getTokenBus()
                )
            )
            req.mid = (BusMessages.BUS_HISTORY.toString())
            val response: BusHistoryResp? = apiHelper.getHistory(req)
            if (response != null) {
                historyData.postValue(response)
            }
        }
    }

    /**
     * tripId is a String here but an Int in getTicktDetail, matching the differing request types.
     */
    fun getHistoryDetail(tripId: String): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusHistoryDeatilReq(
                    BusAppData.getInstance().getPhoneNumber(),
                    tripId,
                    BusAppData.getInstance().getTokenBus()
                )
            )
            req.mid = (BusMessages.BUS_HISTORY_DETAIL.toString())
            val response: BusHistoryDetailResp? = apiHelper.getHistoryDetail(req)
            if (response != null) {
                historyDetailData.postValue(response)
            }
        }
    }

    fun getTicktDetail(tripId: Int): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusTicketDetailReq(
                    BusAppData.getInstance().getPhoneNumber(),
                    tripId,
                    BusAppData.getInstance().getTokenBus()
                )
            )
            req.mid = (BusMessages.BUS_TICKET_DETAIL.toString())
            val response: BusTicketDetailResp? = apiHelper.getTicketDetail(req)
            if (response != null) {
                ticketDetailData.postValue(response)
            }
        }
    }


    /**
     * BusSeatReq takes phone, bookId, token, tripId in that order, which differs from this
     * method's parameter order (tripId, bookId).
     */
    fun getSeat(tripId: String, bookId: String): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusSeatReq(
                    BusAppData.getInstance().getPhoneNumber(),
                    bookId,
                    BusAppData.getInstance().getTokenBus(),
                    tripId
                )
            )
            req.mid = (BusMessages.BUS_SEAT.toString())
            val response: SeatResp? = apiHelper.getSeat(req)
            if (response != null) {
                getListSeatLiveData.postValue(response)
            }
        }
    }

    /**
     * Sends the caller's booking, customer, passenger and seat data plus the stored phone number
     * and token; a successful reply goes to priceData.
     */
    fun getPrice(bookId: String, customerEmail: String, customerName: String, customerPhone: String, numberSeats: Int, passengers: ArrayList<BusPassengersHistory>, seats: ArrayList<Seat>, tripId: String): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusPriceReq(
                    bookId,
                    customerEmail,
                    customerName,
                    customerPhone,
                    numberSeats,
                    passengers,
                    BusAppData.getInstance().getPhoneNumber(),
                    seats,
                    BusAppData.getInstance().getTokenBus(),
                    tripId
                )
            )
            req.mid = (BusMessages.BUS_PRICE.toString())
            // Only the API call is guarded: any exception is replaced by the fixed text "Seats
            // selected" on onErrorSeat and does not propagate out of the block.
            try {
                val response: PriceResp? = apiHelper.getPrice(req)
                if (response != null) {
                    priceData.postValue(response)
                }
            } catch (e: Exception) {
                onErrorSeat.postValue("Seats selected");
            }
        }
    }

    /**
     * promotionCode defaults to an empty string when the caller omits it; passengers and seats are
     * passed into the request as given.
     */
    fun getBookTrip(bookId: String, promotionCode: String? = "", tripId: String, passengers:  ArrayList<BusPassengersHistory>, seats: ArrayList<Seat>): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusBookTripReq(
                    bookId,
                    promotionCode,
                    BusAppData.getInstance().getPhoneNumber(),
                    BusAppData.getInstance().getTokenBus(),
                    tripId,
                    passengers,
                    seats
                )
            )
            // The try covers setting mid and the API call; a caught exception is converted with
            // convertToBaseException and posted to onErrorCheckout, so a checkout screen can react
            // to booking failures separately from onErrorLiveData.
            try {
                req.mid = (BusMessages.BUS_BOOK_TRIP.toString())
                val response: BookTripResp? = apiHelper.getBookTrip(req)
                if (response != null) {
                    bookTripData.postValue(response)
                }
            } catch (e: Exception) {
                onErrorCheckout.postValue(convertToBaseException(e))
            }
        }
    }

    /**
     * The coupon payload contains only the promotion code, with no phone number or token.
     */
    fun getCoupon(promotionCode : String?): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusPromotionReq(
                    promotionCode
                )
            )
            req.mid = (BusMessages.BUS_COUPON.toString())
            val response: PromotionResp? = apiHelper.getCoupon(req)
            if (response != null) {
                promotionData.postValue(response)
            }
        }
    }

    /**
     * The cancel request sends phone, trip id and token, and posts the reply to cancelTripData.
     */
    fun getCancel(trip_id : String): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (
                BusCancelTripReq(
                    BusAppData.getInstance().getPhoneNumber(),
                    trip_id, BusAppData.getInstance().getTokenBus()
                )
            )
            req.mid = (BusMessages.BUS_CANCEL.toString())
            val response: BusCancelTripResp? = apiHelper.getCancelTrip(req)
            if (response != null) {
                cancelTripData.postValue(response)
            }
        }
    }

    /**
     * Uses the two-argument BusCancelTripReq (phone and trip id, no token) and posts to
     * cancelTripInfoData, keeping the information request apart from getCancel's result.
     */
    fun getCancelInfo(trip_id : String): Job {
        return launch{
            val req: BusRequestBase = BusRequestBase(BusCommon.baseActivity)
            req.data = (BusCancelTripReq(
                    BusAppData.getInstance().getPhoneNumber(),
                    trip_id
                )
            )
            req.mid = (BusMessages.BUS_CANCEL_INFO.toString())
            val response: BusCancelTripResp? = apiHelper.getCancelTripInfo(req)
            if (response != null) {
                cancelTripInfoData.postValue(response)
            }
        }
    }
}
