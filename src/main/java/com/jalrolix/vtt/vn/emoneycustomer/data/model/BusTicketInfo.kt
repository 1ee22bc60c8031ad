/*
 * Holds one bus ticket's details as nullable strings and lets Android carry them between
 * components inside a Parcel. The details are the payment id, QR code URL, operator, times, route,
 * prices, contact and seats. writeToParcel writes the seventeen fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field means changing both lists together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, and prices and seat counts are kept as text, so nothing here
 * parses or checks them.
 */
data class BusTicketInfo(
    var payementId: String? = null,
    var urlQrCode: String? = null,
    var operatorName: String? = null,
    var durationTime: String? = null,
    var durationTimeDisplay: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var originName: String? = null,
    var destinationName: String?= null,
    var deparureDate: String? = null,
    var subTotal: String? = null,
    var total: String?= null,
    var contactName: String?= null,
    var contactPhoneNumber: String?= null,
    var contactEmail: String?= null,
    var seats: String?= null,
    var numberOfSeat: String?= null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel values have no keys and are matched by position only; writeString accepts null,
        // so an unset field comes back as null.
        out.apply {
            writeString(payementId)
            writeString(urlQrCode)
            writeString(operatorName)
            writeString(durationTime)
            writeString(durationTimeDisplay)
            writeString(startTime)
            writeString(endTime)
            writeString(originName)
            writeString(destinationName)
            writeString(deparureDate)
            writeString(subTotal)
            writeString(total)
            writeString(contactName)
            writeString(contactPhoneNumber)
            writeString(contactEmail)
            writeString(seats)
            writeString(numberOfSeat)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BusTicketInfo> {
        /**
         * Reads must follow the write order exactly; swapping two reads would silently put, say,
         * startTime into endTime.
         */
        override fun createFromParcel(parcel: Parcel) =
            BusTicketInfo(
                payementId = parcel.readString(),
                urlQrCode = parcel.readString(),
                operatorName = parcel.readString(),
                durationTime = parcel.readString(),
                durationTimeDisplay = parcel.readString(),
                startTime = parcel.readString(),
                endTime = parcel.readString(),
                originName = parcel.readString(),
                destinationName = parcel.readString(),
                deparureDate = parcel.readString(),
                subTotal = parcel.readString(),
                total = parcel.readString(),
                contactName = parcel.readString(),
                contactPhoneNumber = parcel.readString(),
                contactEmail = parcel.readString(),
                seats = parcel.readString(),
                numberOfSeat = parcel.readString()
            )

        /**
         * Used when parcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<BusTicketInfo?>(size)
    }

}
