/*
 * Holds a bank transfer request whose fields are all nullable strings, and makes it Parcelable.
 * writeToParcel writes the eleven fields in constructor order and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class TransferVNRequest(
        val receiverBankId: String?,
        val receiverBankAccount: String?,
        val currencyOfTransfer: String?,
        val transferAmount: String?,
        val receiverCurrency: String?,
        val purpose: String?,
        val content: String?,
        val pin: String?,
        var receiverAmount: String?,
        val transId: String?,
        var otp: String? = null
) : BaseRequest(), Parcelable
{
    // Each value is read back by position, so this order defines the parcel layout; otp is written
    // too, even though it defaults to null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiverBankId)
        parcel.writeString(receiverBankAccount)
        parcel.writeString(currencyOfTransfer)
        parcel.writeString(transferAmount)
        parcel.writeString(receiverCurrency)
        parcel.writeString(purpose)
        parcel.writeString(content)
        parcel.writeString(pin)
        parcel.writeString(receiverAmount)
        parcel.writeString(transId)
        parcel.writeString(otp)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferVNRequest> {
        /**
         * Passes the strings to the constructor by position, so a field moved in writeToParcel but
         * not here lands in the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): TransferVNRequest {
            return TransferVNRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TransferVNRequest?> {
            return arrayOfNulls(size)
        }
    }
}
