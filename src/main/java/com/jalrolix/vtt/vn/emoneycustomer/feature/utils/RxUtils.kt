/*
 * Disposes a subscription, skipping null or already disposed ones, so repeated calls do no harm.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import io.reactivex.disposables.Disposable

object RxUtils {
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
