/*
 * Hosts the tax calculator in a Compose fragment. Services injected by Hilt are provided to the
 * composition through five composition locals, and TaxCalculatorApp is drawn beneath them inside
 * HmrcTheme. The back callback pops the calculator's navController when m() returns non-null;
 * otherwise it calls v() on K0.v_2.q(this). Links go to q(uri) on that same object. A restart
 * lambda re-enters ComposeViewContent with changed plus bit 1.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator

import T.i0_2
import T.i_2
import T.n_2
import U1.v_2
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import android.net.Uri
import browser.UrlLauncher
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import events.TaxCalculatorAnalytics
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.compose.LocalAuditHelper
import uk.gov.ralvavo.ptcalc.common.compose.LocalBrowserHelper
import uk.gov.ralvavo.ptcalc.common.compose.LocalEventAnalyticsHelper
import uk.gov.ralvavo.ptcalc.common.compose.LocalReviewManager

@AndroidEntryPoint
class TaxCalculatorFragment : Hilt_TaxCalculatorFragment() {

    /**
     * All five lateinit fields are read while the providers are built, so reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var browserService: UrlLauncher

    @Inject lateinit var eventAnalyticsClient: ExtendedAnalyticsLogger

    @Inject lateinit var analytics: TaxCalculatorAnalytics

    @Inject lateinit var auditClient: AnalyticsLogger

    @Inject lateinit var reviewManager: ReviewManager

    override fun ComposeViewContent(composer: i_2, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.c_2
        composerImpl.W(1432729854)
        val placeholderId = arrayOf<i0_2>(
            LocalBrowserHelper.c(browserService),
            LocalEventAnalyticsHelper.c(eventAnalyticsClient),
            LocalEventAnalyticsHelperTaxCalculator.c(analytics),
            LocalAuditHelper.c(auditClient),
            LocalReviewManager.c(reviewManager),
        )
        // The final flags are 8 or 0b0011_0000, which is 56.
        androidx.compose.runtime.d_2.b(
            placeholderId, b0.b_2.c(
                1_551_613_374,
                { composer: i_2, changed: Int ->
                    if ((changed and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.c_2).A())
                        // Each nested content lambda calls P() instead of drawing only when the
                        // flags masked with 0b1011 equal 0b0010 and A() returns true.
                        composer.P()
                    else HmrcTheme(null, false, b0.b_2.c(
                        -667_973_564,
                        { composer: i_2, changed: Int ->
                            if ((changed and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.c_2).A())
                                composer.P()
                            else
                                TaxCalculatorApp(null, { navController: v_2 ->
                                    // Leaves the feature when its own back stack is empty
                                    if (navController.m() != null)
                                        navController.v()
                                    else K0.v_2.q(this).v()
                                }, { uri: Uri ->
                                    K0.v_2.q(this).q(uri)
                                }, composer, 0, 1)
                        },
                        composer
                    ), composer, 384, 3)
                },
                composerImpl
            ),
            composerImpl,
            8 or 0b0011_0000
        )
        // Nothing is registered when t() returns null. Otherwise the restart call passes changed
        // with bit 1 set through n_2.o, so a changed value of 0 becomes n_2.o(1).
        composerImpl.t()?.d = { scope: i_2, _: Int ->
            ComposeViewContent(scope, n_2.o(changed or 1))
        }
    }
}
