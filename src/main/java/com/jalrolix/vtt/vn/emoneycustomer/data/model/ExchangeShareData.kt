/*
 * Holds the values of an exchange transaction (amounts, fee, discount, receiver, selected package,
 * currency, payment type, pincode and voucher amount) and passes them between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must match field for field, and the
 * nullable package and payment type each carry a leading 0 or 1 flag. The formatting methods turn
 * the stored strings into display text and substitute placeholders when a value is blank.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter

class ExchangeShareData(
    var transId: String? = "",
    var amount: String? = "",
    var totalAmount: String? = "",
    var receiverMsisdn: String? = "",
    var servicePackageInfo: MetfoneExchangeService.Package? = null,
    var fee: String? = "",
    var discount: String? = "",
    var currency: Int = 0,
    var paymentType: Int? = 0,
    var pincode: String? = null,

    var voucherAmount: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ExchangeShareData> {
        override fun createFromParcel(parcel: Parcel): ExchangeShareData {
            // Package.CREATOR rebuilds the package from the bytes that follow its flag. It must
            // read exactly what Package.writeToParcel wrote, or every later field is misaligned.
            return ExchangeShareData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MetfoneExchangeService.Package.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExchangeShareData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transId)
        dest.writeString(amount)
        dest.writeString(totalAmount)
        dest.writeString(receiverMsisdn)
        if (servicePackageInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            servicePackageInfo?.writeToParcel(dest, flags)

        }
        dest.writeString(fee)
        dest.writeString(discount)
        dest.writeInt(currency)
        // Writes 1 and then the value when set, so a paymentType of 2 becomes 1, 2. Null becomes a
        // single 0.
        if (paymentType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            paymentType?.let { dest.writeInt(it) }

        }
        dest.writeString(pincode)
        dest.writeString(voucherAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun amountFormatText(): String {
        // A null, empty or whitespace-only amount shows "--". Otherwise NumberFormatter formats
        // the string.
        return if (Strings.isEmptyOrWhitespace(amount)) "--" else NumberFormatter.formatNumber(amount)
    }

    fun disCountFormatText(): String {
        // Unlike the other amounts, a blank discount shows "0" rather than "--".
        return if (Strings.isEmptyOrWhitespace(discount)) "0" else NumberFormatter.formatNumber(discount)
    }

    fun feeFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(fee)) "--" else NumberFormatter.formatNumber(fee)
    }
    fun totalAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(totalAmount)) "--" else NumberFormatter.formatNumber(totalAmount)
    }

    fun isShowVoucher(): Boolean{
        // Returns true for any non-empty voucherAmount, so whitespace-only text such as " " still
        // counts, unlike the blank checks above.
        return !voucherAmount.isNullOrEmpty()
    }

}
