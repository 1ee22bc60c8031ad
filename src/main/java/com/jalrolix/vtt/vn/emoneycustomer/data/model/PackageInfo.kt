/*
 * Holds one internet package's details as nullable fields, which Gson fills through the serialized
 * names. The class also makes itself Parcelable: writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in that same order through CREATOR. The five
 * lookup helpers each take a type string and find the matching PackageFTTHType entry, ignoring
 * case. If no entry matches, they fall back to the HOME entry, so the UI always gets a colour or
 * icon resource.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.PackageFTTHType

data class PackageInfo(

	@Expose
	@SerializedName("id")
	val id: Long? = 0,

	@Expose
	@SerializedName("code")
	val code: String? = "",

	@Expose
	@SerializedName("payAdvance")
	val payAdvance: Long? = 0,

	@Expose
	@SerializedName("speed")
	val speed: Long? = 0,

	@Expose
	@SerializedName("price")
	val price: String? = "",

	@Expose
	@SerializedName("name")
	val name: String? = "",

	@Expose
	@SerializedName("installation")
	val installation: String? = "",

	@Expose
	@SerializedName("deposit")
	val deposit: String? = "",

	@Expose
	@SerializedName("modemWifi")
	val modemWifi: String? = "",

	@Expose
	@SerializedName("promotion")
	val promotion: String? = "",

	@Expose
	@SerializedName("description")
	val description: String? = "",

	@Expose
	@SerializedName("subDescription")
	val subDescription: String? = "",

	@Expose
	@SerializedName("packageType")
	val packageType: String? = "",

	@Expose
	@SerializedName("language")
	val language: String? = "",

	@Expose
	@SerializedName("status")
	val status: String? = "",

	@Expose
	@SerializedName("createdDate")
	val createdDate: String? = "",

	@Expose
	@SerializedName("updatedDate")
	val updatedDate: String? = ""

) : Parcelable {
	/**
	 * Reads fields in exactly the order writeToParcel writes them. Long fields go through
	 * readValue, so a written null comes back as null, and as? Long also turns anything else into
	 * null. Reordering either side shifts every later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readString(),
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * Scans PackageFTTHType values for the first whose packageType equals type, ignoring case. For
	 * example, "home" and "HOME" match alike, while an unknown value such as "xyz" falls back to
	 * HOME's colorBg.
	 */
	fun getColorBg(type: String): Int {
		val packageType =
			PackageFTTHType.values().find { it.packageType.equals(type, ignoreCase = true) }
		return packageType?.colorBg ?: PackageFTTHType.HOME.colorBg
	}

	/**
	 * Uses the same case-insensitive lookup with the HOME fallback, but returns colorContent.
	 */
	fun getColorContent(type: String): Int {
		val packageType =
			PackageFTTHType.values().find { it.packageType.equals(type, ignoreCase = true) }
		return packageType?.colorContent ?: PackageFTTHType.HOME.colorContent
	}

	/**
	 * Uses the same lookup and fallback as getColorBg, but returns colorMain.
	 */
	fun getColorMain(type: String): Int {
		val packageType =
			PackageFTTHType.values().find { it.packageType.equals(type, ignoreCase = true) }
		return packageType?.colorMain ?: PackageFTTHType.HOME.colorMain
	}


	/**
	 * Uses the same lookup and fallback as getColorBg, but returns colorTransparent.
	 */
	fun getColorTransparent(type: String): Int {
		val packageType =
			PackageFTTHType.values().find { it.packageType.equals(type, ignoreCase = true) }
		return packageType?.colorTransparent ?: PackageFTTHType.HOME.colorTransparent
	}

	/**
	 * Uses the same lookup and fallback as getColorBg, but returns the icon resource.
	 */
	fun getIcon(type: String): Int {
		val packageType =
			PackageFTTHType.values().find { it.packageType.equals(type, ignoreCase = true) }
		return packageType?.icon ?: PackageFTTHType.HOME.icon
	}

	/**
	 * Uses writeValue for the Long fields so that nulls survive. This order must stay in step with
	 * the Parcel constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(id)
		parcel.writeString(code)
		parcel.writeValue(payAdvance)
		parcel.writeValue(speed)
		parcel.writeString(price)
		parcel.writeString(name)
		parcel.writeString(installation)
		parcel.writeString(deposit)
		parcel.writeString(modemWifi)
		parcel.writeString(promotion)
		parcel.writeString(description)
		parcel.writeString(subDescription)
		parcel.writeString(packageType)
		parcel.writeString(language)
		parcel.writeString(status)
		parcel.writeString(createdDate)
		parcel.writeString(updatedDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
	 * when it unparcels this class.
	 */
	companion object CREATOR : Parcelable.Creator<PackageInfo> {
		override fun createFromParcel(parcel: Parcel): PackageInfo {
			return PackageInfo(parcel)
		}

		override fun newArray(size: Int): Array<PackageInfo?> {
			return arrayOfNulls(size)
		}
	}
}
