/*
 * Binds one promotion and the home fragment to the dialog's two button callbacks, and only the
 * detail button takes any action.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.KhorsKomnobPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog

/**
 * Handles the button clicks of the Khors Komnob dialog
 */
class KomNobEventListener internal constructor(
    private val promotion: KhorsKomnobPromotion,
    private val fragment: NewHomeFragment) : KhorsKomnobDialog.EventListener {
    override fun onKomNobDetailButtonClicked() {
        // When the promotion has no promotionInfo, the click is ignored and no screen opens.
        promotion.promotionInfo?.let { fragment.openBigPromotionScreen(it) }
    }

    override fun onKomNobButtonCloseClicked() {
        // do nothing
    }
}
