/*
 * Declares nothing beyond BaseResponse and is open so other responses can extend it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

open class SubmitSurveyResponse : BaseResponse()
