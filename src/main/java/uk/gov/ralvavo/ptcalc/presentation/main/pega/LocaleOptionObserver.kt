/*
 * Toggles the fragment's options menu from a nullable locale option: a non-null option turns the
 * menu on and refreshes its locale entries, while null turns it off.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import localisation.LocaleOption

private class LocaleOptionObserver(
        private val fragment: PegaWebViewLocalisedFragment
) : (LocaleOption?) -> Unit {

    override fun invoke(option: LocaleOption?) {
        if (option != null) {
            fragment.setHasOptionsMenu(true)
            fragment.updateLocaleMenu()
        } else {
            fragment.setHasOptionsMenu(false)
        }
    }

}
