/*
 * Supplies a callback that does nothing when invoked and returns Unit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object OnRedeemFailedAction : () -> Unit {
    override fun invoke() {}
}
