/*
 * Supplies a new VoucherEmoneyAdapter on each call, as a no-argument function object.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.VoucherEmoneyAdapter

internal object AdapterVoucherEmoneyFactory :
    () -> VoucherEmoneyAdapter {
    override fun invoke(): VoucherEmoneyAdapter =
        VoucherEmoneyAdapter()
}
