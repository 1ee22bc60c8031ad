/*
 * Holds a partner code, account id and phone as nullable strings and makes them Parcelable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class PartnerAccountInfo(
    val partnerCode: String? = "",
    val accountPartnerId: String? = "",
    val phonePartner: String? = ""
): BaseModel(), Parcelable {

    /**
     * All three values are strings, so swapping two writes here or two reads in createFromParcel
     * would silently swap their values rather than fail.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(partnerCode)
        out.writeString(accountPartnerId)
        out.writeString(phonePartner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerAccountInfo> {
        override fun createFromParcel(parcel: Parcel): PartnerAccountInfo {
            // The arguments are evaluated left to right, so each read lands in the parameter
            // matching the write order above.
            return PartnerAccountInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PartnerAccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
