/*
 * Handles each emitted value according to the mode in y, casting z and A to whatever that mode
 * expects. Mode 0 turns interactions into ripple add and remove calls and into alpha fades on the
 * owner's state layer, which run in scope A. Mode 1 passes on the first folding feature of a
 * window layout. Mode 2 wraps a stored session id. Modes 3 to 5, and any other y, resolve English
 * or Welsh help links from startup URLs through a view model's localisation repository and emit a
 * state object to collector z. Each branch returns once it has handled the value, so only one mode
 * runs per emission.
 */
package androidx.compose.material.ripple

import allowance.PersonalAllowanceUrlState
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import animation.Easings
import animation.FadeSpec
import app.state5.RepaymentPlanUrls
import builders.launch
import app.coroutine2.CoroutineScope
import datastore.PreferenceStore
import flow.FlowCollector
import interaction.FocusIn
import interaction.FocusOut
import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.PressAbandoned
import interaction.PressCancel
import interaction.PressDown
import interaction.PressIn
import interaction.PressOut
import interaction.PressUp
import localisation.EnglishWelshUrls
import presentation.viewstate.UrlsState
import ripple.InteractionAlphas
import ripple.RippleDefaults
import ripple.RippleOwner
import sessions.SessionData
import sessions.SessionDataKeys
import brisadex.TaxCalculatorResultsUrls
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax.ChangeScottishIncomeTaxViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan.ChangeStudentLoansViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode.ChangeTaxCodeViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result.TaxCalculatorResultViewModel

// Collector shared by several flows; y selects which flow's handling applies.
class c_2(val y: Int, val z: Any?, val A: Any?) : FlowCollector<Any?> {

