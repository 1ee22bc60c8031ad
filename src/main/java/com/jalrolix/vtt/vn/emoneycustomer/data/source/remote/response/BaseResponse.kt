package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * Open base class giving subclasses mutable status, code and message fields that default to zero
 * and empty.
 */
open class BaseResponse {
    var status: Int = 0
    var code: String = ""
    var message: String = ""
}
