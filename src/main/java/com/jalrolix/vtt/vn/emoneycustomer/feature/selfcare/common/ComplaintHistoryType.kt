/*
 * Maps complaint status codes, held as the strings "0" to "3", to a label, an icon and a color
 * resource for showing feedback history.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

import com.jalrolix.vtt.vn.emoneycustomer.R

/**
 * Lookups by status must match the string exactly. A code outside "0" to "3" has no entry here, so
 * callers need their own fallback.
 */
enum class ComplaintHistoryType(val status: String, val statusName: Int, val icon: Int, val color: Int) {
    RECEIVED(status = "0", statusName = R.string.tvFeedbackReceived, icon = R.drawable.ic_info_red_circle, color = R.color.color_feedback_received),
    PROCESSING(status = "1", statusName = R.string.tvFeedbackProcessing, icon = R.drawable.ic_info_yellow_circle, color = R.color.color_feedback_processing),
    RESPONDED(status = "2", statusName = R.string.tvFeedbackResponded, icon = R.drawable.ic_info_blue_circle, color = R.color.color_feedback_responded),
    CLOSED(status = "3", statusName = R.string.tvFeedbackClosed, icon = R.drawable.ic_success_circle, color = R.color.color_feedback_closed),
}
