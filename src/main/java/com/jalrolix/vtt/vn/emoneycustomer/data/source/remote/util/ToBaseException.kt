package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.RxErrorHandlingCallAdapterFactory
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

/**
 * A refused response as an error: errorCode is the status, errorDescription the code.
 */
fun BaseResponse.toBaseException(): BaseException {
    val exception = BaseException(message)
    exception.errorCode = status
    exception.errorDescription = code
    return exception
}

/**
 * Any failure as a BaseException: one that already is one passes through, the rest get the
 * error level of RxErrorHandlingCallAdapterFactory's mapping.
 */
fun Throwable.toBaseException(): BaseException {
    if (this is BaseException) {
        return this
    }
    return RxErrorHandlingCallAdapterFactory.ErrorMappingCallAdapter.toBaseException(this)
}
