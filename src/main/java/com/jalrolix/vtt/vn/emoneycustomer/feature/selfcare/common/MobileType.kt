/*
 * Describes each mobile balance category with the resources the self-care screens need to show it:
 * a main color and a charge history color, a name and an icon, a unit label, a detail title, and a
 * detail color and icon.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

import com.jalrolix.vtt.vn.emoneycustomer.R

/**
 * Every field holds an Android resource ID, not a literal value. The unit field decides the
 * suffix: BASIC and EXCHANGE use tvDollar, DATA and ROAMING use tvMB, CALL uses tvMin, and SMS
 * reuses tvSMS as both its name and its unit.
 */
enum class MobileType(val color: Int, val colorChargeHis: Int, val mobileName: Int, val icon: Int,
                      val unit: Int, val titleHisDetail: Int, val colorDetail: Int, val iconDetail: Int) {
    /**
     * BASIC, ROAMING and CALL all use ic_phone_reeng_sub as their detail icon, so changing that
     * drawable changes all three.
     */
    BASIC(color = R.color.color_selfcare_basic, colorChargeHis = R.color.color_charge_history_basic, mobileName = R.string.tvBasic, icon = R.drawable.ic_mobile_basic,
        unit = R.string.tvDollar, titleHisDetail = R.string.tvBasicAccount, colorDetail = R.color.color_selfcare_detail_basic,
        iconDetail = R.drawable.ic_phone_reeng_sub),
    EXCHANGE(color = R.color.color_selfcare_exchange, colorChargeHis = R.color.color_charge_history_exchange, mobileName = R.string.tvExchange, icon = R.drawable.ic_mobile_exchange,
        unit = R.string.tvDollar, titleHisDetail = R.string.tvExchangeAccount, colorDetail = R.color.color_selfcare_detail_exchange,
        iconDetail = R.drawable.ic_exchange_circle),
    DATA(color = R.color.color_selfcare_data, colorChargeHis = R.color.color_charge_history_data, mobileName = R.string.tvData, icon = R.drawable.ic_mobile_data,
         unit = R.string.tvMB, titleHisDetail = R.string.tvDataAccount, colorDetail = R.color.color_selfcare_detail_data,
         iconDetail = R.drawable.ic_data_circle_sub),
    /**
     * ROAMING is measured in the same MB unit as DATA but has its own colors and account title.
     */
    ROAMING(color = R.color.color_selfcare_roaming, colorChargeHis = R.color.color_charge_history_roaming, mobileName = R.string.tvRoaming, icon = R.drawable.ic_mobile_roaming,
        unit = R.string.tvMB, titleHisDetail = R.string.tvRoamingAccount, colorDetail = R.color.color_selfcare_detail_roaming,
        iconDetail = R.drawable.ic_phone_reeng_sub),
    CALL(color = R.color.color_selfcare_call, colorChargeHis = R.color.color_charge_history_call, mobileName = R.string.tvCall, icon = R.drawable.ic_mobile_call,
         unit = R.string.tvMin, titleHisDetail = R.string.tvCallAccount, colorDetail = R.color.color_selfcare_detail_call,
         iconDetail = R.drawable.ic_phone_reeng_sub),
    SMS(color = R.color.color_selfcare_sms, colorChargeHis = R.color.color_charge_history_sms, mobileName = R.string.tvSMS, icon = R.drawable.ic_mobile_sms,
        unit = R.string.tvSMS, titleHisDetail = R.string.tvSMSAccount, colorDetail = R.color.color_selfcare_detail_sms,
        iconDetail = R.drawable.ic_email_circle_sub)
}
