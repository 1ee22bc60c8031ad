/*
 * Lists group periods by numeric id and turns ids back into constants.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

enum class GroupType(val id: Int) {
    ALL(-1),
    WEEKLY(1),
    MONTHLY(2),
    DAILY(3);


    companion object {
        /**
         * Ids without a match, such as 0 or 5, map to ALL, as does -1.
         */
        fun getType(id: Int) = when (id) {
            WEEKLY.id -> WEEKLY
            MONTHLY.id -> MONTHLY
            DAILY.id -> DAILY
            else -> ALL
        }
    }
}
