/*
 * Creates a fresh observable flag, starting as false, each time it is invoked.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableBoolean

internal object ChangeLanguageFlagFactory : () -> ObservableBoolean {
    override fun invoke(): ObservableBoolean =
        ObservableBoolean(false)
}
