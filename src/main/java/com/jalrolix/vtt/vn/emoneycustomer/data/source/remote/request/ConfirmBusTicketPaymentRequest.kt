/*
 * Holds the fields of a bus ticket payment confirmation and lets Android pass it between
 * components as a Parcel. writeToParcel writes the eleven strings in constructor order, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class ConfirmBusTicketPaymentRequest(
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
) : BaseRequest(), Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor needing special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel stores values by position, not by name, so reordering these writes without
        // reordering the reads would put each value into the wrong property; writeString accepts
        // null.
        out.writeString(receiverBankId)
        out.writeString(receiverBankAccount)
        out.writeString(currencyOfTransfer)
        out.writeString(transferAmount)
        out.writeString(receiverCurrency)
        out.writeString(purpose)
        out.writeString(content)
        out.writeString(pin)
        out.writeString(receiverAmount)
        out.writeString(transId)
        // otp and receiverAmount are vars, so values set after construction are written too.
        out.writeString(otp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmBusTicketPaymentRequest> = object : Parcelable.Creator<ConfirmBusTicketPaymentRequest> {
            override fun createFromParcel(source: Parcel): ConfirmBusTicketPaymentRequest {
                // The reads follow writeToParcel: the first string becomes receiverBankId, and the
                // eleventh becomes otp.
                return ConfirmBusTicketPaymentRequest(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<ConfirmBusTicketPaymentRequest?> {
                // Returns an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
