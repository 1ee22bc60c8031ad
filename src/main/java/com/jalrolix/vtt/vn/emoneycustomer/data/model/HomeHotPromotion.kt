/*
 * Plain holder for a promotion's image, title, date and web page address.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

class HomeHotPromotion(
    val imageUrl: String,
    val title: String,
    val date: String,
    val webViewUrl: String
)
