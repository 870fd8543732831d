package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.HmrcWebPageParser

/**
 * baseUrl is the same whether or not environmentRepository reports production.
 */
internal class ChangeOfCircumstancesPageParser @Inject constructor(
    environmentRepository: EnvironmentRepository
) : HmrcWebPageParser() {

    // Every environment uses the live service address
    override val baseUrl: String = if (environmentRepository.isProduction) {
        "https://www.tax.service.gov.uk/"
    }
    else {
        "https://www.tax.service.gov.uk/"
    }
}
