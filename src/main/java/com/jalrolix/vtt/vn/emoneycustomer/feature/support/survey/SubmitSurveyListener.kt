/*
 * Callback pair through which a survey dialog reports whether its submission succeeded, passing
 * itself back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey

interface SubmitSurveyListener {
    fun onSubmitSuccess(surveyDialogFragment: SurveyDialogFragment)
    fun onSubmitFailure(surveyDialogFragment: SurveyDialogFragment)
}
