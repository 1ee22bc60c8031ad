/*
 * Carries an expiring balance, its expiry time and a description between Android components
 * through a Parcel. writeToParcel and CREATOR must stay in step, since each reads the fields in
 * the exact order and shape the other writes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class ExpireInfo(
    val balance: Float?,
    val expiredTime: Long?,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null balance and an expiredTime of 5 write int 0, int 1 and long 5, then
        // the description string.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(balance)
        }
        if (expiredTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiredTime)
        }
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpireInfo> = object : Parcelable.Creator<ExpireInfo> {
            override fun createFromParcel(parcel: Parcel): ExpireInfo {
                // Reads each flag before its value. A non-zero flag means the value follows, which
                // matches the 1 that writeToParcel writes.
                return ExpireInfo(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExpireInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
