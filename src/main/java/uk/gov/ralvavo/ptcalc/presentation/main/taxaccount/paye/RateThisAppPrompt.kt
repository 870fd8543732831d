/*
 * Passes the Play review info carried by a one-shot event to the fragment's showRateThisApp;
 * nothing is shown when the event yields null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import com.google.android.play.core.review.ReviewInfo
import app.events2.OneShot

internal class RateThisAppPrompt(private val fragment: PayeFragment) : Function1<OneShot, Unit> {
        override fun invoke(oneShot: OneShot) {
            with(fragment) {
                (oneShot.take() as ReviewInfo?)?.run {
                    showRateThisApp(this)
                }
            }
        }
    }
