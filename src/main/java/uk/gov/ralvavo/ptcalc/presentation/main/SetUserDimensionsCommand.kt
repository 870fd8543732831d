/*
 * Pushes a monetary amount into the analytics tracker as a custom dimension.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import app.analytics.GtmScreenTracker
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

class SetUserDimensionsCommand @Inject constructor(
    private val analyticsClient: AnalyticsClient,
    private val userRepository: UserRepository
) {

    /**
     * The amount is written with exactly two decimals and no grouping, e.g. 12.5 gives "12.50" and
     * 1234.567 gives "1234.57".
     */
    fun setAmountDimension(amount: BigDecimal) {
        val val_ = DecimalFormat("0.00").format(amount)
        // Custom dimension 3 carries the formatted amount
        (analyticsClient as GtmScreenTracker).actionName.put(3, val_)
    }
}
