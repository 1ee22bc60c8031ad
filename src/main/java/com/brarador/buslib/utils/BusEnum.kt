/*
 * Nests enums that each pair their constants with an Int or String code. Only STATUS_VIEW can map
 * a code back to a constant, through findStatus, which falls back to NONE for unknown input.
 */
package com.brarador.buslib.utils

class BusEnum {

    /**
     * NAVIGATION_CODE and NAVIGATION both number their constants from 1, so a bare number such as
     * 3 does not tell which enum it came from.
     */
    enum class NAVIGATION_CODE(val value: Int) {
        DATE(1),
        LOCATION(2),
        TRIP_DETAIL(3),
        TRIP(4),
        HISTORY(5),
        HISTORY_DETAIL(6),
        FILTER(7),
        SELECT_SEAT(8),
        PASS_INFO(9),
        TICKET_DETAIL(10),
        TICKET_CODE(11),
        FILTER_HISTORY(12),
        REBOOK(13)
    }

    enum class NAVIGATION(val key: Int) {
        BOOKING(1),
        ORDER_DETAIL(2),
        ORDER(3),
        ORDER_TIME(4),
        ORDER_CONFIRM(5),
        TERM_AND_CONDITIONS(6),
        HISTORY(7),
        BILL_PAYMENT(8),
        NEED_LOGIN(9),
        TAKE_VAT_CONFIRM(10),
    }

    enum class FONT_STYLE(val key: Int) {
        NORMAL(0),
        BOLD(1),
        MEDIUM(2),
        ITALIC(3),
        SEMI_BOLD(4)
    }

    enum class TYPE_CLICK(val value: Int) {
        DETAIL(0),
        NOTE(1),
        SEAT(2),
    }

    /**
     * Codes are strings "-1" to "9" and are matched exactly, so input such as "04" or " 4" matches
     * no constant.
     */
    enum class STATUS_VIEW(val value: String) {
        NONE("-1"),
        PENDING("0"),
        ISSUED1("1"),
        ISSUED2("2"),
        ISSUED3("3"),
        ISSUED("4"),
        FAILINISSUED("5"),
        TIMEOUT("6"),
        PENDINGCANCELLATION("7"),
        CANCELLED("8"),
        FAIL_CANCEL("9");

        companion object {
            /**
             * Null or empty input returns NONE without scanning. Otherwise it searches values() in
             * order, e.g. "8" gives CANCELLED and "10" gives NONE.
             */
            fun findStatus(code: String?): STATUS_VIEW {
                return if (code.isNullOrEmpty()) {
                    NONE
                } else {
                    values().find { it.value == code } ?: NONE
                }
            }
        }
    }

    /**
     * Codes 0 to 9 follow the same order as STATUS_VIEW "0" to "9", but this enum has no lookup.
     * value holds a text label for each code.
     */
    enum class STATUS_TICKET(val code: Int, val value: String) {
        PENDDING(0, "Pedding"),
        ACTIVE(1, "Active"),
        INITIAL(2, "Initial"),
        EXPIRED(3, "Expired"),
        ISSUED(4, "Issued"),
        FAIL_BMB(5, "Fail from BMB"),
        TIMEOUT(6, "Timeout"),
        PENDDING_CANCEL(7, "Pendding cancel"),
        CANCELLED(8, "Cancelled"),
        FAIL_CANCEL(9, "Cancel fail");
    }
}
