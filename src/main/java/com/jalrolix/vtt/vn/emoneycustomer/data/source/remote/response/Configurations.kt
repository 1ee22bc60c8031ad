/*
 * Holds two string settings and makes them Parcelable so they can be passed between Android
 * components.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class Configurations(
    var test1: String = "",
    var test2: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Configurations> {
        override fun createFromParcel(parcel: Parcel): Configurations {
            // Reads the strings in the same order writeToParcel writes them, and the !! throws if
            // either read returns null.
            return Configurations(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Configurations?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(test1)
            writeString(test2)
        }
    }
}
