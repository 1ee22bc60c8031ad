/*
 * Lists the home-screen services, each pairing a drawable resource id for its icon with a string
 * resource id for its label. Kotlin gives ordinal and values() in declaration order, so moving an
 * entry changes both. The blank lines split the first six entries, the regular services and the
 * final insurance entry.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.R

/**
 * Both values are Android resource ids and must be resolved through resources, not shown as
 * numbers.
 */
enum class ServiceHome(val icon: Int, val serviceName: Int) {
    LUCKY_DRAGON(R.drawable.ic_lucky_dragon, R.string.lucky_dragon),
    GAME_GREAT_BUNNY(R.drawable.ic_game_tet_2023, R.string.mighty_ream),
    EXCHANGE_TURN_GAME(R.drawable.ic_exchange_game_turns, R.string.exchange_mighty_ream_turn),
    OSJA_ONE_POINT_FIVE(R.drawable.ic_15_gb, R.string.osja_one_point_five),
    MEGA_EXCHANGE_5_ADD_3(R.drawable.ic_5_gb_add_3gb, R.string.mega_exchange),
    OSJA_ONE(R.drawable.ic_8_gb, R.string.osja_one),

    /**
     * Start of the regular service group that ends with OTHERS.
     */
    RECHARGE_PHONE(R.drawable.ic_home_recharge_phone, R.string.home_options_top_up),
    PIN_CODE(R.drawable.ic_pin_code, R.string.pin_code),
    TELECOM_SERVICE(R.drawable.ic_home_telecom, R.string.telecom_service),
    SELF_CARE(R.drawable.ic_self_care, R.string.self_care),
    UTILITY_PAYMENT(R.drawable.ic_utility_payment, R.string.home_options_utility_payment),
    REPAYMENT(R.drawable.ic_repayment, R.string.home_options_repayment),
    TRANSFER_TO_EMONEY(R.drawable.ic_transfer_emoney, R.string.transfer_to_emoney),
    TRANSFER_TO_BANK(R.drawable.ic_transfer_bank, R.string.transfer_to_bank),
    BUS_TICKET(R.drawable.ic_buss, R.string.bus_ticket),
    GAME_ZONE(R.drawable.ic_game_pn, R.string.game_zone),
    EXCHANGE_MONEY(R.drawable.ic_exchange_money_home, R.string.home_exchange_usd_khr),
    OTHERS(R.drawable.ic_asset_options, R.string.home_options_others),

    /**
     * Last entry and the only one in its group; the semicolon ends the constant list.
     */
    GC_INSURANCE(R.drawable.icon_gc_life_insurance, R.string.gc_life_insurance);

}
