package com.jalrolix.vtt.vn.emoneycustomer.data.model

/**
 * Private to this file, so no other file can read this constant.
 */
private const val CURRENCY_COMPARE: String = "&_"
