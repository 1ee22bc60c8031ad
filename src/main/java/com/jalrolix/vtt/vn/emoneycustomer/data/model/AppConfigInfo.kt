/*
 * Wraps a string-to-string config map so it can travel in a Parcel. The writer and CREATOR must
 * agree on a layout of a presence flag, then an entry count, then alternating key and value
 * strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class AppConfigInfo(
        val appConfigs: Map<String, String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConfigInfo> {
            override fun createFromParcel(parcel: Parcel): AppConfigInfo? {
                val appConfigs: Map<String, String>?

                appConfigs = if (parcel.readInt() == 0) {
                    null
                } else {
                    val countItems = parcel.readInt()
                    val map = LinkedHashMap<String, String>(countItems)
                    for (index in 0 until countItems) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map
                }

                return AppConfigInfo(appConfigs)
            }

            override fun newArray(size: Int): Array<AppConfigInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appConfigs == null) {
            parcel.writeInt(0)
        } else {
            // For the map {a=1} the parcel holds 1, 1, "a", "1"; for a null map it holds only 0.
            parcel.writeInt(1)
            parcel.writeInt(appConfigs.size)
            for (map in appConfigs) {
                parcel.writeString(map.key)
                parcel.writeString(map.value)
            }
        }
    }
}
