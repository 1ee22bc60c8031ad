/*
 * Supplies a callback with an empty body that only returns Unit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object OpenDynamicLinkErrorAction2 : () -> Unit {
    override fun invoke() {}
}
