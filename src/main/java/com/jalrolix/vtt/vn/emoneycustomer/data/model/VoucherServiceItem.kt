/*
 * Holds four optional strings that describe a voucher service and lets Android pass them between
 * components through a Parcel, written and read back in one fixed order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherServiceItem(
    val serviceCode : String? = null,
    val serviceType: String? = null ,
    val serviceDescription: String? = null ,
    val serviceIcon: String? = null
) :  Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serviceCode)
        out.writeString(serviceType)
        out.writeString(serviceDescription)
        out.writeString(serviceIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherServiceItem> {
        /**
         * Reads the four strings by position, so this order must match writeToParcel exactly; a
         * swap on either side shifts each value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): VoucherServiceItem {
            return VoucherServiceItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VoucherServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
