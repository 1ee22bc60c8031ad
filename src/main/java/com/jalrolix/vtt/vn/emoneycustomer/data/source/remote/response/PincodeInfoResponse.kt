/*
 * Carries a transaction's amounts, balance, fee and optional pinCode and serial as strings, plus
 * warning fields, in one data class built on BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * No parameter has a default, so all seventeen must be supplied, and only pinCode and serial
 * accept null. Only requireOtp and expiredOtp are var and can change after construction, and
 * equals and hashCode use every field.
 */
data class PincodeInfoResponse (val transId: String,
                                var requireOtp: Int,
                                var expiredOtp: Int,
                                val currency: Int,
                                val balance: String,
                                val fee: String,
                                val amount: String,
                                val discount: String,
                                val totalAmount: String,
                                val serviceCode: String,
                                val pinCode: String?,
                                val serial: String?,
                                val commission: String,
                                val warningStatus: Int,
                                val warningType: String,
                                val warningCellcardMessage: String,
                                val warningMessage: String) : BaseResponse()
