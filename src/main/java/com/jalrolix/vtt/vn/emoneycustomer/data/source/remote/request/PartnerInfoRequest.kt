/*
 * Extends BaseRequest and keeps the partner code in a private mutable property that outside code
 * cannot read.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class PartnerInfoRequest(partnerCode: String) : BaseRequest() {
    private var partnerCode: String = partnerCode
}
