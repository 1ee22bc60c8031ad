/*
 * A no-argument callback that performs no work when called.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

internal object OpenDynamicLinkErrorAction1 : () -> Unit {
    override fun invoke() {}
}
