/*
 * Holds account fields and balances as strings. msisdn defaults to empty; only accountType and
 * accountApprovalStatus can be reassigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class UserInfo(
        val accountStatus: Int,
        var accountType: Int,
        val gender: Int,
        val khrBalance: String,
        val msisdn: String = "",
        val name: String,
        val usdBalance: String,
        val otpType: Int,
        var accountApprovalStatus: Int?,
        val idType: String?,
        val idNumber: String?,
        val idIssueDate: String?,
        val idIssuePlace: String?,
        val birthday: String?
) : BaseModel()
