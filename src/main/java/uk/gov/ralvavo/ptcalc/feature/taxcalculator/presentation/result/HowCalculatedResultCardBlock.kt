/*
 * Keeps a PagerUiState breakdown, a divider switch and a change value, and calls
 * HowCalculatedResultCard again with the composer it is handed.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import base.UnitValue
import functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import runtime.ComposerUtils
import brisadex.PagerUiState

internal class HowCalculatedResultCardBlock(
    val breakdown: PagerUiState,
    val showDivider: Boolean,
    val changed: Int
) : Lambda<Any?>(2), Function2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composeScope = o as ComposeScope
        (o1 as Number).toInt()
        // Setting the lowest bit of changed before updateChangedFlags means, for example, that 4
        // is passed in as 5.
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        HowCalculatedResultCard(breakdown, showDivider, composeScope, flags)
        return UnitValue.INSTANCE
    }
}
