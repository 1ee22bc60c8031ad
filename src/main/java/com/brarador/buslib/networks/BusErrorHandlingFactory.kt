/*
 * Turns Retrofit failures into BaseException values and reads the numeric "mid" response header.
 */
package com.brarador.buslib.networks

import android.text.TextUtils
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.safeLog
import retrofit2.HttpException
import retrofit2.Response

/**
 * For an HttpException, the error body is parsed as ServerResponseEntity and passed to
 * toServerError, with the raw body kept as its source. A non-empty "code" header takes priority.
 * Only when that header is empty does the body's code fill in, falling back to "-1". Any other
 * throwable becomes an unexpected error.
 */
fun convertToBaseException(throwable: Throwable): BaseException = when (throwable) {
    is HttpException -> {
        val response = throwable.response()
        val mid = response.getMid()
        val body = try {
            response?.errorBody()?.string().orEmpty()
        } catch (e: Exception) {
            safeLog(e)
            ""
        }
        var code: String = response?.headers()?.get("code").orEmpty()
        if (response?.errorBody() == null)
            BaseException.toHttpError(response, mid, code)
        try {
            BusUIModel.getInstance().provideGSon().fromJson(body, ServerResponseEntity::class.java)
        } catch (e: Exception) {
            safeLog(e)
            ServerResponseEntity()
        }?.let {
            if (TextUtils.isEmpty(code)) {
                code = it.code ?: "-1"
            }
            it.source = body
            BaseException.toServerError(it, mid, code)
        } ?: BaseException.toHttpError(response, mid, code)
    }
    else -> BaseException.toUnexpectedError(throwable, 0, null)
}

/**
 * Returns 0 when the response or the header is missing or the header is not an integer, because
 * the failure from !! or toInt is caught.
 */
fun Response<*>?.getMid(): Int = try {
    this?.headers()?.get("mid")?.toInt()!!
} catch (e: Exception) {
    safeLog(e)
    0
}
