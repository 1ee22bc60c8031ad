/*
 * Gift-scan request that is also Parcelable: writeToParcel writes both strings in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class QrScanGiftRequest(
    val programeCode: String? = "QR_SCAN",
    val qrInfo: String
) : BaseRequest(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    ) 

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(programeCode)
            writeString(qrInfo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrScanGiftRequest> {
        override fun createFromParcel(parcel: Parcel): QrScanGiftRequest {
            return QrScanGiftRequest(parcel)
        }

        override fun newArray(size: Int): Array<QrScanGiftRequest?> {
            return arrayOfNulls(size)
        }
    }

}
