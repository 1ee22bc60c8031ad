/*
 * Gathers shared constants: numeric result codes, string lookup keys numbered under a "bus_"
 * prefix, date format patterns and filter names.
 */
package com.brarador.buslib.data.constants

object BusTags {
    const val TAG = "SDK_BUS"
    const val SPACE = " "

    const val RESULT_HOME = 2022
    /**
     * Derived from RESULT_HOME, so it equals 2023 and shifts whenever RESULT_HOME changes.
     */
    const val CLOSE_SDK = RESULT_HOME + 1
    const val NAVI = 10005

    //key login
    const val KEY_BUS_1 = "abc1223sdhfoi"
    const val KEY_BUS_2 = "rty165ertrdhfoi"
    const val KEY_BUS_3 = "uyk3serdygftu34oi"
    /**
     * These continue the bus_ numbering after key_CHECK_OUT_ERROR_BACK (bus_29), so every bus_
     * string in this object is distinct, and a new key needs an unused number. Reusing a number
     * would make two keys read and write the same entry.
     */
    const val KEY_OLD_1 = "bus_30"
    const val KEY_OLD_2 = "bus_31"
    const val KEY_OLD_4 = "bus_32"
    const val KEY_OLD_5 = "bus_33"
    const val KEY_OLD_6 = "bus_34"




    const val key_DATE = "bus_01"
    const val key_DATE_PICK = "bus_02"
    const val key_DEPART = "bus_03"
    const val key_RETURN = "bus_04"
    const val key_FOCUS = "bus_05"
    const val key_TRIP = "bus_06"
    const val key_HISTORY = "bus_07"
    const val key_FILTER = "bus_08"
    const val key_TRIP_SEAT = "bus_09"
    const val key_TRIP_DETAIL = "bus_10"
    const val key_SEAT_DATA = "bus_11"
    const val key_SEARCH_DATA = "bus_12"
    const val key_LIST_SEAT = "bus_13"
    const val key_NUMBER_PASS = "bus_14"
    const val key_PERSON = "bus_15"
    const val key_LIST_PASS = "bus_16"
    const val key_PRICE_DATA = "bus_17"
    const val key_MIN_PRICE = "bus_18"
    const val key_MAX_PRICE = "bus_19"
    const val key_HISTORY_DETAIL = "bus_20"
    const val key_TICKET_DETAIL = "bus_21"
    const val key_RANGE_PRICE = "bus_22"
    const val key_RESERVATIONS_CODE = "bus_23"
    const val key_LIST_OPERATOR = "bus_24"
    const val key_TRIPS_CODE = "bus_25"
    const val key_PRICE_CODE = "bus_26"
    const val key_ORDER_DETAIL = "bus_27"
    const val key_NEED_LOGIN = "bus_28"
    const val key_CHECK_OUT_ERROR_BACK = "bus_29"

    /**
     * The patterns follow SimpleDateFormat letters: MM is month, mm is minute, HH is the 24-hour
     * clock, EEE is the short day name and EEEE the full one. Go by the pattern rather than the
     * name, since HHmmssddMMyyyy2 and HHmmssddMMyyyy3 carry hours and minutes only.
     */
    object DATE {
        const val ddMMyyyy = "dd/MM/yyyy"
        const val ddMM = "dd/MM"
        const val yyyymmdd = "yyyy-MM-dd"
        const val yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss"
        const val ddMMyyyy2 = "dd.MM.yyyy"
        const val HHmmssddMMyyyy = "HH:mm:ss dd.MM.yyyy"

        const val HHmmssddMMyyyy3 = "HH:mm dd/MM/yyyy"
        const val HHmmssddMMyyyy2 = "HH:mm dd.MM.yyyy"
        const val HHMMSS = "HH:mm:ss"
        const val HHMM = "HH:mm"

        const val EEE = "EEE"
        const val EEEddMMyyy = "EEE dd/MM/yyyy"
        const val EEEE = "EEEE"
    }

    object PARAMS {
        const val INTENT_FILTER = "bus_para_filter"
        const val INTENT_FILTER_DEFAULT = "demomb_filter"
    }
}
