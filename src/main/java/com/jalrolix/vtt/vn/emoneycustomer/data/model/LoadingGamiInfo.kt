/*
 * Holds an optional loading duration and a banner string and moves them through an Android Parcel.
 * The duration goes behind a 0/1 presence flag so that null survives the round trip.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoadingGamiInfo (
    val timeLoading: Double?,
    val loadingBanner: String?
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 alone for a null duration, or 1 followed by the value. createFromParcel reads
        // the flag first, so this order must stay in step with it.
        if(timeLoading == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(timeLoading)
        }

        out.writeString(loadingBanner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoadingGamiInfo> {
            override fun createFromParcel(parcel: Parcel) = LoadingGamiInfo(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<LoadingGamiInfo?> = arrayOfNulls(size)
        }
    }

}
