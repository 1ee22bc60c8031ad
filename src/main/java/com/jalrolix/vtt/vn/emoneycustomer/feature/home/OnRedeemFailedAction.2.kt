package com.jalrolix.vtt.vn.emoneycustomer.feature.home

/**
 * Callback for a failed redeem; invoking it has no effect.
 */
internal object OnRedeemFailedAction : () -> Unit {
    override fun invoke() {
        // no action
    }
}
