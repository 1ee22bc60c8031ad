/*
 * Carries a payment result (provider and service details, a unit, a time and a list of card
 * serial/PIN pairs) and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the six strings, then a card count, then each card's own two strings, then whatever
 * writeTransaction adds. createFromParcel reads the values back in that exact order and calls
 * readTransaction on the built object. A new field must be written and read at the same position
 * in both methods, or every later value is misread.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class GamoPaymentResponse(
    val providerCode: String,
    val providerName: String,
    val serviceCode: String,
    val serviceName: String,
    val unit: String,
    val time: String,
    val cardsInfos: MutableList<CardsInfo>
) : BaseTransactionResponse(), Parcelable {

    @Keep
    data class CardsInfo(
        val pinNumber: String,
        val serial: String

    ) : Parcelable {
        /**
         * Builds display text for one card; for example, serial "123" with PIN "456" gives
         * "Serial: 123 - PIN: 456".
         */
        fun getFullText(): String {
            return "Serial: $serial - PIN: $pinNumber"
        }

        /**
         * The PIN is written before the serial because createFromParcel passes the reads to the
         * constructor in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pinNumber)
            parcel.writeString(serial)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CardsInfo> {
            override fun createFromParcel(parcel: Parcel): CardsInfo {
                return CardsInfo(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CardsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerCode)
        parcel.writeString(providerName)
        parcel.writeString(serviceCode)
        parcel.writeString(serviceName)
        parcel.writeString(unit)
        parcel.writeString(time)
        // The count comes first so the reader knows how many cards follow; an empty list writes 0
        // and no card data.
        parcel.writeInt(cardsInfos.size)
        cardsInfos.forEach {
            it.writeToParcel(parcel, flags)
        }
        // This is written last because createFromParcel calls readTransaction only after the
        // constructor has consumed everything before it.
        writeTransaction(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GamoPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): GamoPaymentResponse {
            // The reads fill the constructor arguments in declaration order, matching
            // writeToParcel. Each readString()!! throws if a null string comes back.
            return GamoPaymentResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    // This runs once per index and reads cards one after another from the parcel's
                    // current position.
                    CardsInfo.createFromParcel(parcel)
                }
            ).apply { readTransaction(parcel) }
        }

        override fun newArray(size: Int): Array<GamoPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
