/*
 * Maps feedback categories to the type codes "1" and "2".
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

enum class FeedBackType(val type: String) {
    MOBILE(type = "1"),
    INTERNET_WIFI(type = "2")
}
