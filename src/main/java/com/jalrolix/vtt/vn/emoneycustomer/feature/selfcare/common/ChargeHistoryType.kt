/*
 * Pairs each kind of charge history entry, which is call, data, SMS or other, with a label string
 * resource and an icon drawable resource.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

import com.jalrolix.vtt.vn.emoneycustomer.R

enum class ChargeHistoryType(val nameType: Int, val icon: Int) {
    CALL(nameType = R.string.tvCall, icon = R.drawable.ic_phone_reeng),
    DATA(nameType = R.string.tvData, icon = R.drawable.ic_data_circle),
    SMS(nameType = R.string.tvSMS, icon = R.drawable.ic_email_circle),
    OTHER(nameType = R.string.tvOthers, icon = R.drawable.ic_phone_data),
}
