/*
 * Holds one notification with its title and message in four languages. It picks the text that
 * matches the app's language code, shows its creation time as elapsed time, and maps its type code
 * to a string resource id. It passes between Android components as a Parcelable, so writeToParcel
 * and createFromParcel must keep the same field order. Each nullable number travels as a 0 or 1
 * flag, and the value follows only when the flag is 1.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatTimeAgo

data class NotificationV2(
    val notificationId: Long,
    val notificationCustomerId: Long?,
    val notificationType: Int,
    val titleEn: String? = null,
    val messageEn: String? = null,
    val titleKh: String? = null,
    val messageKh: String? = null,
    val titleCn: String? = null,
    val messageCn: String? = null,
    val titleVi: String? = null,
    val messageVi: String? = null,
    val createdTime: Long? = null,
    var readStatus: Int? = null,
    val image: String? = null,
    val state: Long = 0,
    val type: Long = 0
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString
     * and is not written to the parcel; an unparcelled copy holds 0.
     */
    var from: Int = 0
    fun convertTypeToString(): Int {
        // Throws NoSuchElementException when no ENotificationType constant has this type code.
        val typeName=ENotificationType.values().first { it.type == this.notificationType }
        return typeName.textId
    }

    fun createTimeFormat(context: Context): String {
        // A null createdTime or a null formatted result both give an empty string.
        return if (createdTime != null) {
            createdTime.formatTimeAgo(context) ?: (""
                    )
        } else ""
    }

    fun messageWithLanguage(): String {
        val language = RepositoryHolder.instance.getLanguageCode()
        // Each non-English language falls back to the English text, then to empty; for example
        // "km" with messageKh null and messageEn "Hi" returns "Hi", and any unlisted code uses
        // English.
        return when (language) {
            "en" -> messageEn ?: ""
            "km" -> messageKh ?: messageEn ?: ""
            "zh" -> messageCn ?: messageEn ?: ""
            "vi" -> messageVi ?: messageEn ?: ""
            else -> messageEn ?: ""
        }
    }

    fun titleWithLanguage(): String {
        val language = RepositoryHolder.instance.getLanguageCode()
        // Same fallback chain as the message lookup, applied to titles.
        return when (language) {
            "en" -> titleEn ?: ""
            "km" -> titleKh ?: titleEn ?: ""
            "zh" -> titleCn ?: titleEn ?: ""
            "vi" -> titleVi ?: titleEn ?: ""
            else -> titleEn ?: ""
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationV2> {
        override fun createFromParcel(parcel: Parcel): NotificationV2 {
            // Reads values in the order writeToParcel writes them; for flagged fields a leading 0
            // means null and no number follows.
            return NotificationV2(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NotificationV2?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(notificationId)
        if (notificationCustomerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(notificationCustomerId)
        }
        parcel.writeInt(notificationType)
        parcel.writeString(titleEn)
        parcel.writeString(messageEn)
        parcel.writeString(titleKh)
        parcel.writeString(messageKh)
        parcel.writeString(titleCn)
        parcel.writeString(messageCn)
        parcel.writeString(titleVi)
        parcel.writeString(messageVi)

        if (createdTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdTime)
        }
        if (readStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after its null
            // check.
            parcel.writeInt(readStatus!!)
        }
        parcel.writeString(image)
        parcel.writeLong(state)
        parcel.writeLong(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
