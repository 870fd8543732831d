/*
 * Holds the survey answers as sent in the request; only origin is required, and each answer stays
 * null when not given.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import androidx.annotation.Keep

@Keep
data class CustomerSatisfactionSurveyDto(
        val origin: String,
        val ableToDo: Boolean? = null,
        val howEasyScore: Int? = null,
        val whyGiveScore: String? = null,
        val howDoYouFeelScore: Int? = null)
