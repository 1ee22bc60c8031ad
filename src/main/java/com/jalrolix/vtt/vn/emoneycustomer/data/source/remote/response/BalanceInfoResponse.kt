/*
 * Balance response with an untyped balance and transaction id, KHR and USD balance strings, and a
 * helper that trims the KHR decimals.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class BalanceInfoResponse(
    // account balance
    val balance: Any,
    val currency: Int,
    val khrBalance: String,
    val requireOtp: Int,
    val transId: Any,
    val usdBalance: String,
    val isLowAccountBalance: Boolean? = false
) : BaseResponse() {

    fun balanceKHR() = khrBalance.run {
        // For example, "1000.00" becomes "1000.0", while "1000.0" passes the check but comes back
        // unchanged because it has no ".00".
        if (khrBalance.contains(".00") || khrBalance.contains(".0"))
            khrBalance.replace(".00", ".0")
        else khrBalance
    }
}
