/*
 * Carries a promotion product's identifiers, name, price and time fields, all nullable, and makes
 * the product Parcelable so it can be passed between Android components. A Parcel cannot hold a
 * null Long, so each nullable Long is written as an Int flag, followed by the value only when it
 * is non-null. Strings go through writeString, which handles null itself. createFromParcel must
 * read flags, longs and strings in exactly the order writeToParcel writes them. priceFormatText
 * gives the price as display text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter

/**
 * Represent product information
 */
data class Product(
    val promotionProductId: Long?,
    val promotionGroupId: Long?,
    val name: String?,
    val description: String?,
    val price: Long?,
    val currencyCode: String?,
    val status: Long?,
    val startTime: Long?,
    val endTime: Long?,
    val createTime: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    fun priceFormatText(): String {
        return NumberFormatter.formatNumber(price.toString())
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, a null promotionProductId writes only 0, while 42 writes 1 and then 42. The
        // reader sees 0, returns null and reads no Long.
        if (promotionProductId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(promotionProductId)
        }
        if (promotionGroupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(promotionGroupId)
        }
        out.writeString(name)
        out.writeString(description)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(price)
        }
        out.writeString(currencyCode)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(status)
        }
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(startTime)
        }
        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endTime)
        }
        if (createTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> =
            object : Parcelable.Creator<Product> {
                override fun createFromParcel(par: Parcel): Product? {
                    // Each nullable Long is read as a flag and then a value: readInt() == 0 yields
                    // null without consuming a Long, otherwise the next Long is read. Reads are
                    // positional, so this list must match writeToParcel field by field.
                    return Product(
                        promotionProductId = if (par.readInt() == 0) null else par.readLong(),
                        promotionGroupId = if (par.readInt() == 0) null else par.readLong(),
                        name = par.readString(),
                        description = par.readString(),
                        price = if (par.readInt() == 0) null else par.readLong(),
                        currencyCode = par.readString(),
                        status = if (par.readInt() == 0) null else par.readLong(),
                        startTime = if (par.readInt() == 0) null else par.readLong(),
                        endTime = if (par.readInt() == 0) null else par.readLong(),
                        createTime = if (par.readInt() == 0) null else par.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
