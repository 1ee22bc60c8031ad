/*
 * Parcelable gift-redemption request carrying a receiver phone, a promo account and a PIN.
 * writeToParcel and the Parcel constructor must keep the same three-string order, because the
 * constructor reads the fields back by position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class RedeemGiftRequest(
    val phoneNumberReciever: String,
    val promoAccountId: String,
    val pin: String
) : BaseRequest(), Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(phoneNumberReciever)
            writeString(promoAccountId)
            writeString(pin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemGiftRequest> {
        override fun createFromParcel(parcel: Parcel): RedeemGiftRequest {
            return RedeemGiftRequest(parcel)
        }

        override fun newArray(size: Int): Array<RedeemGiftRequest?> {
            return arrayOfNulls(size)
        }
    }

}
