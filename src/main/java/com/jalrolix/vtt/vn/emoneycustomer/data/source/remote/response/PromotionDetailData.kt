package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The promotion behind a news item, hot promotion or big promotion: its id (sent back to fetch
 * the big-promotion info), its code (which redeem flow applies), texts and images.
 */
data class PromotionDetailData(
    val promotionId: Long,
    val promotionCode: String?,
    val title: String?,
    val fullContent: String?,
    val shareContent: String?,
    val avatarImgPath: String?,
    val avarImagPFullPath: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(promotionId)
        parcel.writeString(promotionCode)
        parcel.writeString(title)
        parcel.writeString(fullContent)
        parcel.writeString(shareContent)
        parcel.writeString(avatarImgPath)
        parcel.writeString(avarImagPFullPath)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromotionDetailData> {
        override fun createFromParcel(parcel: Parcel): PromotionDetailData = PromotionDetailData(
            parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<PromotionDetailData?> = arrayOfNulls(size)
    }
}
