/*
 * Turns a banner file name into a URL under the app's promotion/banner assets.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object BannerPathFormatter : (String) -> String {
    override fun invoke(s: String) = "file:///android_asset/promotion/banner/$s"
}
