/*
 * Builds JavaScript hiding the element with the given id, when present.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

object WebElementsByIdScript : (String) -> String {
    override fun invoke(it: String) : String {
        return "if (document.getElementById('" + it + "') !== null) document.getElementById('" + it + "').style.display='none';"
    }
}
