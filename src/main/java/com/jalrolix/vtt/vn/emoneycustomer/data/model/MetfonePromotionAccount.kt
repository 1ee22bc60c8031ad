/*
 * Models a promotion account group and its packages; only Package and its nested Validity, Price
 * and Exchange are Parcelable, not the outer group. Each writes its fields in writeToParcel in the
 * same order its CREATOR reads them back, and Package hands its embedded values to the nested
 * CREATORs. Price and Exchange turn their stored strings into display text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatCurrencyNoSymbol
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatNumberOrZero
import java.util.Currency
import java.util.Date

/**
 * Unlike its packages, this group type is not Parcelable.
 */
data class MetfonePromotionAccount(
    val groupId: Int,
    val order: Int,
    val name: Localizations,
    val description: Localizations,
    val packages: List<Package>
){
    /**
     * isSelected is mutable and parcelled; icon below is neither a constructor property nor
     * parcelled, so it resets to empty after a round trip.
     */
    data class Package(
        val code: String,
        val order: Int,
        val name: Localizations,
        val type: String,
        val banner: String,
        val title: Localizations,
        val description: Localizations,
        val validity: Validity,
        val price: Price,
        val exchange: Exchange,
        var isSelected: Boolean = false
    ): Parcelable{
        // Timestamp query parameter keeps image loaders from serving a cached icon
        var icon: String = ""
            get() = "$field?${Date().time}"

        /**
         * Joins name.value(), a hyphen, the price through formatNumberOrZero and the raw currency.
         */
        fun packageText(): String {
            return "${name.value()} - ${price.price.formatNumberOrZero()} ${price.currency}"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order here must match the argument order in CREATOR.createFromParcel; nested values
         * write their own fields inline.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
            out.writeInt(order)
            out.writeSerializable(name)
            out.writeString(type)
            out.writeString(banner)
            out.writeSerializable(title)
            out.writeSerializable(description)
            validity.writeToParcel(out, flags)
            price.writeToParcel(out, flags)
            exchange.writeToParcel(out, flags)
            // Written as 1 or 0 and read back as true for any non-zero int.
            out.writeInt(if (isSelected) 1 else 0)
        }

        /**
         * Builds the Package directly from reads; Kotlin evaluates arguments left to right, which
         * keeps the reads in write order.
         */
        companion object CREATOR : Parcelable.Creator<Package> {
            override fun createFromParcel(parcel: Parcel): Package {
                return Package(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as Localizations,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Localizations,
                    parcel.readSerializable() as Localizations,
                    Validity.createFromParcel(parcel),
                    Price.createFromParcel(parcel),
                    Exchange.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Package?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Localized title, a numeric length and a unit, parcelled in that order.
         */
        data class Validity(val title: Localizations,
                            val validity: Int,
                            val unit: String): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(title)
                out.writeInt(validity)
                out.writeString(unit)
            }

            companion object CREATOR : Parcelable.Creator<Validity> {
                override fun createFromParcel(parcel: Parcel): Validity {
                    return Validity(parcel.readSerializable() as Localizations, parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Validity?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data class Price(val price: String,
                         val currency: String): Parcelable {
            /**
             * currency must be an ISO 4217 code or Currency.getInstance throws
             * IllegalArgumentException; getSymbol uses the default locale, so the prefixed symbol
             * can differ by device.
             */
            fun priceAsCurrencyFormat(): String {
                return Currency.getInstance(currency).getSymbol() + formatCurrencyNoSymbol(price)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(price)
                out.writeString(currency)
            }

            companion object CREATOR : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price {
                    return Price(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Price?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data class Exchange(val exchange: String,
                            val currency: String): Parcelable {
            /**
             * Formatted amount, a space, then the currency as stored.
             */
            fun exChangeText(): String{
                return "${exchange.formatNumberOrZero()} $currency"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(exchange)
                out.writeString(currency)
            }

            companion object CREATOR : Parcelable.Creator<Exchange> {
                override fun createFromParcel(parcel: Parcel): Exchange {
                    return Exchange(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Exchange?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
