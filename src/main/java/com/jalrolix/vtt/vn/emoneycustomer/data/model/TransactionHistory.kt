/*
 * Holds one transaction-history record and derives display values from it: a formatted date,
 * amount and fee strings, note text cut out of shortContent, and boolean checks that sort the
 * record by comparing serviceCode, featureName, transDirection or transDirectionScreen with fixed
 * strings. Number formatting goes through DecimalFormat, NumberFormat and NumberFormatter. The
 * class keeps no state beyond its constructor values, so its methods can be called in any order.
 * Serializable lets a whole record be written through Java serialization.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

data class TransactionHistory(
    val transId: String,
    val transDate: Long,
    val transTypeName: Localizations?,
    val currency: Int,
    val currencyCode: String?,
    val currencyName: String?,
    val amount: Double,
    val fee: Double,
    val transMsisdn: String?,
    val transCustName: String?,
    val benMsisdn: String?,
    val benCustName: String?,
    val fullContent: String?,
    val transDirection: String?,
    val shortContent: String?,
    val transDirectionScreen: String?,
    val groupCode: String?,
    val serviceCode: String?,
    val bankAccountNumber: String?,
    val bankAccountName: String?,
    val bankName: String?,
    val featureName: String?,
    val bankTransType: String?,
    val trxHash: String?,
    val refNo: String?,
    val pinCode: String,
    val serial: String,
    val discount: Double? = 0.0
) : Serializable {

    fun creatDateText(): String {
        return transDate.formatDateTime()
    }

    /**
     * Returns null rather than false when serviceCode is null, so callers compare the result with
     * true.
     */
    fun isPinCode(): Boolean? {
        return serviceCode?.contains("PINCODE")
    }

    fun isDisplayPinCodeField(): Boolean {
        return isPinCode() == true && !pinCode.isNullOrEmpty()
    }

    fun isDisplaySerialField(): Boolean {
        return isPinCode() == true && !serial.isNullOrEmpty()
    }

    fun isQrEBPT(): Boolean {
        return "QR_E_BPT" == serviceCode
    }

    /**
     * Outside currency 1, amounts that print as "0.00" or "0" give "0". Amounts whose text starts
     * with "0", such as 0.25, come back unformatted. Others get two decimals, which are dropped
     * only when they are ".00": 1000.0 gives "1,000", while 1234.5 gives "1,234.50".
     */
    fun formatCurrency(amount: Double): String {
        var amountStr = "0"
        var str_amount = amount.toString()
        if (str_amount.isNotBlank()) {
            str_amount = str_amount.replace(",", "");
            if (currency == 1) {
                // Keeps only the integer part of amount, with no rounding: 1234567.89
                // becomes "1,234,567".
                amountStr = DecimalFormat("###,###,###,###,###").format(amount.toLong())
            } else {
                amountStr = if (str_amount != "0.00" && str_amount != "0") {
                    if (str_amount.startsWith("0")) {
                        "$str_amount"
                    } else {
                        DecimalFormat("###,###,###,###,###.00").format(str_amount.toDouble()).replace(".00","")
                    }
                } else{
                        "0"
                }
            }
        }
        return amountStr
    }

    /**
     * For currency 0, the US currency format with "$" removed keeps two decimals: 1234.5 gives
     * "1,234.50". Any other currency rounds to a whole number with DecimalFormat's default
     * half-even mode, so 1234.5 gives "1,234" and 1235.5 gives "1,236". A non-null Double argument
     * resolves to the non-nullable overload above, not to this one.
     */
    fun formatCurrency(amount: Double?): String {
        if (amount == null) return "0"
        return if (currency == 0) {
            val emoneyIDRFormat = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))
            emoneyIDRFormat.format(amount)
            val emoneyUSDFormat = NumberFormat.getCurrencyInstance(Locale.US)
            val usd = emoneyUSDFormat.format(amount)
            usd.replace("$", "")
        } else {
            val emoneyIDRFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
            emoneyIDRFormat.format(amount)
        }
    }

    /**
     * Like the other serviceCode checks below, this needs an exact, case-sensitive match, and a
     * null or empty code gives false.
     */
    fun isCamIDPay(): Boolean {
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("CAMIDPAYMENTLK")
    }

    fun isDragonPayout(): Boolean {
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("DRAGONPAYOUT")
    }

    fun isDragonBuyTicket(): Boolean {
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("DRAGONBUYTICKET")
    }

    fun isBusTicket(): Boolean {
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("BUSTICKETCAMBOPAY")
    }

    /**
     * Counts outgoing transfers to a bank or provider and receipts from Bakong, but not
     * "receives-provider" receipts.
     */
    fun isBankTransfer() = isTransferToBankOrProvider() || isReceiveFromBakong()

    fun isTransferToBankOrProvider() = "transfer-bank-provider" == featureName

    fun isReceiveFromBakong() = "receives-bakong" == featureName

    fun isReceiveProvider() = "receives-provider" == featureName

    /**
     * Unlike the exact-match checks, any serviceCode containing "KHQR" matches. The !! is reached
     * only after isEmpty has ruled out null.
     */
    fun isKHQRTransfer() = !TextUtils.isEmpty(serviceCode) && serviceCode!!.contains("KHQR")

    /**
     * Formats the Double's own string form, such as "1500.0", through NumberFormatter.
     */
    val amountFormatNumber: String
        get() = if (!TextUtils.isEmpty(amount.toString())) {
            NumberFormatter.formatNumber(amount.toString())
        } else {
            "0"
        }

    val feeFormatNumber: String
        get() = if (!TextUtils.isEmpty(fee.toString())) {
            NumberFormatter.formatNumber(fee.toString())
        } else {
            "0"
        }

    val feeFormatNumberDeeplink: String
        get() = if (!TextUtils.isEmpty(fee.toString())) {
            NumberFormatter.formatNumberDeepLink(fee.toString())
        } else {
            "0"
        }

    // Takes the first comma-separated part mentioning "content" and strips its label.
    val content: String
        get() {
            var result = ""
            if (shortContent != null) {
                val contentList = shortContent.split(",")
                val cappedContent =
                    contentList.firstOrNull { it.toLowerCase().contains("content", true) }
                if (cappedContent != null) {
                    result = cappedContent.replace(Regex("Content[ ]*[:]*[ ]*"),"")
                }

            }
            return result
        }

    /**
     * substringAfter returns the whole shortContent when the localized label is missing. A null
     * context or an empty shortContent gives "".
     */
    fun getContentBetter(context: Context?): String {
        return if (!TextUtils.isEmpty(shortContent) && (context != null)) {
            val contentSplit = shortContent?.substringAfter(context.getString(R.string.contentWithDot))
            Log.d("ALEX_DEV", "Cut content: $contentSplit")
            contentSplit?.trim() ?: ""
        } else {
            ""
        }
    }

    /**
     * For e-money transfers with exactly two colons, the third part is used: "A:B:C" gives "C".
     * Any other shape, and every other transaction type, returns shortContent unchanged and
     * untrimmed.
     */
    val contentByTwoDot: String
        get() {
            if (shortContent == null) {
                return ""
            } else {
                var contentByTwoDot = ""
                if (isTransToEmoney()) {
                    val contentSplit = shortContent.split(":")
                    if (contentSplit.size == 3) {
                        contentByTwoDot = contentSplit[2]
                    } else {
                        contentByTwoDot = shortContent
                    }
                } else {
                    contentByTwoDot = shortContent
                }
                return contentByTwoDot
            }

        }

    val disCount: String
        get() {
            // Gives the raw Double text, so a null discount yields "0.0".
            return (discount ?: 0.0).toString()        }

    val discountFormatNumber: String
        get() {
            // A null discount gives "0", and any other value is formatted like the amount and fee.
            return discount?.let { NumberFormatter.formatNumber(it.toString()) } ?: "0"
        }


    @SuppressLint("WrongConstant")
    fun isTransToEmoney(): Boolean {
        // Without a non-empty transDirectionScreen, the check is false.
        if (!NumberFormatter.isEmptyValue(transDirectionScreen)) {
            return transDirectionScreen == "transfer-emoney"
        }
        return false
    }

    fun goneSenderName(): Boolean {
        return transCustName.isNullOrEmpty() && benCustName.isNullOrEmpty()
    }

    /**
     * Only null becomes "--". An empty refNo is returned as it is.
     */
    fun getReferenceNumber(): String {
        return refNo ?: "--"
    }

    /**
     * True only when serviceCode is exactly "PASSAPPPAYMENTLK" and the localized type value is
     * present and is not "Refund".
     */
    fun isPassAppPay(): Boolean {
        return if (!NumberFormatter.isEmptyValue(serviceCode)) {
            if (!NumberFormatter.isEmptyValue(transTypeName?.value())) {
                if (serviceCode.equals("PASSAPPPAYMENTLK")) {
                    if (transTypeName?.value() != "Refund") {
                        return true
                    }
                }
            }
            false
        } else {
            false
        }
    }

    fun isRefundTransaction(): Boolean {
        return if (!NumberFormatter.isEmptyValue(serviceCode)) {
            // When value() is null, the nullable equals gives false.
            transTypeName?.value().equals("Refund")
        } else {
            false
        }
    }

    fun isLuckyAmount(): Boolean {
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("LUCKYAMOUNTBUYTURN")
    }

    fun isLuckyAmountPrize(): Boolean {
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("LUCKYAMOUNTPRIZE")
    }

    fun isTransDirectionOut() = "out" == transDirection

    fun isTransDirectionIn() = "in" == transDirection

    /**
     * Both QR checks below need this screen value. A direction other than "in" or "out" makes both
     * of them false.
     */
    fun isLocalBank(): Boolean {
        return "qr-partner-transfer" == transDirectionScreen
    }

    fun isQrEBPTIn(): Boolean {
        return isLocalBank() && isTransDirectionIn()
    }

    fun isQrEBPTOut(): Boolean {
        return isLocalBank() && isTransDirectionOut()
    }

    fun isBenCusNameIsNull():Boolean{
      return  this.benCustName.isNullOrEmpty()
    }

    fun isFishHunter():Boolean{
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("LUCKYOCEANGAME")
    }

    fun isFishHunterCashBack():Boolean{
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("LUCKYOCEANPRIZE")
    }
    fun isExchangeTurn():Boolean{
        return !TextUtils.isEmpty(serviceCode) && serviceCode.equals("MIGHTYREAMTURN")
    }

    /**
     * Matched on transDirectionScreen, not on serviceCode like the game and payment checks above.
     */
    fun isMetfoneBillInvoicePayment(): Boolean {
        return "metfone-bill-invoice" == transDirectionScreen
    }

}
