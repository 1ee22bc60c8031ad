/*
 * Empty zero-argument callback: invoking it has no effect and keeps no state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object OpenDeepLinkErrorMessageSecond : () -> Unit {
    override operator fun invoke() {
        // no action
    }
}
