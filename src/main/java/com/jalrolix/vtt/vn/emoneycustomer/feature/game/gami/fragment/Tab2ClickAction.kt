/*
 * Callback that opens the fragment's second tab unless the activity is currently guiding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

class Tab2ClickAction(private val fragment: GamiLuckyBoxFragment): () -> Unit {
    override fun invoke() {
        if (!fragment.activity.isGuiding) {
            fragment.onTab2Click()
        }
    }
}
