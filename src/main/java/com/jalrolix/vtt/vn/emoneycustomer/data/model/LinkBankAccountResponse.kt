/*
 * Bank-account link response, extending BaseResponse, that is made Parcelable by hand. Each
 * nullable list is written as a flag (0 for null, 1 otherwise), then its size, then each element
 * through Java serialization. The CREATOR reads the same sequence back, so both sides must change
 * together. No BaseResponse fields are written here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

data class LinkBankAccountResponse(
    val accountCards: List<AccountCard>? = null,
    val balance: Int,
    val currency: Int,
    val expiredOtp: Int,
    val linkBanks: MutableList<LinkBank>?,
    val requireOtp: Int,
    val transId: Long,
    val transTime: Long,
) : BaseResponse(), Parcelable {
    /**
     * Returns the card count as text, and returns "0" both for a null list and for an empty one.
     */
    fun getAccountCardSize(): String {
        accountCards?.size?.let {
            return it.toString()
        } ?: return "0"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (accountCards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the elements so the reader knows how many to read back.
            out.writeInt(accountCards.size)
            accountCards.forEach { out.writeSerializable(it) }
        }
        // These ints sit between the two lists, and createFromParcel reads them at this exact
        // position.
        out.writeInt(balance)
        out.writeInt(currency)
        out.writeInt(expiredOtp)
        if (linkBanks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(linkBanks.size)
            linkBanks.forEach { out.writeSerializable(it) }
        }
        out.writeInt(requireOtp)
        out.writeLong(transId)
        out.writeLong(transTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkBankAccountResponse> {
        override fun createFromParcel(parcel: Parcel): LinkBankAccountResponse {
            // A flag of 0 gives null; otherwise the next int is the count. A count of 0 gives the
            // empty range 1..0 and so an empty list, while a count of 2 reads two elements.
            val listAccountCard = if (parcel.readInt() == 0) null else {
                arrayListOf<AccountCard>().apply {
                    for (index in 1..(parcel.readInt())) {
                        // The cast throws ClassCastException if the stored object is not an
                        // AccountCard.
                        add(parcel.readSerializable() as AccountCard)
                    }
                }
            }
            val balance = parcel.readInt()
            val currency = parcel.readInt()
            val expiredOtp = parcel.readInt()
            val listLinkBank =
                if (parcel.readInt() == 0) null else arrayListOf<LinkBank>().apply {
                    for (index in 1..(parcel.readInt())) {
                        add(parcel.readSerializable() as LinkBank)
                    }
                }
            // These trailing fields are read last, matching writeToParcel.
            val requireOtp = parcel.readInt()
            val transId = parcel.readLong()
            val transTime = parcel.readLong()
            return LinkBankAccountResponse(
                listAccountCard, balance, currency,
                expiredOtp, listLinkBank, requireOtp, transId, transTime
            )
        }

        override fun newArray(size: Int): Array<LinkBankAccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
