/*
 * Holds an open string, empty by default, and an optional popup image URL.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class HappyCombo(val open: String = "", val imagePopupUrl: String? = null)
