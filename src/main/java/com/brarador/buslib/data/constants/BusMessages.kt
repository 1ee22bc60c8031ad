package com.brarador.buslib.data.constants

object BusMessages {
    /**
     * Message ids run 2 to 14, and a new id needs a value not already used here.
     */
    const val BUS_LOGIN = 2
    const val BUS_SUGGEST = 3   //Dia diem
    const val BUS_LOCATION = 4   //Dia diem
    const val BUS_SEARCH = 5   //MSG CHUYEN
    const val BUS_HISTORY = 6   //MSG LICH SU

    const val BUS_SEAT = 7   //MSG CHON CHO
    const val BUS_PRICE = 8   //MSG TINH TIEN
    const val BUS_HISTORY_DETAIL = 9
    const val BUS_TICKET_DETAIL = 10
    const val BUS_BOOK_TRIP = 11
    const val BUS_COUPON = 12
    const val BUS_CANCEL = 13
    const val BUS_CANCEL_INFO = 14


    /**
     * The value 1 sits below the message range, so it matches no id above.
     */
    const val BANNER_OFFER_DESTIONATION = 1
}
