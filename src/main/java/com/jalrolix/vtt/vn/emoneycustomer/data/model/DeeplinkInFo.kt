/*
 * Carries invoice, phone number, currency, purchase amount and device values as a Parcelable,
 * written and read back in the same fixed field order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeeplinkInFo(
    var invoiceid:String,
    var msisdn:String,
    var currency:Int,
    var purchaseAmount: String?,
    var oprDevice:String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceid)
        dest.writeString(msisdn)
        dest.writeInt(currency)
        dest.writeString(purchaseAmount)
        dest.writeString(oprDevice)
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkInFo> {
        /**
         * A null invoiceid, msisdn or oprDevice throws at the !! operator. Only purchaseAmount may
         * be null, and currency is a plain Int with no presence flag.
         */
        override fun createFromParcel(parcel: Parcel): DeeplinkInFo {
            return DeeplinkInFo(
                invoiceid = parcel.readString()!!,
                msisdn = parcel.readString()!!,
                currency = parcel.readInt(),
                purchaseAmount = parcel.readString(),
                oprDevice = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeeplinkInFo?> {
            return arrayOfNulls(size)
        }
    }
}
