/*
 * Makes an optional string-to-string config map Parcelable. A leading int flags whether the map is
 * null, followed by the size and then alternating keys and values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class VietnamTransferInfo(val appConfigs: Map<String, String>?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null map writes only 0, while a present map writes 1 first, so an empty map is 1 then
        // 0 and stays distinct from null.
        val appConfigs: Map<String, String> = this@VietnamTransferInfo.appConfigs ?: run {
            writeInt(0)
            return
        }

        writeInt(1)
        writeInt(appConfigs.size)
        for ((k, v) in appConfigs.entries) {
            writeString(k)
            writeString(v)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VietnamTransferInfo> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val appConfigs = when {
                    readInt() == 0 -> null
                    else -> {
                        // Each entry is read as a key then a value, matching the write order; for
                        // example, a size of 2 consumes four strings.
                        val size: Int = readInt()
                        val configs = LinkedHashMap<String, String>(size)
                        (0 until size).forEach { _ -> configs.put(readString(), readString()) }
                        configs
                    }
                }
                VietnamTransferInfo(appConfigs)
            }

            override fun newArray(size: Int): Array<VietnamTransferInfo?> = arrayOfNulls(size)
        }
    }

}
