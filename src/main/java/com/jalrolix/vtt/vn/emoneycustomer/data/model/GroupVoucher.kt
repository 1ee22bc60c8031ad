/*
 * Holds one voucher and turns its raw fields into display text: a service label, a unit suffix, a
 * trimmed amount, a quantity, an icon index and the date to show. It is Parcelable, so
 * writeToParcel and the private Parcel constructor must handle the fields in exactly the same
 * order. Nullable numbers travel as a 0/1 flag followed by the value, strings are written
 * directly, and the service list goes as a count followed by each item. voucherId, voucherStatus
 * and isSelect are mutable, so callers can change them after construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils

/**
 * The defaults only apply to Kotlin calls that leave those arguments out; the Parcel constructor
 * passes every argument explicitly.
 */
data class GroupVoucher(
    var voucherId: Long?,
    val voucherTransactionId: Long?,
    val voucherValue: Double?,
    val minTransactionAmountUsd: Double? = 0.0,
    val minTransactionAmountKhr: Double? = 0.0,
    val maxVoucherValueUsd: Double?,
    val maxVoucherValueKhr: Double?,
    val currency: Int?,
    val voucherQuantity: Int?,
    val percentValue: Int?,
    var voucherStatus: Int?,
    val voucherType: String?,
    val serviceType: String?,
    val voucherBackground: String?,
    val voucherHomeBackground: String?,
    val voucherDetail: String?,
    val expireDate: String?,
    val useDate: String?,
    val startDate: String?,
    val voucherServiceList: List<VoucherServiceItem>,
    var isSelect: Boolean = false,
    val remainingDay: Int? = 0,
    val voucherIconImage: String? = "",
    val voucherName: String? = "",
    val voucherCode: String? = "",
) : Parcelable {
    /**
     * isSelect is written to the parcel, so a toggled selection survives being passed between
     * components.
     */
    fun changeSelect() {
        isSelect = !isSelect
    }

    /**
     * The match is case-sensitive, so only the exact codes "vi" and "Km" pick those strings; any
     * other code returns the English one.
     */
    fun multiLanguageUnit(stringkm: String, stringen: String,stringvi: String):String{
        return when (LanguageUtils.getDeviceLanguage()){
            "vi" -> stringvi
            "Km" -> stringkm
            else -> stringen
        }
    }

    // Nullable values are stored as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { VoucherServiceItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * HAPPY_DATA and EXCHANGE_DATA share the label "Data"; a null or unlisted serviceType gives an
     * empty string.
     */
    fun nameVoucher(): String {
        return when (serviceType) {
            "TOPUP" -> "Top up"
            "WATER" -> "Water"
            "EDC" -> "EDC"
            "HAPPY_SPIN" -> "Spin"
            "HAPPY_GEM" -> "Adventure"
            "HAPPY_DATA" -> "Data"
            "EXCHANGE_DATA" -> "Data"
            else -> ""
        }
    }

    /**
     * Returns true for every serviceType other than "EDC" and "WATER", null included.
     */
    fun isWaterAndEDC():Boolean{
        return serviceType != "EDC" && serviceType != "WATER"
    }

    /**
     * For "amount", a currency of 840 gives "USD" and any other value, null included, gives "KHR".
     * An unlisted or null voucherType falls through to "%".
     */
    fun valueVoucher(): String {
        return when (voucherType) {
            "amount" -> if (currency == 840) "USD" else "KHR"
            "gem" -> {
                // Plural only from 2 upward, so a voucherValue of 1.5 still gets "Gem"; the Khmer
                // word is the same in both cases.
                if (voucherValue != null && voucherValue >= 2) multiLanguageUnit("ត្បូង","Gems","Gems") else multiLanguageUnit("ត្បូង","Gem","Gem")
            }
            "data" -> "GB"
            "spin" -> {
                // Only the English text changes with the count; the Khmer and Vietnamese words are
                // the same for 1 and for 2.
                if (voucherValue != null && voucherValue >= 2) multiLanguageUnit("បង្វិល","Spins","Lượt") else multiLanguageUnit("បង្វិល","Spin","Lượt")
            }
            else -> "%"
        }
    }

    /**
     * Works on Double.toString, so 5.0 becomes "5" while 2.5 stays "2.5". A null voucherValue
     * yields the text "null".
     */
    fun intVoucherAmount() : String {
        return if (voucherValue.toString().endsWith(".0")) {
            voucherValue.toString().replace(".0", "")
        } else if (voucherValue.toString().endsWith(".00")) voucherValue.toString()
            .replace(".00", "") else voucherValue.toString()

    }

    /**
     * For example, a quantity of 3 gives "x3".
     */
    fun valueQuantity(): String {
        return "x$voucherQuantity"
    }

    /**
     * EXCHANGE_DATA gets 3 here, even though nameVoucher groups it with HAPPY_DATA.
     */
    fun typeDisplayIcon(): Int {
        return when (serviceType) {
            "HAPPY_GEM" -> 1
            "HAPPY_SPIN" -> 2
            "HAPPY_DATA" -> 0
            else -> 3
        }
    }

    fun setupDate(): String {

        val dateOutput: String?

        // Used vouchers show the use date without its last three characters.
        if (voucherStatus == 2) {
            // A useDate shorter than three characters after trimming becomes an empty string.
            dateOutput = useDate?.let { it.trim().dropLast(3) }
            // If useDate is null, the result is the text "null".
            return dateOutput.toString()
        }
        // A null expireDate likewise returns the text "null".
        return expireDate?.trim().toString()
    }

    /**
     * Each write here must mirror the read at the same position in the Parcel constructor;
     * reordering one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null value writes only the 0 flag, so the reader skips reading the value itself.
            voucherId.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
            voucherTransactionId.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
            voucherValue.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
            minTransactionAmountUsd.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
            minTransactionAmountKhr.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
            maxVoucherValueUsd.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
            maxVoucherValueKhr.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
            currency.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
            voucherQuantity.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
            percentValue.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
            voucherStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
            writeString(voucherType)
            writeString(serviceType)
            writeString(voucherBackground)
            writeString(voucherHomeBackground)
            writeString(voucherDetail)
            writeString(expireDate)
            writeString(useDate)
            writeString(startDate)
            // The count comes first so that the reader's List(size) builds exactly that many items
            // through VoucherServiceItem.CREATOR.
            writeInt(voucherServiceList.size)
            for (item in voucherServiceList) {
                item.writeToParcel(this, flags)
            }
            // Written as 1 or 0; the reader treats any non-zero value as true.
            writeInt(if (isSelect) 1 else 0)
            // Even though remainingDay defaults to 0, it is still flag-encoded, because a null can
            // arrive through the constructor.
            remainingDay.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
            writeString(voucherIconImage)
            writeString(voucherName)
            writeString(voucherCode)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up a static field named CREATOR, and naming the companion object CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<GroupVoucher> {
        override fun createFromParcel(parcel: Parcel): GroupVoucher {
            return GroupVoucher(parcel)
        }

        /**
         * The array starts with every slot null; the framework fills it with instances.
         */
        override fun newArray(size: Int): Array<GroupVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
