/*
 * Contract for result types that expose the underlying OkHttp Response.
 */
package com.brarador.buslib.networks

import okhttp3.Response

interface ResponseResult {
    val response: Response
}
