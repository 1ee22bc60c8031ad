/*
 * Holds a game whose name, banner and content are Localizations values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class GameItem(
    val id: Int,
    val code: String,
    val name: Localizations,
    val url: String,
    val tags: List<String>,
    val banner: Localizations,
    val icon: String,
    val content: Localizations
)
