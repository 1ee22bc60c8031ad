/*
 * Holds an interest-rate option with a term length and unit, builds text labels from them, and
 * moves its five fields through a Parcel in one fixed order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class InterestRate(
    val id: Int,
    val termDuration: Int,
    val termUnit: String,
    val rate: String,
    val rateTermUnit: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! makes a null string in
     * the parcel throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * For termDuration 6, termUnit "M" and rate "5.5", this gives "6 M 5.5".
     */
    fun newTermFormat() = "${toTermText()} $rate"
    /**
     * With the same values, termFormat("a", "b") gives "6 M (a - b)".
     */
    fun termFormat(startDate: String, endDate: String) = "${toTermText()} ($startDate - $endDate)"
    fun toTermText() = "$termDuration $termUnit"

    /**
     * rateTermUnit: kỳ hạn lãi (mỗi tháng, quý, ngày...)
     * termUnit: kỳ hạn (ngày, tháng...)
     * */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the reading constructor, because reordering either side would
        // silently swap same-typed fields.
        parcel.writeInt(id)
        parcel.writeInt(termDuration)
        parcel.writeString(termUnit)
        parcel.writeString(rate)
        parcel.writeString(rateTermUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestRate> {
        override fun createFromParcel(parcel: Parcel): InterestRate {
            return InterestRate(parcel)
        }

        override fun newArray(size: Int): Array<InterestRate?> {
            return arrayOfNulls(size)
        }
    }

}
