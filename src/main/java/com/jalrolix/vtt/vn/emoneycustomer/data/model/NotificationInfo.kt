/*
 * Bundles a notification's text, optional badge, deeplink and its NotificationChannelData into one
 * Parcelable. The channel is written inline by its own writeToParcel, not as a nested Parcelable,
 * and read back by calling NotificationChannelData.CREATOR directly. Its fields therefore sit
 * between title and message in the parcel. Strings rely on Parcel's own null handling.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationInfo(
    val source: String?,
    val badge: Int?,
    val title: String?,
    val channel: NotificationChannelData,
    val message: String?,
    val insider_deeplink: String?
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        // a 0/1 flag marks whether the badge value follows
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badge)
        }
        parcel.writeString(title)
        channel.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeString(insider_deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationInfo {
            return NotificationInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                NotificationChannelData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
