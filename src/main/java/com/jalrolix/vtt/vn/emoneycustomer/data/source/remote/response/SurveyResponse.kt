/*
 * Mutable survey reply whose fields all default to null when absent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class SurveyResponse(
    var selectedComment: MutableList<String>? = null,
    var question: String? = null,
    var thankMessage: String? = null
) : BaseResponse()
