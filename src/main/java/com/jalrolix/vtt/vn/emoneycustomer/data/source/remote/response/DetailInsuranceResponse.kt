/*
 * Carries the detail of an insurance transaction: OTP flags, currency, balance, time, and optional
 * provider and insurance parts. It is Parcelable so Android can pass it between components.
 * writeToParcel and createFromParcel share one fixed order. Before each optional part they put an
 * int marker that records whether that part is present.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

open class DetailInsuranceResponse(
    var transId: String = "",

    var requireOtp: Int = 0,

    var expiredOtp: Int = 0,

    var currency: Int = 0,

    var balance: String = "",

    var transTime: Long = 0,

    var providerInfo: Providers? = null,

    var insuranceInfo: Insurances? = null,

    ) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transId)
        parcel.writeInt(requireOtp)
        parcel.writeInt(expiredOtp)
        parcel.writeInt(currency)
        parcel.writeString(balance)
        parcel.writeLong(transTime)
        // Writes 0 for a missing provider, or 1 followed by the provider's own fields; the reader
        // checks this marker before it reads the nested object.
        if (providerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerInfo!!.writeToParcel(parcel, flags)
        }

        if (insuranceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR gives the class the static CREATOR field that Android looks
     * up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<DetailInsuranceResponse> {
        override fun createFromParcel(parcel: Parcel): DetailInsuranceResponse {
            // The arguments are evaluated left to right, which matches the write order; for
            // example, a null provider reads as 0 and the reader moves straight on to the
            // insurance marker.
            return DetailInsuranceResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else Providers.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Insurances.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DetailInsuranceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
