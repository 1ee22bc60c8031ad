/*
 * Carries one banner's nullable strings through an Android Parcel so it can be passed as a
 * Parcelable; writeToParcel and CREATOR must agree on field order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class PassAppBanner (
    val id: String?,
    val voucherId: String?,
    val detail: String?,
    val status: String?,
    val title: String?,
    val imagePath: String?,
    val backgroundPath: String?
): Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel values carry no names, so createFromParcel reads them back purely by this write
     * order.
     */
    override fun writeToParcel(writeParcel: Parcel, flags: Int) = with(writeParcel) {
        writeString(id)
        writeString(voucherId)
        writeString(detail)
        writeString(status)
        writeString(title)
        writeString(imagePath)
        writeString(backgroundPath)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PassAppBanner> = object : Parcelable.Creator<PassAppBanner> {
            override fun createFromParcel(source: Parcel): PassAppBanner = PassAppBanner(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<PassAppBanner?> = arrayOfNulls(size)
        }
    }
}
