/*
 * Holds one e-shop entry with four optional text fields and lets it be passed between screens as a
 * Parcelable. It is written and read field by field in a fixed order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop

import android.os.Parcel
import android.os.Parcelable

data class Eshop(
    val title: String? = null,
    val time: String? = null,
    val discount: String? = null,
    val image: String? = null
) : Parcelable {
    /**
     * The write order (title, time, discount, image) must match the read order in
     * createFromParcel. If they differ, values end up in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeString(discount)
        parcel.writeString(image)
    }

    /**
     * Returns 0 because there are no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, and the named
     * companion provides it.
     */
    companion object CREATOR : Parcelable.Creator<Eshop> {
        override fun createFromParcel(parcel: Parcel): Eshop {
            return Eshop(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Eshop?> {
            return arrayOfNulls(size)
        }
    }
}
