/*
 * Contract for result types that expose the Throwable behind a failure.
 */
package com.brarador.buslib.networks

interface ErrorResult {
    val exception: Throwable
}
