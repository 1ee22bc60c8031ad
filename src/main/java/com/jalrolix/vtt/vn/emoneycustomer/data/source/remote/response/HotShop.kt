/*
 * Carries a shop entry from a remote response and can be flattened into an Android Parcel and
 * rebuilt from one. writeToParcel and createFromParcel must keep the same field order: banner
 * path, image list, description, id, name, then the top-banner flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class HotShop(val bannerImgPath: String, val images: List<String>, val shopDescription: String? = "", val shopId: Int, val shopName: String
                   , var isHomeTopBanner: Boolean? = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotShop> {
        override fun createFromParcel(parcel: Parcel): HotShop {
            // The !! calls throw if banner path, image list or name were written as null;
            // description may come back null.
            return HotShop(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                // presence flag, then the value itself
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotShop?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(bannerImgPath)
            writeStringList(images)
            writeString(shopDescription)
            writeInt(shopId)
            writeString(shopName)
            // Copied to a local because a var property cannot be smart-cast to Boolean after the
            // null check.
            val topBanner = isHomeTopBanner
            // Null writes a single 0; a value writes 1 and then its flag, so false becomes 1,0.
            if (topBanner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (topBanner) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
