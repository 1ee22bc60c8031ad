/*
 * Wraps a list of vouchers in a single object.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.model

class ListVoucher(val list: List<Voucher>)
