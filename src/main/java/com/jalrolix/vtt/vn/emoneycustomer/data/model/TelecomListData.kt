/*
 * Makes an optional map from string keys to Telecom lists Parcelable. It writes a flat sequence of
 * ints, strings and nested Telecom records in one fixed order, and CREATOR reads that same order
 * back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class TelecomListData(var telecomListMap: Map<String, List<Telecom>>?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A leading flag of 1 or 0 tells whether the map exists, so a null map writes only 0,
        // while an empty map writes 1 then 0.
        val telecomListData = telecomListMap ?: run {
            writeInt(0)
            return
        }
        writeInt(1)
        writeInt(telecomListData.size)
        // Each entry is written as its key, then the list length, then that many Telecom records;
        // for example, one key with two items gives key, 2, item, item.
        for ((key, value) in telecomListData.entries) {
            writeString(key)   // Key
            writeInt(value.size)
            for (telecom in value) {
                telecom.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TelecomListData> {
            override fun createFromParcel(parcel: Parcel): TelecomListData = with(parcel) {
                // Fields are read in exactly the order writeToParcel wrote them, so a change on
                // one side must be mirrored on the other or later fields are misread.
                val telecomListArray: MutableMap<String, MutableList<Telecom>>? = when {
                    readInt() == 0 -> null
                    else -> {
                        val size: Int = readInt()   // Size of telecomListArray
                        // LinkedHashMap keeps entries in the order they were read, which is the
                        // order they were written.
                        val array: LinkedHashMap<String, MutableList<Telecom>> = LinkedHashMap(size)
                        for (i in 0 until size) {
                            val key = readString()
                            val valuesSize = readInt()
                            val values = mutableListOf<Telecom>()
                            for (j in 0 until valuesSize) {
                                values.add(Telecom.CREATOR.createFromParcel(parcel))
                            }
                            array.put(key, values)
                        }
                        array
                    }
                }
                TelecomListData(telecomListArray)
            }

            override fun newArray(size: Int): Array<TelecomListData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
