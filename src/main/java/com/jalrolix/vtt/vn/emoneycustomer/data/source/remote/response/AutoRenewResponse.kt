/*
 * Response holding a single nullable, reassignable autoRenew string plus BaseResponse status
 * fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

class AutoRenewResponse(var autoRenew: String?) : BaseResponse() {
}
