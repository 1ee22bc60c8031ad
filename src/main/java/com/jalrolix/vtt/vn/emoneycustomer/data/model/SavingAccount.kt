/*
 * Models one saving account, read from JSON by Gson and passed between Android components as a
 * Parcelable. The raw balance, the dates and the nested roll-over and interest-rate objects are
 * kept as given. The *Text methods turn these into display strings and fall back to "--" where a
 * value is absent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.util.Strings
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate

/**
 * Gson fills interestType from the JSON key rollOver, or from rollOverType or interestType when
 * one of those appears instead.
 */
data class SavingAccount(
    val accountNumber: String?,
    val balance: String?,
    val currency: Int,
    @SerializedName(value = "rollOver", alternate = ["rollOverType", "interestType"])
    val interestType: RollOverType?,
    val interestRate: InterestRate?,
    val startDate: Long,
    val endDate: Long
) : Parcelable {
    /**
     * Returns "--" when Strings.isEmptyOrWhitespace(balance) is true, otherwise the formatted balance.
     */
    fun balanceFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(balance)) {
            "--"
        } else {
            NumberFormatter.formatNumber(balance!!)
        }
    }

    fun endDateText(): String {
        return formatDate(endDate)
    }

    fun interTypeText(): String {
        return this.interestType?.nameText() ?: "--"
    }

    fun startDateText(): String {
        return formatDate(startDate)
    }

    fun startDateWithEndDateText(): String {
        // Joins both formatted dates with " - ", so a start text A and an end text B give "A - B".
        return "${startDateText()} - ${endDateText()}"
    }

    fun termFullText(): String {
        // interestRate builds the term text from both dates, which are already formatted. A null
        // interestRate yields "--".
        return interestRate?.termFormat(
            formatDate(startDate),
            formatDate(endDate)
        ) ?: "--"
    }

    /**
     * The field order here must mirror writeToParcel. The nested Parcelables are read with their
     * own classes' class loaders so that their CREATORs resolve.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(RollOverType::class.java.classLoader),
        parcel.readParcelable(InterestRate::class.java.classLoader),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(balance)
        parcel.writeInt(currency)
        parcel.writeParcelable(interestType, flags)
        parcel.writeParcelable(interestRate, flags)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavingAccount> {
        override fun createFromParcel(parcel: Parcel): SavingAccount {
            return SavingAccount(parcel)
        }

        override fun newArray(size: Int): Array<SavingAccount?> {
            return arrayOfNulls(size)
        }
    }
}
