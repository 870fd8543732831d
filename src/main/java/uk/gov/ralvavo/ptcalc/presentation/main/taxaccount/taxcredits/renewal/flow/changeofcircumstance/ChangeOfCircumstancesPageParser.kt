/*
 * Supplies the base address for the change-of-circumstances web pages, on top of
 * HmrcWebPageParser. getBaseUrl checks isProduction on each call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.HmrcWebPageParser

class ChangeOfCircumstancesPageParser @Inject constructor(
    environmentRepository: EnvironmentRepository
) : HmrcWebPageParser() {
    /**
     * Kept as a private field so that getBaseUrl can read the environment whenever it is called.
     */
    private val environmentRepository = environmentRepository

    // Every environment uses the live service address
    fun getBaseUrl(): String = if (environmentRepository.isProduction) {
        "https://www.tax.service.gov.uk/"
    }
    else {
        "https://www.tax.service.gov.uk/"
    }
}
