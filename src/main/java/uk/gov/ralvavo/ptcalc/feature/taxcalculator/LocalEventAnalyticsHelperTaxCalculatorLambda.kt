/*
 * Zero-argument lambda that returns analyticsHelper, typed as Any, each time it is invoked.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator

import kotlin.jvm.internal.Lambda

private data object LocalEventAnalyticsHelperTaxCalculatorLambda : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = analyticsHelper
}
