/*
 * Keeps the seven arguments of an IconButtonWithOpenWebBrowserDescription call and makes that call
 * with the composer passed in, ignoring the second parameter.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import T.i_2
import T.n_2
import e0.m_2

private class IconButtonWithOpenWebBrowserDescriptionContent(
    private val contentDescription: String,
    private val variant: Int,
    private val modifier: m_2,
    private val state: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, unused: Int) {
        // Sets the lowest bit, so changed 4 gives 5 before n_2.o.
        val changed2 = n_2.o(changed or 1)
        IconButtonWithOpenWebBrowserDescription(contentDescription, variant, modifier, state, onClick, composer, changed2, defaultBits)
    }
}
