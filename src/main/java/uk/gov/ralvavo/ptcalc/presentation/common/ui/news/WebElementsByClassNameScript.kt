/*
 * Builds JavaScript that hides the first element carrying the given class name, if one exists.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

object WebElementsByClassNameScript : (String) -> String {
    override fun invoke(it: String) : String {
        return "if (document.getElementsByClassName('" + it + "')[0] != null) document.getElementsByClassName('" + it + "')[0].style.display='none';"
    }
}
