/*
 * Carries one promotion banner's image paths, text, time window and display flags, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back by position in that same order,
 * so the two methods must change together. Each nullable Long, Boolean or Int goes out as an int
 * presence flag, followed by the value only when it is present. Strings rely on Parcel's own null
 * handling.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class HotBannerPromotion(
    val promotionId: String?,
    val topBannerImgPath: String?,
    val avatarImgPath: String? = null,
    val listBannerImgPath: String? = null,
    val tagContent: String?,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val shortContent: String? = null,
    val title: String? = null,
    val detailBannerImgPath: String? = null,
    val fullContent: String? = null,
    val url: String? = null,
    val isShow: Boolean? = false,
    val isTop: Int? = null,
    val isHot: Int? = null,
    val type: String? = null,
) : Parcelable {

    /**
     * The order of writes here is the wire format: createFromParcel reads by position, so adding
     * or reordering a write without matching the read shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(promotionId)
        out.writeString(topBannerImgPath)
        out.writeString(avatarImgPath)
        out.writeString(listBannerImgPath)
        out.writeString(tagContent)
        // A set value writes flag 1 and then the long, so startTime = 1000 writes 1, 1000. A null
        // value writes only 0 and no long.
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            startTime?.let { out.writeLong(it) }
        }
        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endTime?.let { out.writeLong(it) }
        }
        out.writeString(shortContent)
        out.writeString(title)
        out.writeString(detailBannerImgPath)
        out.writeString(fullContent)
        out.writeString(url)

        // isShow takes two ints: the presence flag, then 1 for true or 0 for false. The reader
        // maps any nonzero second int back to true.
        if (isShow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            isShow?.let { out.writeInt(if (it) 1 else 0) }
        }
        if (isTop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            isTop?.let { out.writeInt(it) }
        }
        if (isHot == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            isHot?.let { out.writeInt(it) }
        }
        // type is written last, matching the final readString in createFromParcel.
        out.writeString(type)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotBannerPromotion> =
            object : Parcelable.Creator<HotBannerPromotion> {
                override fun createFromParcel(parcel: Parcel): HotBannerPromotion {
                    // Nullable values are preceded by a presence flag (0 = null)
                    return HotBannerPromotion(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<HotBannerPromotion?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
