/*
 * Carries one service entry and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and the CREATOR reads them back in that same
 * order, so the two must change together. Nullable Int fields travel as a 0/1 presence flag,
 * followed by the value only when it is present, while name and groupName go through Java
 * serialization.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class ServiceInfo(
    var id: Int = 0,
    var code: String? = null,
    var type: Int? = null,
    var shortName: String? = null,
    var name: Name? = null,
    var currency: Int = 0,
    var icon: String? = null,
    var tags: List<String>? = null,
    var ordinal: Int? = null,
    var groupName: GroupName? = null,
    var group: String? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(code)
        // A null type writes only the flag 0. For type = 5 the parcel gets 1 and then 5, which
        // matches the reader's flag check.
        if (type == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(type!!)
        }
        out.writeString(shortName)
        // Name is written by Java serialization, so it is read back with readSerializable and a
        // cast.
        out.writeSerializable(name)
        out.writeInt(currency)
        out.writeString(icon)
        out.writeStringList(tags)
        if (ordinal == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(ordinal!!)
        }

        out.writeSerializable(groupName)
        out.writeString(group)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceInfo> = object : Parcelable.Creator<ServiceInfo> {
            override fun createFromParcel(parcel: Parcel): ServiceInfo {

                // Arguments are read in constructor order, which is the same as the write order,
                // so any mismatch would shift every later field.
                return ServiceInfo(
                    parcel.readInt(),
                    parcel.readString(),
                   if (parcel.readInt() == 0){
                       null
                   }else {
                       parcel.readInt()
                   },
                    parcel.readString(),
                    parcel.readSerializable() as Name?,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0){
                        null
                    }else {
                        parcel.readInt()
                    },
                    parcel.readSerializable() as GroupName?,
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<ServiceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
