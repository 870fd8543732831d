/*
 * Holds everything ForThisCalculationCard needs (labels, three divider switches, the reason items
 * and two click callbacks) and calls it again with a supplied composer.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import base.UnitValue
import functions.Function0
import functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import runtime.ComposerUtils
import brisadex.TaxCalculatorResultsUrls

/**
 * The constructor order differs from ForThisCalculationCardContent, which takes items first and
 * labels third, so values must be matched by name, not position.
 */
internal class ForThisCalculationCardBlock(
    val labels: TaxCalculatorResultsUrls,
    val showFirstDivider: Boolean,
    val showSecondDivider: Boolean,
    val showThirdDivider: Boolean,
    val items: List<String>,
    val onFirstClick: Function0,
    val onSecondClick: Function0,
    val changed: Int
) : Lambda<Any?>(2), Function2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composeScope = o as ComposeScope
        (o1 as Number).toInt()
        // changed is OR'd with 1 before updateChangedFlags, so an incoming 0 becomes 1.
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        val firstClick = onFirstClick
        val secondClick = onSecondClick
        // Arguments go out in the same order as the fields, with the composer and the adjusted
        // flags last.
        ForThisCalculationCard(labels, showFirstDivider, showSecondDivider, showThirdDivider, items, firstClick, secondClick, composeScope, flags)
        return UnitValue.INSTANCE
    }
}
