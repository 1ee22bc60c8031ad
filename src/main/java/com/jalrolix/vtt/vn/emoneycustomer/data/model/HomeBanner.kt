/*
 * Carries a home banner and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in one fixed order and CREATOR reads them back in
 * that same order, so the two must change together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class HomeBanner(
    val bannerId: String,
    val content: String?,
    val createDate: Long,
    val imageUrl: String,
    val note: String?,
    val status: Int,
    val type: String?,
    val url: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBanner> = object : Parcelable.Creator<HomeBanner> {
            // Reads in exactly the order writeToParcel writes; the !! on bannerId and imageUrl
            // throws if a null was written there.
            override fun createFromParcel(parcel: Parcel): HomeBanner =
                HomeBanner(
                    parcel.readString()!!,  parcel.readString(), parcel.readLong(), parcel.readString()!!, parcel.readString()
                    ,parcel.readInt(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<HomeBanner?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the eight fields in constructor order, matching the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bannerId)
        out.writeString(content)
        out.writeLong(createDate)
        out.writeString(imageUrl)
        out.writeString(note)
        out.writeInt(status)
        out.writeString(type)
        out.writeString(url)

    }
}
