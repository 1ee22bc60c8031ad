/*
 * Holds one voucher's display fields and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must keep the same field order: four strings, then, for each nullable flag or
 * number, a presence int followed by the value only when it is present.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.model

import android.os.Parcel
import android.os.Parcelable

data class Voucher(
    val forItem: String?,
    val amount: String?,
    val date: String?,
    val pointWeight: String?,
    val isHetDate: Boolean? = false,
    val voucherStatus: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(forItem)
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeString(pointWeight)
        // The presence marker is 0 for null, with no value after it, and 1 when the next int holds
        // the value; true is written as 1, 1 and null as a single 0.
        parcel.writeInt(if (isHetDate == null) 0 else 1)
        isHetDate?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (voucherStatus == null) 0 else 1)
        voucherStatus?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
