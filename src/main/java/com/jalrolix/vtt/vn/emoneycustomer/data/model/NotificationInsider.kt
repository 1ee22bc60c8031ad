/*
 * Pairs an optional int type with a NotificationDataInsider payload. The type is written first as
 * a flag and an optional value. The payload's two strings are then appended inline and read back
 * through its CREATOR, so both classes must keep their orders aligned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationInsider(
    val type : Int?,
    val data : NotificationDataInsider
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a 0/1 flag marks whether the type value follows
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationInsider> {
        override fun createFromParcel(parcel: Parcel): NotificationInsider {
            // Kotlin evaluates arguments left to right, so the type ints are consumed before the
            // payload strings.
            return NotificationInsider(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                NotificationDataInsider.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NotificationInsider?> {
            return arrayOfNulls(size)
        }
    }
}
