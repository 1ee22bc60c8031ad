/*
 * Copies the message, status and package code into private fields. The getters return an empty
 * string in place of null text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class SuperExchange(
  private val _message: String,
  private val _status: Int,
  private val _packageCode: String
) {
  private val message: String? = _message
  private val status = _status
  private val packageCode: String? = _packageCode

  /**
   * For example, a null message makes this return "".
   */
  fun getMessage() = message ?: ""

  fun getPackageCode() = packageCode ?: ""

  fun getStatus() = status
}
