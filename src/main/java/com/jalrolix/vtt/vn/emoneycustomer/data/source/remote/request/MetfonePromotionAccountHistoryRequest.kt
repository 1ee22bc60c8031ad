/*
 * Holds a single page number as an immutable value with data-class equality.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfonePromotionAccountHistoryRequest(val page: Int)
