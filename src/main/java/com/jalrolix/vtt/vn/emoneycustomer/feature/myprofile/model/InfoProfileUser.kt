/*
 * Holds a serializable image number, title and content, with content defaulting to "N/A".
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model

import java.io.Serializable

data class InfoProfileUser(
    val image: Int? = null,
    val title: String? = null,
    val content: String? = "N/A"
) : Serializable
