package uk.gov.ralvavo.ptcalc.app.review

import com.google.android.play.core.review.c

import javax.inject.Inject

/**
 * Holds the review manager; no review flow is started in this class.
 */
class AppReviewer @Inject constructor(private val reviewManager: c)
