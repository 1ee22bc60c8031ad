/*
 * Holds the text of a popup in four language variants, each of which may be null, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and CREATOR form one
 * pair: the writer puts the four strings into the parcel, and the creator reads them back in the
 * same sequence.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class PopupInfo(
    val contentEn: String?,
    val contentVi: String?,
    val contentKh: String?,
    val contentZh: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentEn)
        out.writeString(contentVi)
        out.writeString(contentKh)
        out.writeString(contentZh)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupInfo> =
            object : Parcelable.Creator<PopupInfo> {
                // The strings are read in the same order writeToParcel wrote them. A parcel stores
                // values by position, not by name, so swapping two reads would silently swap the
                // languages.
                override fun createFromParcel(par: Parcel): PopupInfo? {
                    return PopupInfo(
                       contentEn = par.readString(),
                        contentVi = par.readString(),
                        contentKh = par.readString(),
                        contentZh = par.readString(),
                    )
                }

                override fun newArray(size: Int): Array<PopupInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
