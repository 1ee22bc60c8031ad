/*
 * Holds the details of one bus ticket booking (contact, route, times, seats, amounts, payment id
 * and QR code URL) as nullable strings, and makes it Parcelable so it can be passed through an
 * Android Parcel. The class writes its seventeen properties one after another, and CREATOR reads
 * them back in that same order. Any change to the property list must be made identically in the
 * constructor, writeToParcel and createFromParcel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a nullable String defaulting to null, so dates, times, seat counts and money
 * amounts are kept as text.
 */
data class BusTicketEntity (
    var contactEmail: String? = null,
    var contactName: String? = null,
    var contactPhoneNumber: String? = null,
    var deparureDate: String? = null,
    var destinationName: String? = null,
    var durationTime: String? = null,
    var durationTimeDisplay: String? = null,
    var endTime: String? = null,
    var numberOfSeat: String? = null,
    var operatorName: String? = null,
    var originName: String? = null,
    var payementId: String? = null,
    var seats: String? = null,
    var startTime: String? = null,
    var subTotal: String? = null,
    var total: String? = null,
    var urlQrCode: String? = null
): Parcelable{

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, and a companion
     * object with this name supplies it.
     */
    companion object CREATOR : Parcelable.Creator<BusTicketEntity> {
        /**
         * The reads bind positionally to the constructor parameters, so their order must also
         * match the declaration order. A null written with writeString comes back as null from
         * readString.
         */
        override fun createFromParcel(parcel: Parcel): BusTicketEntity {
            // Fields are read in the same order writeToParcel writes them
            return BusTicketEntity(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used when a whole array of tickets is read from a parcel; the slots start as null.
         */
        override fun newArray(size: Int): Array<BusTicketEntity?> {

            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used. A property added to the class must be written here at the
     * same position it has in the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.contactEmail)
        out.writeString(this.contactName)
        out.writeString(this.contactPhoneNumber)
        out.writeString(this.deparureDate)
        out.writeString(this.destinationName)
        out.writeString(this.durationTime)
        out.writeString(this.durationTimeDisplay)
        out.writeString(this.endTime)
        out.writeString(this.numberOfSeat)
        out.writeString(this.operatorName)
        out.writeString(this.originName)
        out.writeString(this.payementId)
        out.writeString(this.seats)
        out.writeString(this.startTime)
        out.writeString(this.subTotal)
        out.writeString(this.total)
        out.writeString(this.urlQrCode)
    }

}
