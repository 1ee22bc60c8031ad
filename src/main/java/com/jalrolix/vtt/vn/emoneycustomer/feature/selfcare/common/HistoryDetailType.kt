/*
 * Defines the tabs of the usage history detail screen, with a label and an icon for each. ALL and
 * CALL share the same icon.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

import com.jalrolix.vtt.vn.emoneycustomer.R

enum class HistoryDetailType(val tabName: Int, val icon: Int) {
    ALL(tabName = R.string.tvTabAll, icon = R.drawable.ic_phone_reeng_sub),
    CALL(tabName = R.string.tvTabCall, icon = R.drawable.ic_phone_reeng_sub),
    SMS(tabName = R.string.tvTabSMS, icon = R.drawable.ic_email_circle_sub),
    DATA(tabName = R.string.tvTabData, icon = R.drawable.ic_data_circle_sub),
    OTHER(tabName = R.string.tvTabOthers, icon = R.drawable.ic_phone_data_sub)
}
