/*
 * Joins AnnualTaxSummaryLink and Flow into one type without adding members.
 */
package app.supplier;

import app.flow.Flow;

public interface ValueProvider extends AnnualTaxSummaryLink, Flow {
}
