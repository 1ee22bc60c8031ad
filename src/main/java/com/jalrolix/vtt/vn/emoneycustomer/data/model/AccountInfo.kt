/*
 * Binds an account-information JSON object through Gson, each annotated field mapped to its
 * serialized key and nullable with a default. isExpand carries no annotations, so a Gson built to
 * require @Expose neither reads nor writes it. getColor maps an account-type code to a color
 * through AccountType.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.AccountType

data class AccountInfo(
        @Expose
        @SerializedName("phoneNumber")
        val phoneNumber: String? = "",
        @Expose
        @SerializedName("customerName")
        val customerName: String? = "",
        @Expose
        @SerializedName("transferCurrency")
        val transferCurrency: String? = "",
        @Expose
        @SerializedName("prepaid")
        val prepaid: Any? = null,
        @Expose
        @SerializedName("debit")
        val debit: Any? = null,
        @Expose
        @SerializedName("blockDate")
        val blockDate: String? = "",
        @Expose
        @SerializedName("contractIdInfor")
        val contractIdInfor: String? = "",
        @Expose
        @SerializedName("address")
        val address: String? = "",
        @Expose
        @SerializedName("contractServiceTypes")
        val contractServiceTypes: String? = "",
        @Expose
        @SerializedName("ftthName")
        val ftthName: String? = "",
        @Expose
        @SerializedName("contractPoint")
        val contractPoint: String? = "",
        @Expose
        @SerializedName("level")
        val level: String? = "",
        @Expose
        @SerializedName("packageMonth")
        val packageMonth: String? = "",

        var isExpand: Boolean = false
) {
    /**
     * Depends only on its argument, not on this record's fields: the first AccountType in
     * declaration order whose accType equals the code ignoring case wins, and a null or unmatched
     * code falls back to ACCOUNT_TYPE_1's colorMain.
     */
    fun getColor(accType: String?): Int {
        return AccountType.values()
                .firstOrNull { it.accType.equals(accType, ignoreCase = true) }
                ?.colorMain ?: AccountType.ACCOUNT_TYPE_1.colorMain
    }
}
