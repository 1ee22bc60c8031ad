/*
 * Carries an optional source and deeplink string through a Parcel. Both values are nullable and
 * are written and read as two strings in the same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationDataInsider (
    val source: String?,
    val insider_deeplink: String?
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(insider_deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationDataInsider> {
        override fun createFromParcel(parcel: Parcel): NotificationDataInsider {
            // Reads are positional, so source must come first; swapping the write order would
            // silently swap the two values.
            return NotificationDataInsider(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationDataInsider?> {
            return arrayOfNulls(size)
        }
    }
}
