/*
 * Wraps one call to AmountMultiColumnRowView in a function object that stores the row's label,
 * value, style, description and bit fields, so the row can be rendered later with the composer
 * given as p1.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import J0.A_2
import T.i_2
import T.n_2

internal class AmountMultiColumnRowViewContent(
    private val label: String,
    private val value: String,
    private val style: A_2,
    private val description: String?,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int): Unit {
        // p2 is ignored, and changedBits always has its lowest bit set before it reaches n_2.o, so
        // 0b100 is passed as 0b101.
        AmountMultiColumnRowView(
            label = label,
            value = value,
            style = style,
            description = description,
            composer = p1,
            `$changed` = n_2.o(changedBits or 0b1),
            `$default` = defaultBits,
        )
        return Unit
    }
}
