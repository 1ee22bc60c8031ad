/*
 * Notification record that is passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the sixteen constructor properties in the same order and with the
 * same types, because a Parcel has no field names. The two derived properties are not written. The
 * constructor recomputes them when the object is rebuilt.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime

data class Notification(
        val id: Long,
        val refID: String?,
        val createTime: Long,
        val updateTime: String? = null,
        val sender: String?,
        val receiverMsisdn: String?,
        val mobileUserAccountID: Long,
        val channel: String?,
        val title: String?,
        val shortContent: String?,
        val messageType: String?,
        val status: Long,
        val contentType: String?,
        val contentLanguage: String?,
        val fullContent: String?,
        val mobileLoginDeviceID: Long
) : Parcelable {
    /**
     * Computed once at construction and stored, not evaluated each time it is read.
     */
    val createTimeFormat: String? = createTime.formatDateTime()
    /**
     * Falls back to shortContent only when fullContent is null. An empty fullContent string is
     * still used as the content.
     */
    val content: String? = if (fullContent === null) shortContent else fullContent

    /**
     * Writes Long for non-null numbers and String for nullable text. Adding a property means
     * adding it at the matching position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(refID)
        parcel.writeLong(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(sender)
        parcel.writeString(receiverMsisdn)
        parcel.writeLong(mobileUserAccountID)
        parcel.writeString(channel)
        parcel.writeString(title)
        parcel.writeString(shortContent)
        parcel.writeString(messageType)
        parcel.writeLong(status)
        parcel.writeString(contentType)
        parcel.writeString(contentLanguage)
        parcel.writeString(fullContent)
        parcel.writeLong(mobileLoginDeviceID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android framework looks up a static CREATOR field to rebuild the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong()
            )
        }

        /**
         * Used by the framework for typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }


}
