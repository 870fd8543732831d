/*
 * Draws the body of the "for this calculation" card from a CardScope, a composer and an integer of
 * change flags. It shows a heading, the reason bullets from items, and then link buttons whose
 * URLs all come from labels; three booleans decide which link groups appear. Inset text and the
 * update and clear buttons follow. Each callback is wrapped in UpdateAnswerClick or
 * ClearAndStartAgainClick before it reaches its button. Every U call is matched by r(false) on
 * both branches of its condition.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.c_2
import app.ui.layout.EmptyModifier
import base.UnitValue
import checks.ParameterChecks
import functions.Function0
import functions.ThreeArgLambda
import kotlin.jvm.internal.Lambda
import layout.CardScope
import resources.SnapshotVersion
import runtime.ComposeScope
import runtime.ComposerCompanion
import brisadex.TaxCalculatorResultsUrls
import uk.gov.ralvavo.components.compose.atom.divider.HmrcDivider
import uk.gov.ralvavo.components.compose.atom.heading.Heading
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer16
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer8

/**
 * items feeds the bulleted reasons. showFirstDivider, showSecondDivider and showThirdDivider each
 * switch a whole group of buttons, not just a divider.
 */
internal class ForThisCalculationCardContent(
    val items: List<String>,
    val showFirstDivider: Boolean,
    val labels: TaxCalculatorResultsUrls,
    val showSecondDivider: Boolean,
    val showThirdDivider: Boolean,
    val onFirstClick: Function0,
    val onSecondClick: Function0
) : Lambda<Any?>(3), ThreeArgLambda {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val cardScope = o as CardScope
        val composeScope = o1 as ComposeScope
        val changedFlags = (o2 as Number).toInt()
        ParameterChecks.checkNotNullParameter(cardScope, "\$this\$HmrcCardView")
        // When the flags masked with 0x51 equal 16 and A() returns true, only P() runs and nothing
        // below is drawn. Any other flag value, such as 0, rebuilds the whole body.
        if ((changedFlags and 0x51) == 16 && (composeScope as c_2).A()) {
            (composeScope as c_2).P()
        } else {
            val title = SnapshotVersion.stringResource(R.string.tax_calculator2_result_for_this_calculation, composeScope)
            val theme = HmrcTheme
            val stable = HmrcTheme.`$stable`
            val h5 = theme.getTypography(composeScope, stable).getH5()
            val modifier = EmptyModifier.Empty
            val hmrcSpacing16 = theme.getDimensions(composeScope, stable).getHmrcSpacing16_D9Ej5fM()
            val hmrcSpacing16End = theme.getDimensions(composeScope, stable).getHmrcSpacing16_D9Ej5fM()
            // The same 16-unit spacing dimension fills three positions of b_2.t, with 0.0f and 8
            // after them; the third value is read inline.
            Heading(title, h5,
                androidx.compose.foundation.layout.b_2.t(modifier, hmrcSpacing16,
                    theme.getDimensions(composeScope, stable).getHmrcSpacing16_D9Ej5fM(), hmrcSpacing16End, 0.0f, 8), composeScope, 0, 0)
            VerticalSpacer16(composeScope, 0)
            // Unlike the spacers, which receive 0, ReasonBulletedPoints receives the flag value 8.
            ReasonBulletedPoints(items, composeScope, 8)
            VerticalSpacer8(composeScope, 0)
            val composer = composeScope as c_2
            composer.U(1348107803)
            // When this is true, the state and company benefit buttons appear, each followed by a
            // divider. When it is false, both buttons and both dividers are dropped, and the
            // National Insurance button becomes the first link.
            if (showFirstDivider) {
                StateBenefitButton(0, composer, labels.stateBenefitUrl)
                val divider = HmrcDivider
                val dividerModifier = androidx.compose.foundation.layout.b_2.r(modifier,
                    theme.getDimensions(composer, stable).getHmrcSpacing16_D9Ej5fM(), 0.0f, 2)
                // Both dividers in this group share this flag value, HmrcDivider.$stable shifted
                // left by 9.
                val dividerFlags = HmrcDivider.`$stable` shl 9
                divider.invoke_9IZ8Weo(dividerModifier, 0.0f, 0L, composer, dividerFlags, 6)
                CompanyBenefitButton(0, composer, labels.companyBenefitUrl)
                divider.invoke_9IZ8Weo(androidx.compose.foundation.layout.b_2.r(modifier,
                    theme.getDimensions(composer, stable).getHmrcSpacing16_D9Ej5fM(), 0.0f, 2), 0.0f, 0L, composer, dividerFlags, 6)
            }
            // The group is closed whether or not the branch ran, so the composer calls stay
            // balanced on both paths.
            composer.r(false)
            // This button is outside every condition, so it appears whenever the body is not
            // skipped.
            NationalInsuranceRatesAndCategoryButton(0, composer, labels.nationalInsuranceRatesLettersUrl)
            composer.U(1348120970)
            // Here the divider comes before its button. A false flag therefore leaves no divider
            // after the National Insurance button.
            if (showSecondDivider) {
                HmrcDivider.invoke_9IZ8Weo(androidx.compose.foundation.layout.b_2.r(modifier,
                    theme.getDimensions(composer, stable).getHmrcSpacing16_D9Ej5fM(), 0.0f, 2), 0.0f, 0L, composer,
                    HmrcDivider.`$stable` shl 9, 6)
                IncomeTaxRatesAndPersonalAllowanceButton(0, composer, labels.personalAllowanceUrl)
            }
            composer.r(false)
            composer.U(1348127851)
            // The pension allowance link follows the same divider-then-button order as the
            // personal allowance group, under its own flag.
            if (showThirdDivider) {
                HmrcDivider.invoke_9IZ8Weo(androidx.compose.foundation.layout.b_2.r(modifier,
                    theme.getDimensions(composer, stable).getHmrcSpacing16_D9Ej5fM(), 0.0f, 2), 0.0f, 0L, composer,
                    HmrcDivider.`$stable` shl 9, 6)
                AnnualPensionAllowanceButton(0, composer, labels.annualPensionAllowanceUrl)
            }
            composer.r(false)
            VerticalSpacer8(composer, 0)
            TaxResultInsetTextView(composer, 0)
            VerticalSpacer16(composer, 0)
            // Remembers the click wrappers, recreating them when the callbacks change
            composer.U(1348137936)
            val firstClick = onFirstClick
            // A new wrapper is built when g returns true for the callback or when K returns
            // ComposerCompanion.Empty. In both cases e0 stores it; otherwise the stored object is
            // cast back to Function0 and reused.
            val firstChanged = composer.g(firstClick)
            var rememberedFirst = composer.K()
            val empty = ComposerCompanion.Empty
            if (firstChanged || rememberedFirst === empty) {
                rememberedFirst = UpdateAnswerClick(firstClick)
                composer.e0(rememberedFirst)
            }
            val updateAnswerClick = rememberedFirst as Function0
            composer.r(false)
            UpdateAnswerButton(updateAnswerClick, composer, 0)
            composer.U(1348139670)
            val secondClick = onSecondClick
            val secondChanged = composer.g(secondClick)
            var rememberedSecond = composer.K()
            // The Empty sentinel read for the first callback is reused for this check.
            if (secondChanged || rememberedSecond === empty) {
                rememberedSecond = ClearAndStartAgainClick(secondClick)
                composer.e0(rememberedSecond)
            }
            val clearAndStartAgainClick = rememberedSecond as Function0
            composer.r(false)
            // The update button is always placed before the clear button, each getting its own
            // wrapper.
            ClearAndStartAgainButton(clearAndStartAgainClick, composer, 0)
        }
        return UnitValue.INSTANCE
    }
}
