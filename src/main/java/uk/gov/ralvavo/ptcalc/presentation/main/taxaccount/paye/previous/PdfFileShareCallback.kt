package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous

import dalretra.DalreTraViewModel

/**
 * Logs that the exported PDF was shared through the given medium.
 */
internal fun PdfFileShareCallback(
    viewModel: DalreTraViewModel,
): (sharedMedium: String) -> Unit {
    // Each call logs one export event with fixed object, format and context, so only the medium
    // differs between shares.
    return { sharedMedium ->
        viewModel.analytics.eventAnalyticsClient.logShare(
            sharedMedium,
            "shared PDF",
            "PDF",
            "paye payments",
        )
    }
}
