package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

/* Khảo sát trải nghiệm */
data class SurveyRequest(
    val serviceCode: String
) : BaseRequest()
