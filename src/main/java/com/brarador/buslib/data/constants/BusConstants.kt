package com.brarador.buslib.data.constants

object BusConstants {
    const val SERVER_FIX_VERSION = "1.0.0"
    const val SDK_VERSION = "33;1.0.66"
    /**
     * Both language variants hold the same URL, so the language switch in BusDatasourceProperties
     * gives the same page either way.
     */
    const val BUS_POLICY_URL_EN = "https://policy.example:20157/bus/terms-of-service.html"
    const val BUS_POLICY_URL_KM = "https://policy.example:20157/bus/terms-of-service.html"

    //Status Seat
    const val SEAT_STATUS_AVAILABLE = 0 //: "Còn chỗ",
    const val SEAT_STATUS_BOOKED = 1 //: "Đã có người đặt",
    const val SEAT_STATUS_PENDING = 2 //: "Đang được đặt",
    const val SEAT_STATUS_CANCELLED = 3//: "Đã hủy",
    const val SEAT_STATUS_REFUNDED = 4 //: "Đã hoàn tiền",
    const val SEAT_STATUS_LOCKED = 5 //: "Ghế bị khóa",
    /**
     * SEAT_STATUS_BUSY and SEAT_STATUS_ALL_VAIL share the value 7, so a status check against
     * either matches the same seats.
     */
    const val SEAT_STATUS_BUSY = 7
    const val SEAT_STATUS_ALL_VAIL = 7
}
