/*
 * Carries identity data read from an uploaded document image and is Parcelable, so it can be
 * passed between Android components. The Parcel constructor reads fields by position, so it must
 * keep the same order as writeToParcel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

class OCRUploadImageResponse(
    var errorCode: String? = "",
    var messageCode: String? = "",
    var fullName: String? = "",
    var dateOfBirth: String?,
    var idNumber: String? = "",
    var idType: Int? = -1,
    var gender: Int? = -1,
    var address: String? = "",
    var job: ArrayList<String>?
) : BaseResponse(), Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. readInt never returns null, so a null
     * idType or gender comes back as -1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(messageCode)
        parcel.writeString(fullName)
        parcel.writeString(dateOfBirth)
        parcel.writeString(idNumber)
        // A null idType or gender is written as the constructor default, -1.
        parcel.writeInt(idType ?: -1)
        parcel.writeInt(gender ?: -1)
        parcel.writeString(address)
        parcel.writeStringList(job)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<OCRUploadImageResponse> {
        override fun createFromParcel(parcel: Parcel): OCRUploadImageResponse {
            return OCRUploadImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<OCRUploadImageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
