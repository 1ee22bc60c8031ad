/*
 * Holds a registration request that can also pass between Android components as a Parcelable:
 * writeToParcel writes all eleven fields in constructor order, and CREATOR rebuilds the object by
 * reading them back in exactly that order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class RegistrationRequest(

    val msisdn: String,

    val fullName: String,

    val dateOfBirth: String,

    val idType: Int,

    val idNumber: String,

    val gender: Int,

    val referenceNumber: String,

    val pin: String,

    val referralCode: String? = null,

    var step: Int = 1,

    var otp: String? = null

) : BaseRequest(), Parcelable {

    /**
     * Values are written by position with no tags, so adding or reordering a field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(fullName)
        parcel.writeString(dateOfBirth)
        parcel.writeInt(idType)
        parcel.writeString(idNumber)
        parcel.writeInt(gender)
        parcel.writeString(referenceNumber)
        parcel.writeString(pin)
        parcel.writeString(referralCode)
        parcel.writeInt(step)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationRequest> {
        /**
         * Non-null string fields are asserted with !!, so a parcel holding null there throws;
         * referralCode and otp are read as nullable.
         */
        override fun createFromParcel(parcel: Parcel): RegistrationRequest {
            return RegistrationRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
