package com.brarador.buslib.networks

import retrofit2.HttpException

/**
 * Outcome of a call, read with getOrNull / getOrDefault / getOrThrow (BusResult.kt): a value, an
 * error answer from the server, or an exception on the way.
 */
sealed class Result<out T> {
    class Ok<out T>(val value: T, override val response: okhttp3.Response) : Result<T>(), ResponseResult

    class Error(override val exception: HttpException, override val response: okhttp3.Response) :
        Result<Nothing>(), ErrorResult, ResponseResult

    class Exception(override val exception: Throwable) : Result<Nothing>(), ErrorResult
}
