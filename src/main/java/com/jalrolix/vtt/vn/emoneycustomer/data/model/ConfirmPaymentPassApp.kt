/*
 * Carries a payment confirmation's reference, partner, phone, amount, currency and service type,
 * so it can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with currency written as a
 * presence flag plus value. Changing one side without the other shifts every later field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmPaymentPassApp(
    val refId: String? = "",
    val partnerCode: String? = "",
    val accountPartnerId: String? = "",
    val phonePartner: String? = "",
    val amount: String? = null,
    val currency: Int? = null,
    var serviceType: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ConfirmPaymentPassApp> {

        override fun createFromParcel(parcel: Parcel): ConfirmPaymentPassApp {
            // Reads values by position in writeToParcel's order. For currency, the first readInt
            // is the flag, so a stored 5 arrives as 1 then 5, and null arrives as a single 0.
            return ConfirmPaymentPassApp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfirmPaymentPassApp?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(
        parcel: Parcel, flags: Int
    ) {
        parcel.writeString(refId)
        parcel.writeString(partnerCode)
        parcel.writeString(accountPartnerId)
        parcel.writeString(phonePartner)
        parcel.writeString(amount)
        // presence flag, followed by the value when set
        if (currency == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(currency)
        }
        parcel.writeString(serviceType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
