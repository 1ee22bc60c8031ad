/*
 * Shared singleton callback that does nothing when it is invoked.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

object EmptyDialogAction: () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
