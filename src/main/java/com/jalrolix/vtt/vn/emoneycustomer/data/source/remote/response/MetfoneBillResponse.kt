/*
 * Holds a bill payment reply's fields, mostly with empty or zero defaults, and picks the extra
 * with the smallest amount from listExtra.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra

data class MetfoneBillResponse(
    var transId: String = "", var requireOtp: Int = 0, var expiredOtp: Int = 0,
    var currency: Int = 0, var balance: String = "", var serviceType: String = "",
    var debitAmount: String = "", var customerName: String = "", var listExtra: List<Extra>,
    var fee: String = "", var amount: String = "", var commission: String = "",
    var selectedExtra: Extra, var totalAmount: String = "",
    var paymentCode: String = ""
): BaseResponse() {

    // Extra with the lowest amount; amounts that are not numbers count as Double.MIN_VALUE
    fun getMinExtra(): Extra? {
        // An empty list has no minimum, so null is returned.
        if (listExtra.isEmpty()) return null
        var min = listExtra.first()
        var minValue = min.amount.toDoubleOrNull() ?: Double.MIN_VALUE
        // The strict comparison keeps the first of equal amounts. For amounts 5, abc, 3 the result
        // is abc, because Double.MIN_VALUE is the smallest positive double and is below 3.
        listExtra.forEach { extra ->
            if (minValue > (extra.amount.toDoubleOrNull() ?: Double.MIN_VALUE)) {
                minValue = extra.amount.toDoubleOrNull() ?: Double.MIN_VALUE
                min = extra
            }
        }

        return min
    }
}
