/*
 * Carries a feedback query result: the user's past feedback records and the selectable feedback
 * types, next to OTP, currency, balance and transaction fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class FeedBackResponse(val balance: Any?,
                            val currency: Int,
                            val expiredOtp: Int,
                            val listFeedbackLog: List<FeedBackLog>,
                            val listFeedbackType: List<FeedbackType>,
                            val requireOtp: Int,
                            val transId: Any?) : BaseResponse()
