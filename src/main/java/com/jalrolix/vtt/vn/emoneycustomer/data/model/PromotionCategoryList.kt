/*
 * Holds a named promotion category with its group id, a selection flag and its promotions, and is
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must use the same field order: two strings, then the flag, then the list. Each nullable value is
 * written as a presence int before the value. Each list element is encoded by HotBannerPromotion's
 * own parcel methods.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionCategoryList(
    val categoryName: String? = null,
    val groupId: String? = null,
    var isSelect: Boolean? = false,
    val promotionList: List<HotBannerPromotion>? = null ) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotBannerPromotion.CREATOR.createFromParcel(parcel) })
    /**
     * Returns toString() of the first promotion, not one of its fields, or null when the list is
     * null or empty.
     */
    fun imageURL(): String? {
        return promotionList?.firstOrNull()?.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(groupId)
        // Copying the var into a local lets Kotlin smart-cast it to Boolean after the null check.
        val isSelect = isSelect
        if (isSelect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, while null writes only 0, and the constructor
            // reads the second int only after a nonzero first.
            parcel.writeInt(if (isSelect) 1 else 0)
        }
        val promotionList = promotionList
        if (promotionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the constructor's List(size) knows how many to
            // read back.
            parcel.writeInt(promotionList.size)
            for (promotion in promotionList) {
                promotion.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android's Parcelable loading
     * looks for.
     */
    companion object CREATOR : Parcelable.Creator<PromotionCategoryList> {
        override fun createFromParcel(parcel: Parcel): PromotionCategoryList {
            return PromotionCategoryList(parcel)
        }

        override fun newArray(size: Int): Array<PromotionCategoryList?> {
            return arrayOfNulls(size)
        }
    }
}
