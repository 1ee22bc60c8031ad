/*
 * Holds one bonus-history entry's title, image, receive date and value as non-null strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class BonusHistoryLuckyAmount(val title : String, val image: String, val receiveDate: String, val value: String)
