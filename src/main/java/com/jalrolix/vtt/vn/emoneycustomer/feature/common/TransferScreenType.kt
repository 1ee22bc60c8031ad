/*
 * Names the kinds of transfer screen, with NONE as the default value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

enum class TransferScreenType {
    NONE,
    EXCHANGE_MONEY_SCREEN,
    WATER_MONEY,
    ELECTRICITY_MONEY,
    ACLEDA_BANK_TYPE
}
