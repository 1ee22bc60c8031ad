/*
 * Holds the banners, exchange services and optional sub-packages of a listing and parcels them.
 * writeToParcel and the private constructor must agree on the order: banners, the service count
 * and services, then a flag for sub-packages followed by their count and entries.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SubPackage

data class MetfoneExchangeServiceListResponse constructor(
    val banners: List<String>?,
    val services: MutableList<MetfoneExchangeService>,
    val subPackage: List<SubPackage>?
) : BaseResponse(), Parcelable {
    /**
     * Services are rebuilt into an ArrayList, so the list is mutable again after unparceling.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        ArrayList<MetfoneExchangeService>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.add(MetfoneExchangeService.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().run {
            if (this == 0) null else {
                ArrayList<SubPackage>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(SubPackage.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeStringList(banners)
        // Services are non-null, so no flag is written; the count tells the reader how many
        // entries to create.
        writeInt(services.size)
        for (exchangeService in services) {
            exchangeService.writeToParcel(parcel, flags)
        }
        // A null list writes 0, but an empty one writes 1 then size 0 and comes back as an empty
        // list; two entries write 1, 2, then both entries.
        subPackage?.run {
            writeInt(1)
            writeInt(this.size)
            for (sub in this) {
                sub.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetfoneExchangeServiceListResponse> {
        override fun createFromParcel(parcel: Parcel): MetfoneExchangeServiceListResponse {
            return MetfoneExchangeServiceListResponse(parcel)
        }

        override fun newArray(size: Int): Array<MetfoneExchangeServiceListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
