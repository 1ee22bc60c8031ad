/*
 * Maps a banner file name to its file URL among bundled assets.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object BannerPathFactory : (String) -> String {
    override fun invoke(fileName: String): String =
        "file:///android_asset/promotion/banner/$fileName"
}
