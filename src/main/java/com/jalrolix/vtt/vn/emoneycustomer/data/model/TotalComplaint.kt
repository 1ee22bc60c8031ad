/*
 * Carries a single Long total, with equality based on its value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class TotalComplaint(
        val totalComplaint: Long
)
