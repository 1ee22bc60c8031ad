/*
 * Request holding one QR code that can also travel between Android components as a Parcelable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class QRCampaignRequest(val qrCode: String) : BaseRequest(), Parcelable {

    /**
     * The parcel holds only qrCode, and createFromParcel must read it back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        // A value of 0 means no special contents, such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRCampaignRequest> {
        override fun createFromParcel(parcel: Parcel): QRCampaignRequest {
            // The !! throws if the parcel yields a null string.
            return QRCampaignRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QRCampaignRequest?> {
            return arrayOfNulls(size)
        }
    }

}
