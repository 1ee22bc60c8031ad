/*
 * Reacts to the KhorsKomnob dialog buttons: the detail button opens the big-promotion screen on
 * the fragment only when the promotion carries info, and closing does nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.KhorsKomnobPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog

class KomNobDialogListener(private val data: KhorsKomnobPromotion, private val fragment: HomeFragment) :
    KhorsKomnobDialog.EventListener {

    override fun onKomNobDetailButtonClicked() {
        data.promotionInfo?.run { fragment.openBigPromotionScreen(this) }
    }

    override fun onKomNobButtonCloseClicked() {
    }
}
