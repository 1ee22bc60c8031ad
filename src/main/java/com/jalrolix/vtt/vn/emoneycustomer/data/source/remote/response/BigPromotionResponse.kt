/*
 * Makes a big-promotion transaction result Parcelable, with its sale text, promotion, product and
 * lucky code plus the inherited transaction fields. writeToParcel and createFromParcel must keep
 * the same order: description, a 0/1 flag and body for promotion, the same for product, then lucky
 * code, then the base fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class BigPromotionResponse(
    val saleDescription: String?,
    val promotion: PromotionDetailData?,
    val product: Product?,
    val luckyCode: String?
) : BaseTransactionResponse(), Parcelable {

    /**
     * These four fields are written, then the inherited id, amount, fee, total and currency.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleDescription)
        // The int flag tells the reader whether a nested object follows; 0 means null and nothing
        // more is written for it.
        if (promotion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotion.writeToParcel(parcel,flags)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel,flags )
        }
        parcel.writeString(luckyCode)
        // This must stay last, because createFromParcel runs readTransaction only after the four
        // constructor values are read.
        writeTransaction(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BigPromotionResponse> {
        override fun createFromParcel(parcel: Parcel): BigPromotionResponse {
            // Kotlin evaluates the arguments left to right, so the reads match the write order; a
            // flag of 0 yields null without reading further.
            return BigPromotionResponse(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { PromotionDetailData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { Product.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            ).apply { readTransaction(parcel) }
        }

        override fun newArray(size: Int): Array<BigPromotionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
