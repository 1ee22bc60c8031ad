/*
 * Carries the details of an exchange-service purchase (package, receiver, payment and warning
 * data, auto-renew info, shared amounts, screen type) and moves them across Android parcels. The
 * private Parcel constructor reads the fields in exactly the order writeToParcel writes them, so
 * the two must change together. Each nullable object or Int is preceded by a presence flag, 1 or
 * 0, while strings go through writeString/readString, which carry null on their own.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.TransferScreenType

data class MetfoneExchangeServiceInfoResponse constructor(
    val servicePackageInfo: MetfoneExchangeService.Package? = null,
    val receiverMsisdn: String? = null,
    var paymentType: Int? = null,
    val pincode: String? = null,
    val warningStatus: Int? = null,
    val warningType: String? = null,
    val warningCellcardMessage: String? = null,
    val warningMessage: String? = null,
    val autoRenewInfo: MetfoneExchangeService.AutoRenewInfo? = null,
    var amountShare: String? = "",
    var amountTotalShare: String? = "",
    var transferScreenType: TransferScreenType = TransferScreenType.NONE
) : BaseTransactionResponse(), Parcelable {
    /**
     * Used only by CREATOR. For a flagged field, a 0 yields null and nothing more is read for it;
     * otherwise the value follows. The screen type is rebuilt by name, so a missing string or an
     * unknown name throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else MetfoneExchangeService.Package.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else MetfoneExchangeService.AutoRenewInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        TransferScreenType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Inside run, writeToParcel is the package's own method, which appends its fields
            // after the 1 flag.
            servicePackageInfo?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeString(receiverMsisdn)
            // For example, paymentType 2 writes 1 then 2, while null writes only 0, which the
            // reader maps back to null.
            paymentType?.run {
                writeInt(1)
                writeInt(this)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeString(pincode)
            warningStatus?.run {
                writeInt(1)
                writeInt(this)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeString(warningType)
            writeString(warningCellcardMessage)
            writeString(warningMessage)
            autoRenewInfo?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeString(amountShare)
            writeString(amountTotalShare)
            // Stored by enum name rather than ordinal, to match valueOf on read.
            writeString(transferScreenType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetfoneExchangeServiceInfoResponse> {
        override fun createFromParcel(source: Parcel): MetfoneExchangeServiceInfoResponse {
            return MetfoneExchangeServiceInfoResponse(source)
        }

        override fun newArray(size: Int): Array<MetfoneExchangeServiceInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
