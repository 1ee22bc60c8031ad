/*
 * Holds three nullable partner strings and moves them through a Parcel: writeToParcel writes them
 * in a fixed order, and CREATOR reads them back in that same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class PassAppAccountInfo(
    val partnerCode: String? = "",
    val accountPartnerId: String? = "",
    val phonePartner: String? = "",
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerCode)
        parcel.writeString(accountPartnerId)
        parcel.writeString(phonePartner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassAppAccountInfo> {
        override fun createFromParcel(parcel: Parcel): PassAppAccountInfo {
            // The reads must follow the write order in writeToParcel, or the fields swap. A null
            // that was written comes back as null, not as the empty default.
            return PassAppAccountInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PassAppAccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
