/*
 * Carries an optional string-to-string map of app configs and flattens it into a Parcel. The
 * layout is a presence flag, then the entry count, then alternating key and value strings.
 * createFromParcel reads the same layout back into a map.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class BusTicketPaymentInfo(
    val appConfigs: Map<String, String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null map, 1 a present one
        if (appConfigs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, {"a" to "x", "b" to "y"} is written as 1, 2, "a", "x", "b", "y".
            dest.writeInt(appConfigs.size)
            for (entry in appConfigs) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BusTicketPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): BusTicketPaymentInfo {
            var configs: LinkedHashMap<String?, String?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were read, sized from the stored
                // count.
                configs = LinkedHashMap(size)
                for (i in 0 until size) {
                    // The key is read before its value, matching the write order; a repeated key
                    // would replace the earlier entry.
                    configs.put(parcel.readString(), parcel.readString())
                }
            }
            // The unchecked cast hands the nullable-typed map over as Map<String, String> without
            // checking its entries.
            @Suppress("UNCHECKED_CAST")
            return BusTicketPaymentInfo(configs as Map<String, String>?)
        }

        override fun newArray(size: Int): Array<BusTicketPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
