package uk.gov.ralvavo.ptcalc.presentation.main

/**
 * The advert the signed-in screens may show: going paperless, or saving with Help to Save.
 */
enum class Advert {
    PAPERLESS, HELP_TO_SAVE
}
