/*
 * Renders CompanyBenefitButton with the stored title while ignoring p2. changedBits is sent with
 * its lowest bit set, so 2 becomes 3.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import T.i_2
import T.n_2

internal class CompanyBenefitButtonContent(
    private val title: String,
    private val changedBits: Int,
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int): Unit {
        CompanyBenefitButton(
            `$changed` = n_2.o(changedBits or 0b1),
            composer = p1,
            title = title,
        )
        return Unit
    }
}
