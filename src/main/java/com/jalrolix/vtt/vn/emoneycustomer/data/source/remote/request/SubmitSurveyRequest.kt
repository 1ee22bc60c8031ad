/*
 * Survey answer in which only serviceCode is required; both comments and score default to null
 * when omitted.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SubmitSurveyRequest(
    val serviceCode: String,
    val selectedComment: String? = null,
    val detailComment: String? = null,
    val score: Int? = null
): BaseRequest()
