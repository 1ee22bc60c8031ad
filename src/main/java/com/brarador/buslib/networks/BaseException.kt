package com.brarador.buslib.networks

import retrofit2.Response

/**
 * A failed request, as convertToBaseException sorts it: code is the server's code (a "code"
 * header or the body's code), message the server's description when there is one.
 */
class BaseException(
    val errorType: ErrorType,
    val code: String,
    override val message: String?,
    val mid: Int,
    val response: Response<*>? = null,
    val serverResponse: ServerResponseEntity? = null,
    override val cause: Throwable? = null
) : RuntimeException(message, cause) {

    companion object {
        fun toHttpError(response: Response<*>?, mid: Int, code: String): BaseException =
            BaseException(ErrorType.HTTP, code, response?.message(), mid, response)

        fun toServerError(serverResponse: ServerResponseEntity, mid: Int, code: String): BaseException =
            BaseException(ErrorType.SERVER, code, serverResponse.desc, mid, serverResponse = serverResponse)

        fun toUnexpectedError(throwable: Throwable, mid: Int, code: String?): BaseException =
            BaseException(ErrorType.UNEXPECTED, code ?: "-1", throwable.message, mid, cause = throwable)
    }
}
