/*
 * Lists the kinds of transaction, each with a fixed label string. Labels do not always follow the
 * constant names (TRANSFER_TO_NON_EMONEY has "TransferToNoneMoney"), so name() and label cannot
 * stand in for each other.
 */
package com.jalrolix.vtt.vn.emoneycustomer.annotation

enum class TransactionType(val label: String) {
    TRANSFER_TO_EMONEY("TransferToeMoney"),
    TRANSFER_TO_NON_EMONEY("TransferToNoneMoney"),
    TRANSFER_TO_BANK("TransferToBank"),
    CASH_OUT("CashOut"),
    CASH_IN_VIA_ACLEDA("CashinViaAcleda"),
    LUCKY_DRAGON("LuckyDragon"),
    EXCHANGE_DATA("ExchangeData"),
    TOP_UP("TopUp"),
    PIN_CODE("Pincode"),
    EXCHANGE_CURRENCY("ExchangeCurrency"),
    PAYMENT("Payment"),
    SCAN_QR_ESHOP("ScanQrEshop"),
    SCAN_QR_BANK("ScanQrBank"),
    LINK_BANK("LinkBank"),
    UNKNOWN("");

}
