/*
 * Converts a transfer type string from the server into a TransactionType. Matching is exact and
 * case-sensitive, so "topup" or any string not listed gives UNKNOWN.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import com.jalrolix.vtt.vn.emoneycustomer.annotation.TransactionType
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment

object SurveyMapping {
    fun mapping(transferType: String): TransactionType {
        return when (transferType) {
            "TRANSFER_EMONEY" -> TransactionType.TRANSFER_TO_EMONEY
            "TRANSFER_NON_EMONEY" -> TransactionType.TRANSFER_TO_NON_EMONEY
            "SERVICE_PAYMENT" -> TransactionType.PAYMENT
            "CASH_OUT" -> TransactionType.CASH_OUT
            "CASHIN_ACLEDA" -> TransactionType.CASH_IN_VIA_ACLEDA
            "TOPUP" -> TransactionType.TOP_UP
            "PINCODE" -> TransactionType.PIN_CODE
            "LUCKY_DRAGON" -> TransactionType.LUCKY_DRAGON
            "EXCHANGE_MONEY" -> TransactionType.EXCHANGE_CURRENCY
            "CASH_IN_BANK" -> TransactionType.TRANSFER_TO_BANK
            // A constant is compared by its value, and when branches are tried in order, so a
            // value equal to an earlier literal would take that earlier branch.
            CommonSuccessFragment.EXCHANGE_DATA -> TransactionType.EXCHANGE_DATA
            "QR_PAYMENT" -> TransactionType.SCAN_QR_ESHOP
            "KHQR_PAYMENT" -> TransactionType.SCAN_QR_BANK
            "LINK_ACLEDA_BANK" -> TransactionType.LINK_BANK
            else -> TransactionType.UNKNOWN
        }
    }
}
