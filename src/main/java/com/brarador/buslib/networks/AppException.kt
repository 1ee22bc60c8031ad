/*
 * Unchecked exception that carries a code, a description and a source string, and is compared by
 * value.
 */
package com.brarador.buslib.networks

data class AppException(
    val code: String,
    val des: String,
    val source: String
) : RuntimeException()
