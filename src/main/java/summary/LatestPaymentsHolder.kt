package summary

import uk.gov.ralvavo.ptcalc.common.domain.LatestPayment

/** The Self Assessment payments the summary last fetched (none when the fetch failed). */
class LatestPaymentsHolder {
    var payments: List<LatestPayment>? = null
}
