/*
 * Describes a telecom operator with its status, number prefix and per-currency top-up details, and
 * writes the whole tree into one Parcel. Telecom.writeToParcel writes each Detail inline rather
 * than as a separate parcelable, so Telecom.createFromParcel calls Detail.createFromParcel
 * directly on the same parcel. Both classes must keep their write and read field orders identical.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class Telecom(
    val operator: String?,
    val status: Int,
    val detail: List<Detail>?,
    val icon: String?,
    val prefixNumber: String?


) : Parcelable {
    data class Detail(
        val status: Int,
        var currency: String?,
        var amount: List<String>?,
        var isTopUp: Boolean? = false
    ) : Parcelable {

        // isTopUp is written as a presence flag followed by 1/0 for the value
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(status)
            out.writeString(currency)
            out.writeStringList(amount)
            // The inner writeInt(1) runs while the argument is evaluated, before the outer write,
            // so isTopUp false emits 1 then 0, and null emits a single 0.
            out.writeInt(if(isTopUp==null)0 else{
                out.writeInt(1)
                if(isTopUp==true)1 else 0
            })
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(operator)
        out.writeInt(status)
        // A null list writes only 0; an empty list writes 1, 0 and reads back as an empty list,
        // not null.
        if(detail==null)out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(detail.size)
            detail.forEach {
                it.writeToParcel(out,flags)
            }
        }
        out.writeString(icon)
        out.writeString(prefixNumber)

    }

    companion object CREATOR : Parcelable.Creator<Telecom> {
        override fun createFromParcel(parcel: Parcel): Telecom {
            return Telecom(
                parcel.readString(),
                parcel.readInt(),
                if(parcel.readInt()==0) null else {
                    val size = parcel.readInt()
                    val list : MutableList<Detail> = mutableListOf()
                    // Each Detail read consumes exactly its four fields, which leaves the parcel
                    // at the next Detail or at icon.
                    for (i in 0 until size){
                        list.add(Detail.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Telecom?> {
            return arrayOfNulls(size)
        }
    }
}
