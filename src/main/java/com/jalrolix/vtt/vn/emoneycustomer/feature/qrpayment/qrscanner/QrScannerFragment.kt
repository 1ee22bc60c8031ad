package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner

/**
 * Wildcard MIME type that matches any image subtype.
 */
private const val IMAGE_TAG = "image/*"
