/*
 * Wraps one page number in an immutable, value-compared data class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class NewRequest(val page: Int)
