/*
 * Models the payment data returned for a scanned QR code: transaction and OTP settings, balance,
 * merchant, an optional promotion and an optional receipt. MerchantInfo is the only Parcelable
 * class here. writeToParcel writes code, name and description in that order, and createFromParcel
 * reads them back in the same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

class QrCodeDataResponse(
    val transId: String?,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val qrPaymentType: Int,
    val merchantInfo: MerchantInfo,
    val promotionInfo: PromotionInfo?,
    var receiptInfo: ReceiptInfo?
) : BaseResponse() {

    /**
     * As an inner class, every instance is tied to an enclosing QrCodeDataResponse and can only be
     * built through one.
     */
    inner class PromotionInfo(
        val promotionId: Long,
        val promotionType: Int,
        val promotionValue: Int,
        val description: String
    )

    inner class ReceiptInfo(
        val paymentContent: String?,
        val currency: Int,
        var amount: String,
        var discount: String,
        var exchangeRate: String,
        var totalPaymentAmountUsd: String,
        var totalPaymentAmountKhr: String
    )

    class MerchantInfo(
        val code: Long,
        val name: String,
        val description: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(code)
            parcel.writeString(name)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcelable mechanism locates this companion by the name CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<MerchantInfo> {
            override fun createFromParcel(parcel: Parcel): MerchantInfo {
                // The reads must stay in writeToParcel's order, and a null string in the parcel
                // makes the !! throw a NullPointerException.
                return MerchantInfo(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MerchantInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
