/*
 * Pairs an integer id type value with a description that toString returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

data class IdType(var value: Int, var description: String) : Serializable {
    override fun toString(): String = description
}
