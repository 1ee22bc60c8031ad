/*
 * Models a bank entry that doubles as a list section header and travels between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, with the name map written as a count followed by key/value pairs. newTitleItem
 * builds a header-only item with every field at its default.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

data class Bank(
    val id: String = "",
    val bankId: String = "",
    val benId: String = "",
    val code: String = "",
    val name: Map<String, String> = HashMap(),
    val icon: String = "",
    val type: Int = 0,
    val group: Int = 0,
    val ordinal: Int = 0,
    val listCurrencyReceived: List<String>? = null,
    var bankDisplayName: String = "",
    var description: String? = null,
) : BaseModel(), Parcelable {
    /**
     * Null list gives null == 2, so false; true only for exactly two entries.
     */
    val isTwoCurrency: Boolean
        get() = listCurrencyReceived?.size == 2
    /**
     * Declared in the body, so copy, equals, hashCode and toString ignore it.
     */
    var headerTitle: String = ""

    companion object {
        /**
         * Every constructor field keeps its default; only headerTitle identifies the item.
         */
        fun newTitleItem(title: String): Bank {
            val item = Bank()
            item.headerTitle = title
            return item
        }

        @Suppress("unchecked_cast")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bank> {
            // Each !! throws a NullPointerException if the parcel holds null where a non-null
            // field is expected; description is the only string read without it.
            override fun createFromParcel(parcel: Parcel): Bank {
                val id = parcel.readString()!!
                val bankId = parcel.readString()!!
                val benId = parcel.readString()!!
                val code = parcel.readString()!!
                // The count written by writeToParcel decides how many key/value pairs follow; for
                // example, 2 means four strings.
                val nameSize = parcel.readInt()
                // entries are stored exactly as read from the parcel
                val name = LinkedHashMap<String?, String?>(nameSize)
                repeat(nameSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    name[key] = value
                }
                val icon = parcel.readString()!!
                val type = parcel.readInt()
                val group = parcel.readInt()
                val ordinal = parcel.readInt()
                val listCurrencyReceived = parcel.createStringArrayList()
                val bankDisplayName = parcel.readString()!!
                val description = parcel.readString()

                // The map cast is unchecked, so no runtime check confirms that keys and values are
                // non-null.
                return Bank(
                    id = id,
                    bankId = bankId,
                    benId = benId,
                    code = code,
                    name = name as Map<String, String>,
                    icon = icon,
                    type = type,
                    group = group,
                    ordinal = ordinal,
                    listCurrencyReceived = listCurrencyReceived,
                    bankDisplayName = bankDisplayName,
                    description = description,
                )
            }

            override fun newArray(size: Int): Array<Bank?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bankId)
        parcel.writeString(benId)
        parcel.writeString(code)
        // Writing the size first lets createFromParcel presize its map and know when the pairs
        // end.
        parcel.writeInt(name.size)
        name.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(icon)
        parcel.writeInt(type)
        parcel.writeInt(group)
        parcel.writeInt(ordinal)
        // createStringArrayList reads this back, so a null list stays null.
        parcel.writeStringList(listCurrencyReceived)
        parcel.writeString(bankDisplayName)
        parcel.writeString(description)
    }
}
