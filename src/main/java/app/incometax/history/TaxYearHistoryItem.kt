package app.incometax.history

import app.text.TextResource

/**
 * One tax year of the income tax history list: its title ("6 April 2023 to 5 April 2024"), its employments and
 * pensions (null when the year has none: the list shows its no-history note), and the view-summary button's text
 * (null hides the button); a tap on the button hands the adapter's callback the [taxYear].
 */
data class TaxYearHistoryItem(
    @JvmField val summary: TextResource,
    @JvmField val historicalEmployments: List<HistoricalEmployment>?,
    @JvmField val buttonText: TextResource?,
    @JvmField val taxYear: Int,
)
