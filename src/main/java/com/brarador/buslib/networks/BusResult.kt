/*
 * Extension helpers that unwrap a Result into its Ok value, a fallback, or a thrown error.
 */
package com.brarador.buslib.networks

fun <T> Result<T>.getOrNull(): T? = (this as? Result.Ok<T>)?.value

fun <T : Any> Result<T>.getOrDefault(default: T): T = getOrNull() ?: default

/**
 * An alternativeError, when given, is thrown instead of the stored exception.
 */
fun <T> Result<T>.getOrThrow(
    alternativeError: Throwable? = null
): T = when (this) {
    is Result.Ok<T> -> value
    is Result.Error -> throw alternativeError ?: exception
    is Result.Exception -> throw alternativeError ?: exception
}
