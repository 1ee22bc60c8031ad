/*
 * Holds one notification channel's settings (name, id, importance, LED colour, sound, and badge,
 * vibration and lock-screen flags stored as ints) and moves them through a Parcel. writeToParcel
 * writes the name and then seven ints in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two sequences must change together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationChannelData(
    val channel_name: String,
    val id: Int,
    val importance: Int,
    val led_color: Int,
    val sound: Int,
    val is_badge_enabled: Int,
    val is_vibration_enabled: Int,
    val is_visible_on_lock_screen: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel_name  )
        parcel.writeInt(id)
        parcel.writeInt(importance)
        parcel.writeInt(led_color)
        parcel.writeInt(sound)
        parcel.writeInt(is_badge_enabled)
        parcel.writeInt(is_vibration_enabled)
        parcel.writeInt(is_visible_on_lock_screen)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationChannelData> {
        override fun createFromParcel(parcel: Parcel): NotificationChannelData {
            // Arguments are read positionally in write order; readString()!! throws if the name
            // slot holds null.
            return NotificationChannelData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NotificationChannelData?> {
            return arrayOfNulls(size)
        }
    }

}
