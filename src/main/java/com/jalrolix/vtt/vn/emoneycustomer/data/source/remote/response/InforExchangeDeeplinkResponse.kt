/*
 * Holds deeplink exchange data (invoice id, pin code, optional service info and otp) and can
 * travel as an Android Parcel. Writing and reading must stay in step: two strings, a presence int
 * with the nested object, then otp.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class InforExchangeDeeplinkResponse(val invoiceId: String? = "", val pinCode: String? = ""
                                         , val data: MetfoneExchangeServiceInfoResponse? = null, val otp: String? ="") : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(invoiceId)
            writeString(pinCode)
            // Writes 0 for a missing nested object, or 1 followed by its fields, so the reader
            // knows whether to read it.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes into the same parcel, so its creator must read exactly
                // these fields before otp is read.
                data.writeToParcel(this, flags)
            }
            writeString(otp)
        }
    }

    companion object CREATOR : Parcelable.Creator<InforExchangeDeeplinkResponse> {
        override fun createFromParcel(parcel: Parcel): InforExchangeDeeplinkResponse {
            return InforExchangeDeeplinkResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { flag -> if (flag == 0) null else MetfoneExchangeServiceInfoResponse.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InforExchangeDeeplinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
