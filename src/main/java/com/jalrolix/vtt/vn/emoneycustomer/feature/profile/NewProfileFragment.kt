package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

private const val REQUEST_GO_TO_SETTING = 111
private const val INVALID_POSITION = -1
private const val PHONE_SUPPORT = "1568"

/**
 * "0" enables auto-renew and "1" disables it; the values are not interchangeable.
 */
private const val AUTO_RENEW_ENABLE_CODE = "0"
private const val AUTO_RENEW_DISABLE_CODE = "1"
