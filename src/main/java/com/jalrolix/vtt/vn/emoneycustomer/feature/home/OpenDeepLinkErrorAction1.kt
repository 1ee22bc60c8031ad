/*
 * A no-argument callback whose invocation has no effect at all.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object OpenDeepLinkErrorAction1 : () -> Unit {
    override fun invoke() {}
}
