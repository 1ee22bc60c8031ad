/*
 * Holds one game entry: image and embed links, orientation strings, genre, licence, ordering and
 * status. It is Serializable, so instances can go through Java object serialization.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import java.io.Serializable

data class Game(
    val bannerImageLink: String,
    val desktopOrientation: String,
    val embedLink: String,
    val genre: String,
    val iconImageLink: String,
    val id: Int,
    val licenseType: String,
    val mobileOrientation: String,
    val ordinal: Int,
    val selectedByRingme: String,
    val shortDescription: String,
    val status: Int,
    val title: String
) : Serializable {
    /**
     * Builds the text by hand from all thirteen constructor properties in declaration order; a
     * newly added property is left out until it is added here too.
     */
    override fun toString(): String {
        return "Game(bannerImageLink=$bannerImageLink, " +
                "desktopOrientation=$desktopOrientation, " +
                "embedLink=$embedLink, " +
                "genre=$genre, " +
                "iconImageLink=$iconImageLink, id=$id, " +
                "licenseType=$licenseType, " +
                "mobileOrientation=$mobileOrientation, " +
                "ordinal=$ordinal, " +
                "selectedByRingme=$selectedByRingme, " +
                "shortDescription=$shortDescription, " +
                "status=$status, title=$title)"
    }
}
