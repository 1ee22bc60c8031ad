/*
 * Models a bank entry with its codes, numeric type and status fields, and a nested
 * BankConfiguration holding per-currency cash-in and cash-out limits as strings. Helpers pick the
 * USD limits when the currency is 0 and the KHR limits for any other value. The Parcelable code
 * writes the constructor fields, the nested configuration included, in a fixed order that CREATOR
 * reads back identically. The UI-only vars are excluded from that order and are lost across a
 * parcel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

data class LocalBank constructor(
    val bankCode: String = "",
    val bankShortName: String = "",
    val bankName: String = "",
    val type: Int = 0,
    val group: Int = 0,
    val ordinal: Int = 0,
    val status: Int = 0,
    val linked: Int = 0,
    val configurations: BankConfiguration = BankConfiguration(),
    var cashType: String = "out",
    val icon: String? = "",
    val url: String? = "",
) : BaseModel(), Parcelable {

    // not part of equals, copy or the parcel
    var headerTitle: String = ""          // use when add header into rcv
    var tag: String = ""
    var rightIconRes: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is a contract with createFromParcel below. Reordering, adding or removing a
     * write here without the matching read would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(bankShortName)
        parcel.writeString(bankName)
        parcel.writeInt(type)
        parcel.writeInt(group)
        parcel.writeInt(ordinal)
        parcel.writeInt(status)
        parcel.writeInt(linked)
        // The configuration is written inline into the same parcel, between linked and cashType.
        // BankConfiguration.CREATOR reads it back at that exact position.
        configurations.writeToParcel(parcel, flags)
        parcel.writeString(cashType)
        parcel.writeString(icon)
        parcel.writeString(url)
    }

    fun isAcledaBank(): Boolean = bankCode == "ACL"

    fun isNeedReceiverAccountNumber(): Boolean = type == 2 || type == 3

    /**
     * Both branches delegate to isAmountOk with the same arguments, so the result equals
     * isAmountOk(amount, currency).
     */
    fun isAmountCashInOk(amount: String, @PaymentMarker currency: Int): Boolean {
        return if (currency == 0) isAmountOk(
            amount,
            currency
        ) else isAmountOk(amount, currency)
    }

    fun isUnderMaintainance(): Boolean {
        return status == 0 // TODO Check bank status
    }

    fun isAmountOk(amount: String, @PaymentMarker currency: Int): Boolean {
        return if (currency == 0) amount.toDouble() >= configurations.minCashInUsd.toDouble() && amount.toDouble() <= configurations.maxCashInUsd.toDouble()
        else amount.toDouble() >= configurations.minCashInKhr.toDouble() && amount.toDouble() <= configurations.maxCashInKhr.toDouble()
    }

    fun getMinCashIn(@PaymentMarker currency: Int): String? {
        return if (currency == 0) configurations.minCashInUsd else configurations.minCashInKhr
    }

    fun getMaxCashIn(@PaymentMarker currency: Int): String? {
        return if (currency == 0) configurations.maxCashInUsd else configurations.maxCashInKhr
    }

    fun getMinCashOut(@PaymentMarker currency: Int): String? {
        return if (currency == 0) configurations.minCashOutUsd else configurations.minCashOutKhr
    }

    fun getMaxCashOut(@PaymentMarker currency: Int): String? {
        return if (currency == 0) configurations.maxCashOutUsd else configurations.maxCashOutKhr
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalBank> {
            // The first three strings and cashType are force-unwrapped, so a parcel carrying null
            // in those slots throws here. The reads mirror writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): LocalBank {
                return LocalBank(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    BankConfiguration.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<LocalBank?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an all-default bank whose only distinct value is headerTitle. Since headerTitle
         * is outside the constructor, title items with different titles still compare equal.
         */
        fun newTitleItem(title: String): LocalBank {
            return LocalBank().apply { this.headerTitle = title }
        }

    }
}
