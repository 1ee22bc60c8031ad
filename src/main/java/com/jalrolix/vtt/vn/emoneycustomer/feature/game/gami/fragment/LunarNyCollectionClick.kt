/*
 * Click handler that plays the button sound and asks the view model to trade the LunarNY
 * collection.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.view.View

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiTradeCollectionRequest

class LunarNyCollectionClick(private val fragment: GamiLuckyBoxFragment): (View) -> Unit {
    override fun invoke(p1: View) {
        // During guiding the click is ignored, so no sound plays and no request is sent.
        if (!fragment.activity.isGuiding) {
            fragment.activity.playButtonSound()
            fragment.gamiLuckyBoxViewModel.tradeCollection(GamiTradeCollectionRequest("collection", "LunarNY"))
        }
    }
}
