/*
 * Holds the fields shared by transaction replies and turns them into display text. A blank amount,
 * balance, fee or total shows as "--", a blank discount shows as "0", and any other value goes
 * through formatNumber. Parcelable subclasses call writeTransaction at the end of their own
 * writeToParcel, then readTransaction once the object is built, so the shared fields follow the
 * subclass fields in one stream. Balance, OTP flags, time, discount, voucher and pin are not part
 * of that shared write.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter.formatNumber
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime

open class BaseTransactionResponse : BaseResponse() {
    var balance: String? = null
    var currency = 0
    var expiredOtp = 0
    /**
     * Only the value 1 makes isRequireOtp true; 0 or any other number means no OTP.
     */
    var requireOtp = 0
    var transTime: Long? = null
    var transId = ""
    var fee = ""
    var amount = ""
    var totalAmount = ""
    var discount: String? = ""
    var voucherAmount: String? = ""
    var pin: String = ""

    /** Writes the id, amount, fee, total and currency after a subclass's own fields (the share screen shows them). */
    protected fun writeTransaction(parcel: Parcel) {
        parcel.writeString(transId)
        parcel.writeString(amount)
        parcel.writeString(fee)
        parcel.writeString(totalAmount)
        parcel.writeInt(currency)
    }

    /** Reads back, in the same order, what writeTransaction wrote. */
    fun readTransaction(parcel: Parcel) {
        // A null string read back becomes "", which matches the non-null defaults of these fields.
        transId = parcel.readString() ?: ""
        amount = parcel.readString() ?: ""
        fee = parcel.readString() ?: ""
        totalAmount = parcel.readString() ?: ""
        currency = parcel.readInt()
    }

    fun amountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(amount)) "--" else formatNumber(amount)
    }

    fun balanceFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(balance)) "--" else formatNumber(balance)
    }

    fun disCountFormatText(): String {
        // Unlike the other amounts, a blank discount gives "0" rather than "--"; for example, null
        // or " " returns "0".
        return if (Strings.isEmptyOrWhitespace(discount)) "0" else formatNumber(discount)
    }

    fun feeFormatText(): String {
        return if(Strings.isEmptyOrWhitespace(fee)) "--" else formatNumber(fee)
    }

    val transTimeFormat: String?
        get() = transTime?.formatDateTime()

    fun isRequireOtp(): Boolean {
        return requireOtp == 1
    }

    fun isShowVoucher(): Boolean {
        // True for any non-empty voucherAmount, even whitespace-only, unlike the whitespace check
        // used by the format methods.
        return !voucherAmount.isNullOrEmpty()
    }

    fun totalAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(totalAmount)) "--" else formatNumber(totalAmount)
    }
}
