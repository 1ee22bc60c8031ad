/*
 * Holds one text in four language variants and lets Android pass it between components as a
 * Parcelable, with writing and reading kept in the same field order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class Description(
    var en: String = "",

    var km: String = "",

    var vi: String = "",

    var zh: String = ""

) : Parcelable {

    /**
     * Writes en, km, vi and zh in that order; createFromParcel reads them back by position, so
     * reordering either side swaps the languages.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(km)
        parcel.writeString(vi)
        parcel.writeString(zh)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel): Description {
                // The strings are read in the order they were written, and each !! throws if the
                // parcel gives back a null.
                return Description(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Description?> {
                return arrayOfNulls(size)
            }
        }
    }
}
