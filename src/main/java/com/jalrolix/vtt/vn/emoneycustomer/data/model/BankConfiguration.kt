/*
 * Holds per-currency cash-in and cash-out limits and merchant and service settings as strings, and
 * carries them between Android components through a Parcel. writeToParcel writes the thirteen
 * fields in declaration order, and CREATOR reads them back by position in that same order into the
 * constructor. Both lists must change together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class BankConfiguration(
    val minCashInUsd: String = "",
    val minCashInKhr: String = "",
    val minCashOutUsd: String = "",
    val minCashOutKhr: String = "",
    val maxCashInUsd: String = "",
    val maxCashInKhr: String = "",
    val maxCashOutUsd: String = "",
    val maxCashOutKhr: String = "",
    val clientServiceUrl: String = "",
    val merchantId: String = "",
    val merchantName: String = "",
    val paymentCollectionEnabledWithCode: String = "",
    val accountNumberValidation: String = "alphabet"
) : BaseModel(), Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BankConfiguration> = object : Parcelable.Creator<BankConfiguration> {
            override fun createFromParcel(parcel: Parcel): BankConfiguration {
                // The arguments are positional. Every readString result is non-null because
                // writeToParcel writes only non-null fields; the !! would throw if a parcel held a
                // null.
                return BankConfiguration(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Used when arrays of this type are unparcelled; every slot starts as null.
            override fun newArray(size: Int): Array<BankConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(minCashInUsd)
        out.writeString(minCashInKhr)
        out.writeString(minCashOutUsd)
        out.writeString(minCashOutKhr)
        out.writeString(maxCashInUsd)
        out.writeString(maxCashInKhr)
        out.writeString(maxCashOutUsd)
        out.writeString(maxCashOutKhr)
        out.writeString(clientServiceUrl)
        out.writeString(merchantId)
        out.writeString(merchantName)
        out.writeString(paymentCollectionEnabledWithCode)
        out.writeString(accountNumberValidation)
    }
}
