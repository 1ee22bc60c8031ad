/*
 * Insurances holds one insurance record and can be sent through an Android Parcel. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, so the two
 * must always be changed together. The optional provider is preceded by an int presence flag, and
 * nullable strings rely on writeString/readString carrying null. The small helper methods turn the
 * raw amount, timestamps and contract code into display strings with fixed fallbacks for missing
 * values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.date.DateUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.asDateTime

data class Insurances(
    var providerInfo: Providers? = null,
    var latinName: String = "",
    var khmerName: String = "",
    var contactPhone: String? = null,
    var referralCode: String? = null,
    var referralDate: Long = 0L,
    var idNumber: String? = null,
    var idType: Int,
    var idTypeDesc: String? = null,
    var status: Int,
    var statusDesc: String? = null,
    var description: String? = null,
    var contractCode: String? = null,
    var packagePriceAmount: String? = null,
    var packagePriceCurrency: String? = null,
    var packageType: String? = null,
    var approveDate: Long = 0L,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Insurances> = object : Parcelable.Creator<Insurances> {
            override fun createFromParcel(source: Parcel): Insurances = Insurances(source)
            override fun newArray(size: Int): Array<Insurances?> = arrayOfNulls(size)
        }
    }
    /**
     * Returns the formatted package price, or "0" when the amount is null or empty; the !! is
     * reached only after isEmpty has ruled out null.
     */
    fun amount(): String {
        return if(!TextUtils.isEmpty(this.packagePriceAmount)){
            NumberFormatter.formatNumber(this.packagePriceAmount!!)
        }else "0"
    }

    /**
     * A value of 0L is treated as "no date" and yields an empty string; any other value is
     * converted and formatted as two-digit day and month and four-digit year, separated by
     * slashes.
     */
    fun asDate(value: Long): String {
        return if (value == 0L) {
            ""
        } else {
            DateUtils.format(value.asDateTime().time, "dd/MM/yyyy")
        }
    }

    /**
     * Returns the contract code, or an empty string when it is null or empty, so callers never see
     * null.
     */
    fun contractId(): String {
        return if (!TextUtils.isEmpty(this.contractCode)) {
            this.contractCode!!
        } else ""
    }
    /**
     * The first int is the provider presence flag: 0 leaves providerInfo null, and any other value
     * means a Providers record follows. The two names use !! because their properties are non-null
     * and writeToParcel always writes a string for them.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else Providers.CREATOR.createFromParcel(source) },
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the optional provider
        val providerInfo = this.providerInfo
        if (providerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            providerInfo.writeToParcel(dest, flags)
        }
        // From here every field is written in constructor-parameter order; inserting or reordering
        // a write here without the same change in the constructor shifts every later read.
        dest.writeString(latinName)
        dest.writeString(khmerName)
        dest.writeString(contactPhone)
        dest.writeString(referralCode)
        dest.writeLong(referralDate)
        dest.writeString(idNumber)
        dest.writeInt(idType)
        dest.writeString(idTypeDesc)
        dest.writeInt(status)
        dest.writeString(statusDesc)
        dest.writeString(description)
        dest.writeString(contractCode)
        dest.writeString(packagePriceAmount)
        dest.writeString(packagePriceCurrency)
        dest.writeString(packageType)
        dest.writeLong(approveDate)

    }
}
