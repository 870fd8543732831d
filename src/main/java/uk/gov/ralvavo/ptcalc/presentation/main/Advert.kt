package uk.gov.ralvavo.ptcalc.presentation.main

import uk.gov.ralvavo.ptcalc.R

/**
 * The advert the signed-in screens may show: going paperless, or saving with Help to Save; with
 * the headline, button text and icon its card shows.
 */
enum class Advert(val headlineRes: Int, val buttonTextRes: Int?, val iconRes: Int?) {
    PAPERLESS(R.string.advert_paperless_headline, R.string.advert_paperless_button, R.drawable.ic_info),
    HELP_TO_SAVE(R.string.advert_help_to_save_headline, R.string.advert_help_to_save_button, R.drawable.ic_info),
}
