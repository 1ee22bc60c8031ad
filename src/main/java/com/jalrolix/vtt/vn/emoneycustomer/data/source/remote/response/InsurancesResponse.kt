/*
 * InsurancesResponse is a BaseResponse that carries transaction, OTP, balance and timing values
 * plus optional lists of providers and insurances, and it can be sent through an Android Parcel.
 * The writer puts an int flag before each nullable number and list, with 0 meaning null and 1
 * meaning present. Lists then write their size followed by each element's own parcel data. The
 * Parcel constructor mirrors this sequence exactly, so both sides must change together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

open class InsurancesResponse(
    var transId: String?,
    var requireOtp: Int?,
    var expiredOtp: Int?,
    var currency: Int?,
    var balance: String?,
    var transTime: Long?,
    var providers: List<Providers>?,
    var insurances: List<Insurances>?) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsurancesResponse> =
            object : Parcelable.Creator<InsurancesResponse> {
                override fun createFromParcel(source: Parcel): InsurancesResponse =
                    InsurancesResponse(source)

                override fun newArray(size: Int): Array<InsurancesResponse?> =
                    arrayOfNulls(size)
            }

    }

    /**
     * Reads in writeToParcel order: a null requireOtp is a single 0, so the next int read is
     * expiredOtp's flag, while a present value of 5 is read as 1 and then 5.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readInt().let {
            // After the flag and size, each element is read by the element's CREATOR, which must
            // consume exactly what that element's writeToParcel wrote or every later value is
            // misaligned.
            if (it == 0) null else {
                val size = source.readInt()
                // An empty list is written as 1 then 0 and reads back as an empty, non-null list,
                // unlike a null list, which is written as just 0.
                ArrayList<Providers>(size).apply { repeat(size) { add(Providers.CREATOR.createFromParcel(source)) } }
            }
        },
        source.readInt().let {
            if (it == 0) null else {
                val size = source.readInt()
                ArrayList<Insurances>(size).apply { repeat(size) { add(Insurances.CREATOR.createFromParcel(source)) } }
            }
        }

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        dest.writeString(transId)
        // The property is copied into a local val because a mutable var property cannot be
        // smart-cast to non-null after the null check.
        val requireOtp = this.requireOtp
        if (requireOtp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireOtp)
        }
        val expiredOtp = this.expiredOtp
        if (expiredOtp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiredOtp)
        }
        val currency = this.currency
        if (currency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currency)
        }
        // Strings such as balance and transId get no flag because writeString and readString carry
        // null themselves.
        dest.writeString(balance)
        val transTime = this.transTime
        if (transTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(transTime)
        }
        // For example, two providers are written as 1, 2, then the first provider's data and then
        // the second's.
        val providers = this.providers
        if (providers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(providers.size)
            for (provider in providers) {
                provider.writeToParcel(dest, flags)
            }
        }
        val insurances = this.insurances
        if (insurances == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(insurances.size)
            for (insurance in insurances) {
                insurance.writeToParcel(dest, flags)
            }
        }
    }
}
