/*
 * Describes a roll-over type by id, type, code and localized name and description, and lets it be
 * passed in an Android Parcel. The display text for name and description comes from each
 * Localizations object's value(). The parcel constructor reads fields in the same order that
 * writeToParcel writes them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class RollOverType(
    val id: Int,
    val type: Int,
    val code: String,
    val name: Localizations,
    val description: Localizations
) : Parcelable {

    fun descriptionText(): String {
        return description.value()
    }

    fun nameText(): String {
        return name.value()
    }

    /**
     * The read order must match writeToParcel: id, type, code, name, description. The two
     * Localizations are restored by Java serialization and cast back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as Localizations,
        parcel.readSerializable() as Localizations
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(code)
        parcel.writeSerializable(name)
        parcel.writeSerializable(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RollOverType> {
        override fun createFromParcel(parcel: Parcel): RollOverType {
            return RollOverType(parcel)
        }

        override fun newArray(size: Int): Array<RollOverType?> {
            return arrayOfNulls(size)
        }
    }
}
