/*
 * Models a group of exchange packages and carries it between Android components in a Parcel. Each
 * class writes its fields in a fixed order in writeToParcel and reads them back in that same order
 * in its Parcel constructor. The outer group delegates to Package, and Package delegates to
 * Validity, Price and Exchange through their CREATOR objects. Localizations values travel as
 * Serializable, and strings are read back with !!. Price can pack two price and currency pairs
 * into one string each, which its lazy data property splits.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatNumberOrZero
import java.util.Date

/**
 * Same two-character separator that Price splits its packed strings on.
 */
private const val CURRENCY_COMPARE: String = "&_"

data class MetfoneExchangeService(
    val groupId: Int,
    val order: Int,
    val name: Localizations,
    val description: Localizations,
    val packages: List<Package>
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; a change on one side must be mirrored on
     * the other or every later read is shifted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Localizations,
        parcel.readSerializable() as Localizations,
        // Packages are written as a count followed by each package's own fields
        List(parcel.readInt()) { Package.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupId)
        parcel.writeInt(order)
        parcel.writeSerializable(name)
        parcel.writeSerializable(description)
        // The count goes first so the reading constructor knows how many Package records follow.
        parcel.writeInt(packages.size)
        for (item in packages) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<MetfoneExchangeService> {
        override fun createFromParcel(parcel: Parcel): MetfoneExchangeService {
            return MetfoneExchangeService(parcel)
        }

        override fun newArray(size: Int): Array<MetfoneExchangeService?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * isSelected is the only mutable constructor property and is parcelled, so a selection
     * survives the round trip.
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
        val serviceCode: String,
        var isSelected: Boolean = false,
        val subPackageId: Int,
        val image: Localizations,
        val isBestChoice: Int? = null,
        val descriptionTitle: Localizations? = null,
        val descriptionDetail: Localizations? = null,
        val notifyDefaultAutoRenew: Localizations? = null
    ) : Parcelable {
        /**
         * Each read appends the current time in milliseconds, so a stored "a.png" reads as
         * "a.png?<millis>" with a new value every call. icon is outside the primary constructor
         * and not parcelled, so equals, hashCode, copy and parcelling ignore it, and an
         * unparcelled Package starts with an empty field.
         */
        var icon: String = ""
            get() = "$field?${Date().time}"

        /**
         * Mirrors writeToParcel: nested values read their own fields in place, isSelected comes
         * back true for any non-zero int, and isBestChoice reads a presence flag before its value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as Localizations,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Localizations,
            parcel.readSerializable() as Localizations,
            Validity.CREATOR.createFromParcel(parcel),
            Price.CREATOR.createFromParcel(parcel),
            Exchange.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readSerializable() as Localizations,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as Localizations?,
            parcel.readSerializable() as Localizations?,
            parcel.readSerializable() as Localizations?,
        )

        /**
         * Joins name.value() and title.value() with a colon and a space.
         */
        fun packageText(): String {
            return "${name.value()}: ${title.value()}"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeInt(order)
            parcel.writeSerializable(name)
            parcel.writeString(type)
            parcel.writeString(banner)
            parcel.writeSerializable(title)
            parcel.writeSerializable(description)
            validity.writeToParcel(parcel, flags)
            price.writeToParcel(parcel, flags)
            exchange.writeToParcel(parcel, flags)
            parcel.writeString(serviceCode)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(subPackageId)
            parcel.writeSerializable(image)
            // A null value is written as a single 0; otherwise a 1 followed by the value
            val bestChoice = isBestChoice
            if (bestChoice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bestChoice)
            }
            // These nullable values go through writeSerializable, which also takes null, and are
            // read back with a nullable cast.
            parcel.writeSerializable(descriptionTitle)
            parcel.writeSerializable(descriptionDetail)
            parcel.writeSerializable(notifyDefaultAutoRenew)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Package> {
            override fun createFromParcel(parcel: Parcel): Package {
                return Package(parcel)
            }

            override fun newArray(size: Int): Array<Package?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Localized title, a numeric length and its unit, parcelled in that order.
         */
        data class Validity(
            val title: Localizations,
            val validity: Int,
            val unit: String
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readSerializable() as Localizations,
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(title)
                parcel.writeInt(validity)
                parcel.writeString(unit)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Validity> {
                override fun createFromParcel(parcel: Parcel): Validity {
                    return Validity(parcel)
                }

                override fun newArray(size: Int): Array<Validity?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * price and currency may each pack two values joined by "&_".
         */
        data class Price(val price: String, val currency: String) : Parcelable {

            /**
             * Computed once per instance as two (price, currency) pairs. Price "10&_20" with
             * currency "USD&_KHR" gives ("10","USD") and ("20","KHR"). With no separator, or if
             * either split yields fewer than two parts (price "10&_20", currency "USD"), it
             * returns ("0","0") and ("0","1"); parts past the second are ignored.
             */
            val data by lazy {
                var result = "0" to "0"
                var result2 = "0" to "1"
                if (isDoubleData().not()) return@lazy result to result2

                val prices = price.split("&_")
                val currencies = currency.split("&_")
                if (prices.size >= 2 && currencies.size >= 2) {
                    result = prices[0] to currencies[0]
                    result2 = prices[1] to currencies[1]
                }
                result to result2
            }

            /**
             * True when either string holds the separator, even if only one does.
             */
            fun isDoubleData() = price.contains("&_") || currency.contains("&_")

            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(price)
                parcel.writeString(currency)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Packed prices get an empty string; otherwise the price passes through
             * formatNumberOrZero, then a space and the currency.
             */
            fun priceText(): String {
                if (isDoubleData()) return ""
                return "${price.formatNumberOrZero()} $currency"
            }

            companion object CREATOR : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price {
                    return Price(parcel)
                }

                override fun newArray(size: Int): Array<Price?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Exchange(val exchange: String, val currency: String) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(exchange)
                parcel.writeString(currency)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Formatted amount, a space, then the currency as stored.
             */
            fun exChangeText(): String {
                return "${exchange.formatNumberOrZero()} $currency"
            }

            companion object CREATOR : Parcelable.Creator<Exchange> {
                override fun createFromParcel(parcel: Parcel): Exchange {
                    return Exchange(parcel)
                }

                override fun newArray(size: Int): Array<Exchange?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * suggestAutoRenew is read with !!, while message is read without it and may come back null;
     * the "" default applies only when the constructor omits message.
     */
    data class AutoRenewInfo(val suggestAutoRenew: String, val message: String? = "") :
        Parcelable {

        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(suggestAutoRenew)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AutoRenewInfo> {
            override fun createFromParcel(parcel: Parcel): AutoRenewInfo {
                return AutoRenewInfo(parcel)
            }

            override fun newArray(size: Int): Array<AutoRenewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
