/*
 * Packs voucher details into an Android Parcel so they can travel between components and be
 * rebuilt on the other side. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order by calling the constructor
 * positionally. The two methods share no state and agree only on field order and the presence-flag
 * format, so adding, removing or reordering a field must change both together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

class VoucherRequest(
    var voucherType: String? = null,
    var currency: Int? = null,
    var voucherTransactionId: Long? = null,
    var voucherValue: Double? = null,
    var minTransactionAmountUsd: Double? = null,
    var minTransactionAmountKhr: Double? = null,
    var voucherId: Long? = null,
    var maxVoucherValueUsd: Double? = null,
    var maxVoucherValueKhr: Double? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // voucherType goes through writeString, which records null by itself, so it needs no
        // presence flag.
        parcel.writeString(voucherType)
        // Copying the property into a local lets the null check smart-cast it, since a var
        // property could change between the check and the write.
        val currency = this.currency
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currency)
        }
        val voucherTransactionId = this.voucherTransactionId
        if (voucherTransactionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(voucherTransactionId)
        }
        val voucherValue = this.voucherValue
        if (voucherValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(voucherValue)
        }
        val minTransactionAmountUsd = this.minTransactionAmountUsd
        if (minTransactionAmountUsd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minTransactionAmountUsd)
        }
        val minTransactionAmountKhr = this.minTransactionAmountKhr
        if (minTransactionAmountKhr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minTransactionAmountKhr)
        }
        val voucherId = this.voucherId
        if (voucherId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(voucherId)
        }
        val maxVoucherValueUsd = this.maxVoucherValueUsd
        if (maxVoucherValueUsd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxVoucherValueUsd)
        }
        val maxVoucherValueKhr = this.maxVoucherValueKhr
        if (maxVoucherValueKhr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxVoucherValueKhr)
        }
    }

    /**
     * Nothing in writeToParcel writes a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherRequest> {
        override fun createFromParcel(parcel: Parcel): VoucherRequest {
            // Each argument reads the flag first and reads the value only when the flag is
            // nonzero; for example, a null currency writes just 0, so the next readInt is the
            // voucherTransactionId flag.
            return VoucherRequest(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * The Creator contract requires this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<VoucherRequest?> {
            return arrayOfNulls(size)
        }
    }
}
