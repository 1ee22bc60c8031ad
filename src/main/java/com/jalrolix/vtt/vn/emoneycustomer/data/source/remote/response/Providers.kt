/*
 * Holds one provider entry from a server response and carries it between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in the same order. Each nullable
 * Int or nested object is preceded by a 0/1 presence flag. Localized text comes from
 * LanguageUtils. newTitleItem reuses the class as a section header that carries only headerTitle.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils

data class Providers(
        var partnerId: Int? = null,
        var code: String? = null,
        var icon: String? = null,
        var serviceCode: String? = null,
        var currency: Int = 0,
        var name: Name? = null,
        var serviceInfo: ServiceInfo? = null,
        var ordinal: Int? = null,
        var informationUrl: String? = null,
        var description: Description? = null,
        var configurations: Configurations? = null
) : Parcelable {

    /**
     * Title of a header item; not part of equals or the parcel
     **/
    var headerTitle: String = ""

    companion object {

        /**
         * Makes an otherwise empty entry used as a list header. Every constructor field keeps its
         * default, so two headers compare equal whatever their titles.
         */
        fun newTitleItem(name: Name): Providers {
            val providers = Providers()
            providers.headerTitle = LanguageUtils.nameByLanguage(name)
            return providers
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Providers> = object : Parcelable.Creator<Providers> {

            override fun createFromParcel(parcel: Parcel): Providers {
                // Named arguments are evaluated in the order written, so the reads follow
                // writeToParcel exactly. headerTitle is not restored and comes back empty.
                return Providers(
                        partnerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        code = parcel.readString(),
                        icon = parcel.readString(),
                        serviceCode = parcel.readString(),
                        currency = parcel.readInt(),
                        name = parcel.readSerializable() as Name?,
                        serviceInfo = if (parcel.readInt() == 0) null else ServiceInfo.CREATOR.createFromParcel(parcel),
                        ordinal = if (parcel.readInt() == 0) null else parcel.readInt(),
                        informationUrl = parcel.readString(),
                        description = if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
                        configurations = if (parcel.readInt() == 0) null else Configurations.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an array of nulls, sized for the parcel framework to fill.
            override fun newArray(size: Int): Array<Providers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Prepends a fixed media server base to icon to form the image address.
     */
    val iconPath: String get() = "http://media.emoney.example:8696/mg/" + icon
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null nullable field writes only 0; a present one writes 1 and then its value. For example,
     * partnerId 5 becomes 1, 5, and a null partnerId becomes 0. Nested objects write their own
     * fields inline at that point.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (partnerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(partnerId!!)
        }
        out.writeString(code)
        out.writeString(icon)
        out.writeString(serviceCode)
        out.writeInt(currency)
        out.writeSerializable(name)

        if (serviceInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            serviceInfo!!.writeToParcel(out, flags)
        }

        if (ordinal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ordinal!!)
        }

        out.writeString(informationUrl)

        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description!!.writeToParcel(out, flags)
        }

        if (configurations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            configurations!!.writeToParcel(out, flags)
        }
    }

    /**
     * get detail by language for description
     * @return [String]
     */
    fun descriptionByLanguage(): String = LanguageUtils.descriptionByLanguage(description)

    /**
     * Get partner name by language
     * @return [String]
     */
    fun nameByLanguage(): String = LanguageUtils.nameByLanguage(name)
}
