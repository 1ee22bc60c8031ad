/*
 * Holds one service entry's code, name, icon, order and options; every field is nullable, and
 * caseOne defaults to the text "null".
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

class HotService(
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val iconName: String? = null,
    val iconURL: String? = null,
    val orderId: Int? = null,
    val isNewService: Boolean? = false,
    val caseOne: String? = "null",
    val caseTwo: String? = "",
    val packageCode: String? = "",
    val parameters: String? = "",
)
