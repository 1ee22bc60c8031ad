/*
 * Four categories a failure can fall into: network, HTTP, server, or unexpected.
 */
package com.brarador.buslib.networks

enum class ErrorType {
    NETWORK,
    HTTP,
    SERVER,
    UNEXPECTED
}
