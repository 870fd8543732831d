/*
 * Builds JavaScript that hides the element with the given id, or skips it when the page has none.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

object SignedInElementsByIdScript : (String) -> String {
    override fun invoke(it: String) : String {
        return "if (document.getElementById('" + it + "') !== null) document.getElementById('" + it + "').style.display='none';"
    }
}
