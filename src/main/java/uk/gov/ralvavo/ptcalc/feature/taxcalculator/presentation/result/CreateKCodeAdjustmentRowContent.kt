/*
 * Re-enters CreateKCodeAdjustmentRow for one TaxBreakdownRow, passing on the composer it receives
 * and change flags derived from the value it stored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import base.UnitValue
import functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import runtime.ComposerUtils
import brisadex.TaxBreakdownRow

internal class CreateKCodeAdjustmentRowContent(
    val adjustment: TaxBreakdownRow,
    val changed: Int
) : Lambda<Any?>(2), Function2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composeScope = o as ComposeScope
        (o1 as Number).toInt()
        // The stored value is OR'd with 1 before updateChangedFlags sees it, so its lowest bit is
        // always set; for example, changed 6 goes in as 7.
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        CreateKCodeAdjustmentRow(adjustment, composeScope, flags)
        return UnitValue.INSTANCE
    }
}
