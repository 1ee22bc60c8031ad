/*
 * Wraps a promotion-account package together with the inherited transaction fields and parcels
 * both, product first, so that CREATOR reads them in the same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount

data class MetfonePromotionAccountInfoResponse(val product: MetfonePromotionAccount.Package) :
    BaseTransactionResponse(), Parcelable {
    /**
     * Set after construction and not written to the parcel, so an instance built by CREATOR starts
     * with an empty string.
     */
    var receiverMsisdn = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The product is written, then the inherited id, amount, fee, total and currency.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        product.writeToParcel(dest, flags)
        writeTransaction(dest)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetfonePromotionAccountInfoResponse> {
            override fun createFromParcel(parcel: Parcel): MetfonePromotionAccountInfoResponse {
                return MetfonePromotionAccountInfoResponse(MetfonePromotionAccount.Package.CREATOR.createFromParcel(parcel))
                    .apply { readTransaction(parcel) }
            }

            override fun newArray(size: Int): Array<MetfonePromotionAccountInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
