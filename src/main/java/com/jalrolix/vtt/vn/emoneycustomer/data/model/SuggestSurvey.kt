/*
 * Pairs one suggestion title with a selected flag that callers toggle in place.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class SuggestSurvey(var title: String, var selected: Boolean = false)
