/*
 * Deferred callback that sends the fragment's view model an open-box request built from the
 * captured type, quantity and amount.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiOpenBoxRequest

class OpenBoxAction(
    private val fragment: GamiLuckyBoxFragment,
    private val type: String,
    private val qty: Int,
    private val amount: Long,
): () -> Unit {
    override fun invoke() {
        // Unlike the click handlers, this one does not check the guiding flag.
        this.fragment.gamiLuckyBoxViewModel.openBox(GamiOpenBoxRequest(type, qty, amount))
    }
}
