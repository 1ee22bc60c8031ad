/*
 * Supplies a callback that ignores its invocation and returns Unit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object OpenDeepLinkErrorAction2 : () -> Unit {
    override fun invoke() {}
}
