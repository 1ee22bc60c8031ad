/*
 * Pairs each notification category's numeric code, 1 to 4, with the string resource used as its
 * label.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.R

enum class ENotificationType(val type: Int, val textId: Int) {
    Notification(1, R.string.notification),
    Policy(2, R.string.policy),
    Promotion(3, R.string.promotion),
    Transaction(4, R.string.transaction),
}
