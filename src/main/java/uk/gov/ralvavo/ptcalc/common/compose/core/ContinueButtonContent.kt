/*
 * Holds ContinueButton's arguments and calls it with the composer it is given; the second
 * parameter is ignored.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import T.i_2
import T.n_2
import e0.m_2

private class ContinueButtonContent(
    private val changed: Int,
    private val defaultBits: Int,
    private val modifier: m_2,
    private val onClick: () -> Unit,
    private val onFallback: () -> Unit
) : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, unused: Int) {
        // Example: changed 6 becomes 7 before n_2.o, and defaultBits passes through unchanged.
        val changed2 = n_2.o(changed or 1)
        ContinueButton(changed2, defaultBits, composer, modifier, onClick, onFallback)
    }
}