    /**
     * Every cast here is unchecked or unconditional, so a y that is paired with the wrong z, A or
     * value type fails with ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Mode 0: z is the ripple owner, A is the coroutine scope for fades, and each value must
        // be an Interaction.
        if (y == 0) {
            val interaction = value as Interaction
            // Press start and end events only add or remove a ripple; the end events find the
            // ripple through the original press they carry.
            if (interaction is PressIn) {
                (z as RippleOwner).addRipple(interaction, A as CoroutineScope)
            } else if (interaction is PressOut) {
                (z as RippleOwner).removeRipple(interaction.press)
            } else if (interaction is PressAbandoned) {
                (z as RippleOwner).removeRipple(interaction.press)
            } else {
                // Every other interaction updates the state layer's list of active interactions,
                // and the most recent entry still in that list decides the overlay.
                val owner = z as RippleOwner
                val scope = A as CoroutineScope
                val stateLayer = owner.stateLayer
                // flag records whether this event is a hover start, which later selects hoverAlpha
                // as the target.
                val flag = interaction is HoverEnter
                val interactions = stateLayer.interactions
                if (flag) {
                    interactions.add(interaction)
                } else if (interaction is HoverExit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusIn) {
                    interactions.add(interaction)
                } else if (interaction is FocusOut) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressDown) {
                    interactions.add(interaction)
                } else if (interaction is PressUp) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    interactions.remove(interaction.press)
                } else {
                    // Interaction types that none of these branches cover leave the list, the
                    // current value and the alpha untouched.
                    return
                }
                // The list works as a stack. If a hover starts and then a press, the list is
                // [hover, press] and the press is on top. Releasing the press leaves the hover on
                // top again.
                val newInteraction = interactions.lastOrNull()
                // The alpha animates only when the top entry changes, so an event that leaves the
                // same interaction on top launches nothing.
                if (stateLayer.current != newInteraction) {
                    if (newInteraction != null) {
                        val alpha = stateLayer.alpha
                        // The target comes from the event that just arrived, not from
                        // newInteraction. When a press release uncovers an earlier hover, the
                        // event is PressUp, so f is 0f even though the hover is still active.
                        val f = if (flag) {
                            (alpha.value as InteractionAlphas).hoverAlpha
                        } else if (interaction is FocusIn) {
                            (alpha.value as InteractionAlphas).focusAlpha
                        } else if (interaction is PressDown) {
                            (alpha.value as InteractionAlphas).pressedAlpha
                        } else {
                            0.0f
                        }
                        // A hover on top keeps the default spec. A focus or a press on top uses
                        // the 45-length spec.
                        var spec: FadeSpec = RippleDefaults.spec
                        if (newInteraction !is HoverEnter) {
                            if (newInteraction is FocusIn) {
                                spec = FadeSpec(45, Easings.defaultEasing, 2)
                            } else if (newInteraction is PressDown) {
                                spec = FadeSpec(45, Easings.defaultEasing, 2)
                            }
                        }
                        scope.launch { stateLayer.animatedAlpha.animateTo(f, spec) }
                    } else {
                        // Nothing is active any more, so the alpha fades to 0. The condition
                        // reduces to previous being a PressDown, which gets the 150-length spec;
                        // any other previous interaction uses the default.
                        val previous = stateLayer.current
                        var spec: FadeSpec = RippleDefaults.spec
                        if (previous !is HoverEnter && previous !is FocusIn && previous is PressDown) {
                            spec = FadeSpec(150, Easings.defaultEasing, 2)
                        }
                        scope.launch { stateLayer.animatedAlpha.animateTo(0f, spec) }
                    }
                    // Storing the new top, or null when the list is empty, gives the next event
                    // its basis for comparison.
                    stateLayer.current = newInteraction
                }
            }
            return
        }
        // Mode 1: z is the downstream collector. The scan stops at the first FoldingFeature, and a
        // layout without one emits nothing for this value.
        if (y == 1) {
            val collector = z as FlowCollector<Any?>
            val info = value as WindowLayoutInfo
            var foldingFeature: FoldingFeature? = null
            val iterator = info.displayFeatures.iterator()
            while (iterator.hasNext()) {
                val feature = iterator.next()
                if (feature is FoldingFeature) {
                    foldingFeature = feature
                    break
                }
            }
            if (foldingFeature != null) {
                collector.emit(foldingFeature)
            }
            return
        }
        // Mode 2: the session id is read as a nullable String and is wrapped and emitted even when
        // it is absent.
        if (y == 2) {
            val collector = z as FlowCollector<Any?>
            val preferences = value as PreferenceStore
            val sessionId = preferences.get(SessionDataKeys.sessionId) as String?
            val result = SessionData(sessionId)
            collector.emit(result)
            return
        }
        // Modes 3 to 5 share one pattern. The configured English and Welsh pair goes to
        // pickUrlOrFallback with a fixed fallback pair, and the English fallback string is used if
        // the result is still null.
        if (y == 3) {
            val collector = z as FlowCollector<Any?>
            // The value may be null, in which case both configured fields become null and the
            // choice rests on the fallback pair.
            val urls = value as StartupUrls?
            val localisationRepository = (A as ChangeScottishIncomeTaxViewModel).localisationRepository
            val configuredUrls = EnglishWelshUrls(urls?.taxCalcScottishIncomeTaxUrl, urls?.taxCalcScottishIncomeTaxUrlCy)
            // This fallback pair has no Welsh entry, so a Welsh pick can only come from the
            // configured URLs.
            var overviewUrl = localisationRepository.pickUrlOrFallback(
                configuredUrls,
                EnglishWelshUrls("https://www.gov.uk/scottish-income-tax", null)
            )
            // The null check guarantees that UrlsState always receives a link.
            if (overviewUrl == null) {
                overviewUrl = "https://www.gov.uk/scottish-income-tax"
            }
            val urlsState = UrlsState(overviewUrl)
            collector.emit(urlsState)
            return
        }
        // Mode 4: A must be the student loans view model, and the fallback pair here includes a
        // Welsh link.
        if (y == 4) {
            val collector = z as FlowCollector<Any?>
            val urls = value as StartupUrls?
            val localisationRepository = (A as ChangeStudentLoansViewModel).localisationRepository
            val configuredUrls = EnglishWelshUrls(urls?.findRepaymentPlanUrl, urls?.findRepaymentPlanUrlCy)
            var repaymentUrl = localisationRepository.pickUrlOrFallback(
                configuredUrls,
                EnglishWelshUrls(
                    "https://www.gov.uk/sign-in-to-manage-your-student-loan-balance",
                    "https://www.gov.uk/mewngofnodwch-i-reoli-balans-eich-benthyciad-myfyriwr"
                )
            )
            // If the repository still returns null, the English fallback becomes the final link.
            if (repaymentUrl == null) {
                repaymentUrl = "https://www.gov.uk/sign-in-to-manage-your-student-loan-balance"
            }
            val repaymentPlanUrls = RepaymentPlanUrls(repaymentUrl)
            collector.emit(repaymentPlanUrls)
            return
        }
        // Mode 5: A must be the tax code view model, and the link comes from the personal
        // allowance fields.
        if (y == 5) {
            val collector = z as FlowCollector<Any?>
            val urls = value as StartupUrls?
            val localisationRepository = (A as ChangeTaxCodeViewModel).localisationRepository
            val configuredUrls = EnglishWelshUrls(urls?.taxCalcPersonalAllowanceUrl, urls?.taxCalcPersonalAllowanceUrlCy)
            var url = localisationRepository.pickUrlOrFallback(
                configuredUrls,
                EnglishWelshUrls(
                    "https://www.gov.uk/income-tax-rates/income-over-100000",
                    "https://www.gov.uk/cyfraddau-treth-incwm/incwm-dros-100000"
                )
            )
            if (url == null) {
                url = "https://www.gov.uk/income-tax-rates/income-over-100000"
            }
            val personalAllowanceUrlState = PersonalAllowanceUrlState(url)
            collector.emit(personalAllowanceUrlState)
            return
        }
        // Any y outside 0 to 5 lands here. A must be the results view model, and five links are
        // resolved in turn with the same pick-then-default pattern.
        val collector = z as FlowCollector<Any?>
        val urls = value as StartupUrls?
        val viewModel = A as TaxCalculatorResultViewModel
        // A null value makes every configured pair below null, so each link falls back to its
        // fixed default.
        val nationalInsuranceUrls = EnglishWelshUrls(urls?.nationalInsuranceRatesLettersUrl, urls?.nationalInsuranceRatesLettersUrlCy)
        val nationalInsuranceFallback = EnglishWelshUrls("https://www.gov.uk/national-insurance-rates-letters", null)
        val localisationRepository = viewModel.localisationRepository
        var nationalInsuranceUrl = localisationRepository.pickUrlOrFallback(nationalInsuranceUrls, nationalInsuranceFallback)
        if (nationalInsuranceUrl == null) {
            nationalInsuranceUrl = "https://www.gov.uk/national-insurance-rates-letters"
        }
        // Despite its name, allCapitalUrl is built from the personal allowance fields and uses the
        // same fallback pair as mode 5.
        var allCapitalUrl = localisationRepository.pickUrlOrFallback(
            EnglishWelshUrls(urls?.personalAllowanceUrl, urls?.personalAllowanceUrlCy),
            EnglishWelshUrls(
                "https://www.gov.uk/income-tax-rates/income-over-100000",
                "https://www.gov.uk/cyfraddau-treth-incwm/incwm-dros-100000"
            )
        )
        if (allCapitalUrl == null) {
            allCapitalUrl = "https://www.gov.uk/income-tax-rates/income-over-100000"
        }
        // The pension annual allowance fallback has no Welsh entry.
        var pensionAllowanceUrl = localisationRepository.pickUrlOrFallback(
            EnglishWelshUrls(urls?.pensionAnnualAllowanceUrl, urls?.pensionAnnualAllowanceUrlCy),
            EnglishWelshUrls("https://www.gov.uk/tax-on-your-private-pension/annual-allowance", null)
        )
        if (pensionAllowanceUrl == null) {
            pensionAllowanceUrl = "https://www.gov.uk/tax-on-your-private-pension/annual-allowance"
        }
        // The state benefit fallback pair carries both English and Welsh links.
        var stateBenefitUrl = localisationRepository.pickUrlOrFallback(
            EnglishWelshUrls(urls?.stateBenefitUrl, urls?.stateBenefitUrlCy),
            EnglishWelshUrls(
                "https://www.gov.uk/income-tax/taxfree-and-taxable-state-benefits",
                "https://www.gov.uk/treth-incwm/budd-daliadau-wladwriaeth-rhydd-o-dreth-trethadwy"
            )
        )
        if (stateBenefitUrl == null) {
            stateBenefitUrl = "https://www.gov.uk/income-tax/taxfree-and-taxable-state-benefits"
        }
        // The company benefit fallback is English only, like the national insurance and pension
        // ones.
        var companyBenefitUrl = localisationRepository.pickUrlOrFallback(
            EnglishWelshUrls(urls?.companyBenefitUrl, urls?.companyBenefitUrlCy),
            EnglishWelshUrls("https://www.gov.uk/tax-company-benefits", null)
        )
        if (companyBenefitUrl == null) {
            companyBenefitUrl = "https://www.gov.uk/tax-company-benefits"
        }
        // The links are passed by position, so this argument order decides which link fills each
        // slot of the emitted object.
        val taxCalculatorResultsUrls = TaxCalculatorResultsUrls(nationalInsuranceUrl, allCapitalUrl, pensionAllowanceUrl, stateBenefitUrl, companyBenefitUrl)
        collector.emit(taxCalculatorResultsUrls)
    }
}
