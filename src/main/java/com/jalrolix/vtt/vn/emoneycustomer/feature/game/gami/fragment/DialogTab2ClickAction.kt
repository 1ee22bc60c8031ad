/*
 * Callback that switches the fragment to its second tab, but does nothing while the activity's
 * guide is running.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

class DialogTab2ClickAction(private val fragment: GamiLuckyBoxFragment): () -> Unit {
    override fun invoke() {
        if (!fragment.activity.isGuiding) {
            fragment.onTab2Click()
        }
    }
}
