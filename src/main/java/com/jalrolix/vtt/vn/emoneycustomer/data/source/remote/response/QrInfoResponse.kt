/*
 * Holds the server's details for a scanned payment QR code, with the parsed KHQR fields nested in
 * DataKHQR, and derives display values from them. The amount and currency label both depend on
 * whether dataKHQR's transactionCurrency equals the USD code. isOnlinePayment reads only qrModel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.annotation.CurrencyCodes
import khqr.sdk.core.model.currency.Currency
import java.io.Serializable

data class QrInfoResponse(
    val additionalDataFieldTemplate: Any? = null,
    val balance: Any? = null,
    val billerId: String? = null,
    val countryCode: String? = null,
    val crc: String? = null,
    val currency: Int? = null,
    val dataKHQR: DataKHQR? = null,
    val expiredOtp: Int? = null,
    val khrType: Any? = null,
    val merchantCategoryCode: Any? = null,
    val merchantCity: Any? = null,
    val merchantIdentifier: String? = null,
    val merchantInformationLanguageTemplate: Any? = null,
    val merchantName: String? = null,
    val payerProxyType: String? = null,
    val payloadFormatIndicator: String? = null,
    val pointOfInitiationMethod: Any? = null,
    val postalCode: Any? = null,
    val qrModel: String? = null,
    val qrTagId: String? = null,
    val qrType: String? = null,
    val reference1: String? = null,
    val reference2: Any? = null,
    val reference3: Any? = null,
    val requireOtp: Int? = null,
    val tipOrConvenienceIndicator: Any? = null,
    val transId: Any? = null,
    val transTime: Long? = null,
    val transactionAmount: String? = null,
    val transactionCurrencyCode: String? = null,
    val transferTo: Any? = null,
    val vATTQRC: Any? = null,
    val valueOfConvenienceFeeFixed: Any? = null,
    val valueOfConvenienceFeePecentage: Any? = null,
    val bankCode: String? = null,
    var qrCode: String? = null,
    var qrCodeOnlinePayment: String? = "",
    val account: String? = null
) : BaseResponse(), Serializable {
    /**
     * As an inner class, each DataKHQR instance is bound to the QrInfoResponse that created it.
     */
    inner class DataKHQR(
        val accountInformation: String,
        val acquiringBank: String,
        val bakongAccountID: String,
        val billNumber: String,
        val countryCode: String,
        val crc: String,
        val merchantCategoryCode: String,
        val merchantCity: String,
        val merchantId: Any,
        val merchantName: String,
        val merchantType: String,
        val mobileNumber: String?,
        val payloadFormatIndicator: String,
        val pointOfInitiationMethod: String,
        val storeLabel: String,
        val terminalLabel: String,
        val timestamp: String,
        val transactionAmount: String?,
        val transactionCurrency: String
    ) : Serializable

    /**
     * Gives an empty string when dataKHQR or its transactionAmount is null; otherwise the amount
     * text, trimmed for non-USD currencies.
     */
    fun getAmountQR(): String {
        var amountQr = dataKHQR?.transactionAmount
        return if (amountQr == null) {
            ""
        } else {
            // A null transactionCurrency also fails this check, so the fraction is stripped then
            // too.
            if (dataKHQR?.transactionCurrency != Currency.USD.code) {
                // Non-USD amounts are shown without the fractional part
                val pattern = Regex("[.][0-9]+")
                // Removes every dot followed by digits, so "12500.75" becomes "12500" and
                // "1,000.50" becomes "1,000".
                amountQr = amountQr.replace(pattern, "")
            }
            amountQr ?: ""
        }
    }

    /**
     * Uses code index 0 for USD and 1 for any other currency; gives an empty string when the
     * currency is null or the lookup returns null.
     */
    fun getCurrentLabel(): String {
        return dataKHQR?.transactionCurrency?.let {
            val result = if (it == Currency.USD.code) CurrencyCodes.toCurrencyCode(
                0
            ) else CurrencyCodes.toCurrencyCode(1)
            result ?: ""
        } ?: ""
    }

    fun isOnlinePayment(): Boolean {
        // The match ignores case, so "qr_e_bpt" also counts; a null qrModel gives false.
        return qrModel?.equals("QR_E_BPT", ignoreCase = true) ?: false
    }
}
