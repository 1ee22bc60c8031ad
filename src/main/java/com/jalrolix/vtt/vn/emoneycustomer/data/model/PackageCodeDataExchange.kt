/*
 * Wraps one optional code string, null when created without an argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

class PackageCodeDataExchange(val code: String? = null)
