/*
 * Does not extend BaseRequest; packageCode stays null unless a caller supplies one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class AutoRenewRequest(val autoRenew: String, val packageCode: String? = null)
