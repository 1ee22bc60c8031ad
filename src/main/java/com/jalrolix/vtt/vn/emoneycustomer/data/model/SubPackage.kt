/*
 * Carries a sub-package group with a localized name and description, and writes it into an Android
 * Parcel by hand; createFromParcel must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class SubPackage(
    val groupId: Int? = null,
    val description: Localizations? = null,
    val order: Int? = null,
    val name: Localizations? = null,
    val icon: String? = null
): Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(groupId==null)out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(groupId)
        }
        // Localizations goes through Java serialization, so a null value is written and read back
        // as null without a separate flag.
        out.writeSerializable(description)
        if(order==null)out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(order)
        }
        out.writeSerializable(name)
        out.writeString(icon)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubPackage> {
        override fun createFromParcel(parcel: Parcel): SubPackage {
            // Each readInt flag decides whether a value follows: a groupId of 5 was written as 1,
            // 5 and reads back as 5, while null was written as a lone 0.
            return SubPackage(
                if(parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readSerializable() as Localizations?,
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readSerializable() as Localizations?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubPackage?> {
            return arrayOfNulls(size)
        }
    }
}
