/*
 * Holds a feedback type code, contactMsisdn and feedback text; all three are required and
 * non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class CreateFeedBackRequest(
		val feedbackType : Int,
		val contactMsisdn : String,
		val feedbackContent : String
) :
	BaseRequest()
